/*
 * Activity for publishing a photo article. It takes a list of article entities, a preview and an
 * optional draft from its intent, and loads a default cover. It can open a cover selection screen
 * over a list of candidate covers. It then publishes through the model, which reports progress
 * into a LiveData shown by a progress dialog. The cover state is shared by every path: the default
 * cover (mCoverPath), the candidate list (mCoverPathList) and the chosen index (mCoverPosition).
 * Until a publish succeeds, onStop and onSaveInstanceState save the current state as a draft.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ProgressResult
import com.pritaren.photoarticle.page.mvp.contract.ArticlePublishActContract
import com.pritaren.photoarticle.widget.ProgressDialog
import com.pritaren.richeditor.ArticlePreview
import com.pritaren.richeditor.PreviewEntity
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.preview.CoverSelectionActivity
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.callerix.dto.article.ArticleDto
import com.zhihu.matisse.Matisse
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils
import com.zy.baselib.widget.TipDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/** 图文文章发布页 */
class ArticlePublishActivity : BaseAct<ArticlePublishActContract.Delegate, ArticlePublishActContract.Model>() {
    @AgainInstance
    @Inject
    lateinit var articles: ArrayList<ArticleEntity>

    /**
     * Set to true only after a successful publish. requestSaveArticle then returns early, so
     * finishing the page does not save a draft of an article that was already published.
     */
    private var isPublishSuccess: Boolean = false

    @AgainInstance
    private var mArticleDraft: ArticleDraftEntity? = null

    @AgainInstance
    private lateinit var mArticlePreview: ArticlePreview

    /** 封面地址(图集) */
    @AgainInstance
    private var mCoverPath: String? = null

    /** 裁剪的位置(图集) */
    @AgainInstance
    private var mCoverPosition: Int = 0

    /**
     * Holds the publish subscription. Both the dialog cancel button and onDestroy dispose it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Candidate cover paths, indexed by mCoverPosition. The list stays empty until the full list
     * is loaded, a cover is picked, or the default cover is added as its only entry before saving
     * or publishing.
     */
    @AgainInstance
    private val mCoverPathList: ArrayList<String> = arrayListOf()

    init {
        // Injection runs at construction, so the injected articles list exists before initData
        // refills it from the intent.
        PritaRenSDK.appComponent.articlePublishBuilder().build().inject(this)
    }

    /** 上传进度监听 */
    internal val mUploadLiveData: MutableLiveData<ProgressResult> = MutableLiveData<ProgressResult>()

    // 进度条提示框
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(this, object : TipDialog.OnDialogButtonClickListener {
            override fun onDialogButtonClick(dialog: TipDialog, isPositive: Boolean) {
                // Cancelling flags the latest ProgressResult as disposed, if any progress was
                // posted, and disposes the publish subscription.
                mUploadLiveData.value?.isDisposed = true
                mDisposable?.dispose()
            }
        })
    }

    override fun initData() {
        super.initData()

        // If the intent has no article list, the injected list is kept unchanged.
        intent.getParcelableArrayListExtra<ArticleEntity>(KEY_ARTICLES)?.also {
            articles.clear()
            articles.addAll(it)
        }

        this.mArticleDraft = intent.getParcelableExtra(KEY_ARTICLE_DRAFT)
        // The preview extra is required. newIntent always puts one, an empty PreviewEntity by
        // default, so the non-null assertion holds for intents built there.
        mArticlePreview = intent.getParcelableExtra(KEY_ARTICLE_PREVIEW)!!
        viewDelegate.setSubtitle(mArticlePreview.entity.title)

        requestCover()
        listenerUpload()

    }

    /**
     * Runs when the page is rebuilt from saved state. It reattaches the progress observer and
     * reloads the default cover, but does not read the intent again.
     */
    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        listenerUpload()
        requestCover()
        viewDelegate.setSubtitle(mArticlePreview.entity.title)
    }

    /** 获取封面 */
    private fun requestCover() {
        mModel.getCover(articles)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                {
                    // A new default cover resets the index to 0. The candidate list is left as it
                    // is.
                    mCoverPosition = 0
                    mCoverPath = it
                    viewDelegate.setCoverPath(it)
                }, {}
            )
    }

    /** 跳到一个裁剪页面 */
    private fun jump2Clip() {
        val coverPaths = mCoverPathList.toTypedArray()
        val intent = CoverSelectionActivity.newIntent(this, coverPaths, mCoverPosition)
        // The chosen cover comes back through onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE)
    }


    /**
     * Loads every candidate cover, replaces the list with them and then opens the selection
     * screen. On failure the error is only logged and no screen opens.
     */
    private fun requestCoverList() {
        mModel.getCoverList(articles)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                mCoverPathList.clear()
                mCoverPathList.addAll(it)
                jump2Clip()
            }, {
                Timber.d("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx $it")
            })
    }

    override fun onStop() {
        super.onStop()
        requestSaveArticle(mArticlePreview.entity.title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requestSaveArticle(mArticlePreview.entity.title)
    }

    private fun requestSaveArticle(subtitle: String) {
        if (isPublishSuccess) {
            return
        }

        // Adding the default cover as the single entry makes index 0 valid for the lookup below.
        if (mCoverPathList.isEmpty()) {
            mCoverPath?.also {
                mCoverPathList.add(it)
            }
        }

        // With no cover at all, the draft is saved with an empty cover. With list [a, b] and
        // position 1, the draft is saved with cover b. Errors from saving are ignored.
        val cover = if (mCoverPathList.isEmpty()) "" else mCoverPathList[mCoverPosition]

        mModel.saveArticle(subtitle, cover, articles, mArticlePreview)
            .compose(RxUtils.applySchedulers())
            .subscribe({ }, { })
    }

    /** 监听进度 */
    private fun listenerUpload() {
        // Example with count 3: progress 0 sets the dialog max to 3, progress 1 and 2 update the
        // bar, and progress 3 shows the final value and dismisses the dialog.
        mUploadLiveData.observe(this) {
            if (it.count == it.progress) {
                mProgressDialog.setProgress(it.progress)
                mProgressDialog.dismiss()
            } else {
                if (it.progress == 0) {
                    mProgressDialog.setMax(it.count)
                }
                mProgressDialog.setProgress(it.progress)
            }
        }
    }

    /** 发布文章 */
    private fun requestPublishArticle(subtitle: String) {
        // Publishing requires some cover, either a candidate or a non-empty default.
        if (mCoverPathList.isEmpty() && (mCoverPath == null || mCoverPath!!.isEmpty())) {
            toast("缺少封面图")
            return
        }

        if (mCoverPathList.isEmpty()) {
            mCoverPathList.add(mCoverPath!!)
        }

        mProgressDialog.show()

        val cover = mCoverPathList[mCoverPosition]

        // The model receives mUploadLiveData and posts progress into it. concatMap runs draft
        // clearing after the publish, so the success callback gets the dto only once the draft is
        // cleared.
        mDisposable = mModel.publishArticle(
            subtitle,
            cover,
            articles,
            mArticlePreview,
            mUploadLiveData
        ).compose(RxUtils.applySchedulers()).concatMap {
            requestClearArticleDraft(it)
        }.subscribe(
            {
                // Results that arrive after the page is destroyed are dropped without touching the
                // UI.
                if (isDestroyed) {
                    return@subscribe
                }
                // This is set before finish so that the following onStop skips saving a draft.
                isPublishSuccess = true
                hideLoading()
                toast("发布成功")

                LiveEventBus
                    .get("event_article_published", ArticleDto::class.java)
                    .post(it)
                finish()
            },
            {
                if (isDestroyed) {
                    return@subscribe
                }
                // After a failure, drafts can be saved again and the dialog closes so the user can
                // retry.
                isPublishSuccess = false
                Timber.e(it)
                toastError(it)
                hideLoading()
                mProgressDialog.dismiss()
            }
        )
    }


    override fun onDestroy() {
        // The publish request is disposed before the activity is torn down.
        mDisposable?.dispose()
        super.onDestroy()
    }

    /** 发布图文后, 需要清除草稿箱 */
    private fun requestClearArticleDraft(dto: ArticleDto): Observable<ArticleDto> {
        return mModel.clearArticleDraft(dto).compose(RxUtils.applySchedulers()).bindToLifecycle(this)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener { finish() }
        // The publish listener receives the subtitle text. Publishing is refused while the model
        // reports no author.
        viewDelegate.setOnPublishClickListener {
            if (mModel.authorNull()) {
                toast("用户数据异常，请退出app重试")
            } else {
                requestPublishArticle(it)
            }
        }
        viewDelegate.setOnClickListener {
            // The check is true for an empty list or one holding only the default cover. In that
            // case the full candidate list is loaded first. Otherwise the list has already been
            // loaded or edited, so the screen opens directly.
            if (mCoverPathList.all { it == mCoverPath }) {
                requestCoverList()
            } else {
                jump2Clip()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE) {
            // The first returned path becomes the new cover. The returned index says which
            // candidate it replaces.
            val imgList = Matisse.obtainPathResult(data)
            viewDelegate.setCoverPath(imgList[0])

            val index = Matisse.obtainIndex(data)
            mCoverPosition = index

            // Example with 3 candidates: index 3 appends the picked path, while index 1 overwrites
            // the second entry.
            if (index >= mCoverPathList.size) {
                mCoverPathList.add(imgList[0])
            } else {
                mCoverPathList[index] = imgList[0]
            }

        }
    }

    companion object {
        private const val KEY_ARTICLES = "key_articles"
        private const val KEY_ARTICLE_PREVIEW = "key_article_preview"
        private const val KEY_ARTICLE_DRAFT = "key_article_draft"
        /**
         * Matches the selection screen result in onActivityResult.
         */
        private const val REQUEST_CODE = 10001
        /**
         * Builds the launch intent. The draft may be null, and the preview defaults to one with an
         * empty PreviewEntity.
         */
        @JvmStatic
        fun newIntent(
            activity: Activity,
            articleList: ArrayList<ArticleEntity>,
            articlePreview: ArticlePreview = ArticlePreview(entity = PreviewEntity()),
            articleDraftEntity: ArticleDraftEntity?
        ): Intent = Intent(activity, ArticlePublishActivity::class.java)
            .apply {
                putExtra(KEY_ARTICLES, articleList)
                putExtra(KEY_ARTICLE_PREVIEW, articlePreview)
                putExtra(KEY_ARTICLE_DRAFT, articleDraftEntity)
            }

    }
}
