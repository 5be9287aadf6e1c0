/*
 * Shows a local preview of an article whose pages arrive as an ArticleEntity list in the launching
 * Intent. initData copies that list into mArticleList and then starts two model requests, one for
 * the elements and one for the business card. Each result is stored in mElementList or mItemCard
 * and pushed to the view delegate, so resetData can show it again later. The page closes on a left
 * click or when a publish or draft-saved event arrives on LiveEventBus. When lowerMemory() is
 * true, the view is recycled in onStop and refilled in onStart.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleElement
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleNativeActContract
import com.pritaren.photoarticle.unitls.lowerMemory
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.ImageLoader
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticleElementBusinessCard
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject

/**
 * 本地预览文章功能
 */
class PreviewArticleNativeActivity :
    BaseAct<PreviewArticleNativeActContract.Delegate, PreviewArticleNativeActContract.Model>() {

    /**
     * Injected in init. It is filled from the Intent in initData and is the input to both model
     * requests.
     */
    @AgainInstance
    @Inject
    lateinit var mArticleList: ArrayList<ArticleEntity>

    /**
     * Keeps the last successful element result, so resetData and onStart can show it again without
     * a new request.
     */
    @AgainInstance
    @Inject
    lateinit var mElementList: ArrayList<ArticleElement>

    /**
     * The last card result. It is null before the card arrives and after the card request fails.
     */
    @AgainInstance
    var mItemCard: ArticleElementBusinessCard? = null

    /**
     * Injection runs in the initializer, before any lifecycle callback, so the lateinit lists are
     * set before initData touches them.
     */
    init {
        PritaRenSDK.getAppComponent()
            .previewArticleNativeBuilder()
            .build()
            .inject(this)
    }

    companion object {
        private const val KEY_ARTICLE_LIST = "key_article_list"
        private const val KEY_ARTICLE_DRAFT = "key_article_draft"

        /**
         * 请求跳转
         *
         * @param articleList 文章分页数据
         * @param draftEntity 草稿箱实体
         */
        @JvmStatic
        fun newIntent(
            activity: Activity,
            articleList: ArrayList<ArticleEntity>,
            draftEntity: ArticleDraftEntity?
        ): Intent {
            // ArticleEntity must be Parcelable, because initData reads the list back with
            // getParcelableArrayListExtra.
            return Intent(activity, PreviewArticleNativeActivity::class.java).apply {
                putExtra(KEY_ARTICLE_LIST, articleList)
                putExtra(KEY_ARTICLE_DRAFT, draftEntity)
            }
        }
    }

    override fun initData() {
        super.initData()
        val list = intent.getParcelableArrayListExtra<ArticleEntity>(KEY_ARTICLE_LIST)
        // A missing or empty list returns early. No request is made and the lists stay empty.
        if (list.isNullOrEmpty()) {
            return
        }
        this.mArticleList.addAll(list)
        requestElementList()
        requestCard()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        viewDelegate.setElements(mElementList)
        viewDelegate.setCard(mItemCard)
    }

    /**
     * Turns the article pages into elements through the model, on the schedulers from RxUtils. The
     * subscription is bound to this activity's lifecycle.
     */
    private fun requestElementList() {
        mModel.getElementList(mArticleList)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                // Clearing first makes a repeated request replace the cached elements instead of
                // appending to them.
                this.mElementList.clear()
                this.mElementList.addAll(it)
                viewDelegate.setElements(it)
            }, {
                // On failure the view keeps the elements it already shows.
            })
    }

    /**
     * No scheduler transform is applied here, unlike requestElementList, so the callbacks run on
     * whatever thread the model's Observable uses.
     */
    private fun requestCard() {
        mModel.getCard(mArticleList)
            .bindToLifecycle(this)
            .subscribe({
                this.mItemCard = it
                viewDelegate.setCard(it)
            }, {
                // A failure clears both the field and the view, so a later resetData also shows no
                // card.
                this.mItemCard = null
                viewDelegate.setCard(null)
            })
    }

    override fun bindEvenListener() {
        super.bindEvenListener()

        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnRightClickListener {

        }

        // 监听文章发布页面的发布事件
        LiveEventBus.get("event_article_published", ArticleDto::class.java)
            .observe(this, Observer {
                // Any published article closes this preview, whatever the payload.
                this.finish()
            })

        // 监听保存草稿的事件
        LiveEventBus.get("event_article_draft_saved", Boolean::class.java)
            .observe(this, Observer {
                this.finish()
            })
    }

    override fun onStart() {
        super.onStart()
        // onStop recycled the view under lowerMemory(), so the cached elements are set again here.
        // This is skipped when nothing has loaded.
        if (lowerMemory()) {
            if (mElementList.isNotEmpty()) {
                viewDelegate.setElements(mElementList)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (lowerMemory()) {
            viewDelegate.recycle()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level to ImageLoader so its caches can shrink.
        ImageLoader.trimMemory(applicationContext, level)
    }

}
