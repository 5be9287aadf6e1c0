/*
 * Shows a preview of an article built from a list of ArticleEntity items and an optional draft,
 * both passed in as intent extras, and then hands off to the publish screen. initData fires a save
 * request whose result is ignored. It then copies the intent list into the injected mArticleList
 * and asks the model for a PreviewEntity. The result is cached in mPreviewEntity so resetData can
 * redraw it after recreation, and typesetting changes request it again with a new text/image
 * position. The screen closes itself when draft-saved or published events arrive on LiveEventBus.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleActContract
import com.pritaren.richeditor.PreviewEntity
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.callerix.dto.article.ArticleDto
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject

/**
 *     desc   : 预览文章
 */
class PreviewArticleActivity : BaseAct<PreviewArticleActContract.Delegate, PreviewArticleActContract.Model>() {

    companion object {
        private const val KEY_ARTICLE_LIST = "key_article_list"
        private const val KEY_ARTICLE_DRAFT = "key_article_draft"

        @JvmStatic
        fun newIntent(activity: Activity, articleList: ArrayList<ArticleEntity>, draftEntity: ArticleDraftEntity?): Intent {
            val intent = Intent(activity, PreviewArticleActivity::class.java)
            intent.putExtra(KEY_ARTICLE_LIST, articleList)
            intent.putExtra(KEY_ARTICLE_DRAFT, draftEntity)
            return intent
        }
    }

    init {
        // Runs at construction, before any lifecycle callback, so mArticleList is injected before
        // initData appends to it.
        PritaRenSDK.appComponent.previewArticleBuilder()
            .build().inject(this)
    }

    @AgainInstance
    @Inject
    lateinit var mArticleList: ArrayList<ArticleEntity>

    @AgainInstance
    private var mDraftEntity: ArticleDraftEntity? = null

    /**
     * Only assigned when a preview request succeeds, which is why resetData checks isInitialized
     * before using it.
     */
    @AgainInstance
    lateinit var mPreviewEntity: PreviewEntity

    override fun initData() {
        super.initData()

        requestSave()


        val articleList: ArrayList<ArticleEntity>? = intent.getParcelableArrayListExtra(KEY_ARTICLE_LIST)

        mDraftEntity = intent.getParcelableExtra<ArticleDraftEntity>(KEY_ARTICLE_DRAFT)

        // A null or empty list skips the preview request, so mPreviewEntity stays uninitialized
        // and nothing is rendered.
        if (articleList != null && articleList.isNotEmpty()) {
            mArticleList.addAll(articleList)
            requestElementList() //获取预览数据
        }

    }

    override fun bindEvenListener() {
        super.bindEvenListener()

        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnRightClickListener {

            val articlePreview = viewDelegate.getArticlePreview()
            startActivity(ArticlePublishActivity.newIntent(this, mArticleList, articlePreview, mDraftEntity))
        }

        viewDelegate.setOnTypeSettingCallback {
            requestElementList4TextImgPosition(it.textImgPosition)
        }

        LiveEventBus.get("event_article_draft_saved", Boolean::class.java).observe(this) { finish() }
        LiveEventBus.get("event_article_published", ArticleDto::class.java).observe(this) { finish() }
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)

        if (::mPreviewEntity.isInitialized) {
            viewDelegate.setPreviewEntity(mPreviewEntity, mDraftEntity)
        }
    }


    /**
     * Unlike requestElementList, this updates the view through resetPreviewEntity and neither
     * syncs the draft title nor checks the author.
     */
    private fun requestElementList4TextImgPosition(textImgPosition: Int = 1) {
        mModel.getPreviewEntity(mArticleList, textImgPosition).compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({ entity ->
                    mPreviewEntity = entity

                    viewDelegate.resetPreviewEntity(textImgPosition, entity)
                }, { throwable: Throwable ->
                    this.toast(throwable.message ?: "")
                })
    }

    private fun requestSave() {
        mModel.save().compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe(
                        { s: String? -> },
                        { throwable: Throwable? -> })
    }

    private fun requestElementList() {
        // With no draft, or a null typographyType, position 1 is used; a draft whose
        // typographyType converts to 2 requests position 2.
        mModel.getPreviewEntity(mArticleList, mDraftEntity?.typographyType?.toInt() ?: 1).compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({ entity ->
                    mPreviewEntity = entity

                    // The draft takes the preview's title, so the draft later given to the publish
                    // screen carries the same title.
                    if (mDraftEntity != null && mPreviewEntity.title != mDraftEntity!!.title) {
                        mDraftEntity!!.title = mPreviewEntity.title
                    }

                    viewDelegate.setPreviewEntity(mPreviewEntity, mDraftEntity)

                    checkAuthor(mPreviewEntity)
                }, { throwable: Throwable ->
                    this.toast(throwable.message ?: "")
                })
    }

    private fun checkAuthor(previewEntity: PreviewEntity) {
        // Warns only when both authorId and author are empty; if either one is set, there is no
        // toast.
        if (previewEntity.authorId.isEmpty() && previewEntity.author.isEmpty()) {
            this.toast("用户数据异常，请退出app重试")
        }
    }


}
