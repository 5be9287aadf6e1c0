/*
 * Runs the editor for a photo article, which is a list of title, text, image, video, goods, card,
 * location and line items held in the adapter of viewDelegate. A tap on an item or a choice in the
 * add popup records an insert position and an edit flag, then opens a picker or editor screen. The
 * result comes back through onActivityResult or a LiveEventBus event. It then either replaces the
 * item at that position or is inserted after it. mArticleList is pointed at the adapter data after
 * most changes, and resetData shows it again when the page is recreated. The model loads the
 * stored draft, turns drafts into items, measures images and videos, and saves or clears drafts
 * before the page finishes.
 */
package com.pritaren.photoarticle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.entity.GoodsEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.CardActivity
import com.pritaren.photoarticle.page.ExternalLinkActivity
import com.pritaren.photoarticle.page.PreviewArticleActivity
import com.pritaren.photoarticle.page.PuzzleEntranceActivity
import com.pritaren.photoarticle.page.RichEditorActivity
import com.pritaren.photoarticle.page.SearchActivity
import com.pritaren.photoarticle.page.mvp.contract.EditPhotoActContract
import com.pritaren.photoarticle.unitls.lowerMemory
import com.pritaren.photoarticle.widget.EditPhotoArticleL2Popup
import com.pritaren.videoedit.VideoEditMatisse
import com.pritaren.videoedit.VideoPreviewActivity
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.ImageLoader
import com.lib.image.picker.IosBottomListWindow
import com.lib.image.preview.PreviewPhotoActivity
import com.evsarix.fileprovider.FileProvider7
import com.tbruyelle.rxpermissions3.RxPermissions
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.callerix.dto.article.ArticleDto
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.KeyboardManager
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * The fields below carry edit state from the moment a child screen is launched until its result is
 * handled, so every result handler reads mInsertPosition and isEdit.
 */
class EditPhotoArticlePage : BaseAct<EditPhotoActContract.Delegate, EditPhotoActContract.Model>() {

    init {
        // Injection runs in the constructor, so whatever the editPhoto component supplies is in
        // place before any lifecycle method runs.
        PritaRenSDK.appComponent.editPhotoBuilder().build().inject(this)
    }

    /**
     * 编辑时间线时的项目索引
     */
    private var mInsertPosition: Int = 1

    /**
     * 添加最多图片的余量
     */
    private var mMaxPhotoCount = MAX_ITEM

    /**
     * Set just before the preview page opens. onStop uses it to release the adapter data when
     * memory is low, and onStart uses it to restore that data.
     */
    private var mJumpPreview: Boolean = false;

    /**
     * Built lazily; onCreate calls create with the application context before the popup is shown
     * at an anchor view.
     */
    private val mPhotoArticlePopup by lazy {
        EditPhotoArticleL2Popup()
    }

    /**
     * True when an existing item was tapped, so a returning result replaces the item at
     * mInsertPosition instead of inserting after it. The add button sets it from the flag the
     * delegate passes.
     */
    private var isEdit: Boolean = false

    /**
     * Holds a copy of the adapter data only while the preview page is open and memory is low;
     * onStart empties it after restoring.
     */
    private val mTempList = mutableListOf<ArticleEntity>()

    /**
     * While this sheet is showing, finish() returns without finishing, so every exit path through
     * the sheet dismisses it first.
     */
    private var mBottomView: IosBottomListWindow? = null

    /**
     * Either loaded from the model or built from an external link result. It is passed to the
     * preview page and set to null on publish, save or discard.
     */
    @AgainInstance
    private var mArticleDraft: ArticleDraftEntity? = null

    /**
     * Set only by the external link result. showApprove saves a draft only when this is non-null.
     */
    @AgainInstance
    private var mArticleDto: ArticleDto? = null

    /**
     * The list that resetData hands back to the adapter after recreation.
     */
    @AgainInstance
    private var mArticleList = mutableListOf<ArticleEntity>()

    /**
     * -1 means no pending video. The VIDEO option stores the popup position minus 2 here, and
     * requestLocalVideoPath uses it as the insert position for a cached clip.
     */
    @AgainInstance
    private var mVideoPosition = -1

    /**
     * Created in onCreate; permissionsStorage depends on it being initialised by then.
     */
    private lateinit var mRxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRxPermissions = RxPermissions(this)
        mPhotoArticlePopup.create(applicationContext)
    }

    /**
     * First-launch path. It shows one empty title item, then replaces the list with the stored
     * draft if the model returns one.
     */
    override fun initData() {
        super.initData()
        viewDelegate.setData(createData())
        viewDelegate.notifyDataSetChanged()

        // Makes mArticleList reflect the title-only list before the draft request completes.
        resetArticleList()
        // A saved draft, if any, replaces the empty article.
        requestArticle()
    }

    /**
     * Recreation path. It reuses the restored mArticleList instead of fresh data and does not
     * request the draft again, then picks up a video clip cached in preferences.
     */
    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        viewDelegate.setData(mArticleList)
        viewDelegate.notifyDataSetChanged()

        requestLocalVideoPath()
    }

    private fun requestLocalVideoPath() {
        val pathVideo = getSharedPreferences(
            "video_exo", Context.MODE_PRIVATE
        ).getString("video_cache", "")

        // A missing or empty cached path means no clip is waiting.
        if (pathVideo.isNullOrEmpty()) return

        // The clip goes at the stored mVideoPosition, and update2Video reads isEdit to decide
        // between insert and replace. For example, popup pos 5 stores 3, and a non-edit insert
        // lands at index 4.
        mInsertPosition = mVideoPosition
        update2Video(pathVideo)

        // Resetting the position and removing the key below make a cached clip apply only once.
        mVideoPosition = -1

        getSharedPreferences("video_exo", Context.MODE_PRIVATE)
            .edit()
            .remove("video_cache")
            .apply()
    }

    private fun requestArticle() {
        // Errors are only logged, which leaves the title-only list on screen.
        mModel.article.compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                // Kept so the preview page can receive it.
                mArticleDraft = it
                requestDraftConvertEntity(it)
            }, Consumer {
                Timber.e(it)
            })
    }

    private fun requestDraftConvertEntity(articleDraft: ArticleDraftEntity) {
        // Replaces the whole adapter content with the converted items, then mirrors it into
        // mArticleList.
        mModel.draftConvertEntity(articleDraft).compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                // Passes a mutable copy, so the adapter does not hold the list the model emitted.
                viewDelegate.setData(it.toMutableList())
                viewDelegate.notifyDataSetChanged()
                resetArticleList()
            })
    }

    /**
     * The positive button loads the given draft through the same conversion as requestArticle, and
     * the negative button leaves the current list unchanged.
     */
    private fun showAlertDialog(entity: ArticleDraftEntity) {
        AlertDialog.Builder(this)
            .setMessage("是否继续编辑草稿？")
            .setNegativeButton("取消", null)
            .setPositiveButton(
                "使用",
                DialogInterface.OnClickListener { _, _ ->
                    requestDraftConvertEntity(entity)
                })
            .show()
    }

    private fun createData(): List<ArticleEntity> {
        val list = mutableListOf<ArticleEntity>()
        list.add(ArticleTitleEntity(content = ""))
        return list
    }

    /**
     * Wires the adapter item callbacks, the delegate's toolbar and add-button callbacks, and popup
     * clicks. It also adds LiveEventBus observers tied to this activity's lifecycle.
     */
    override fun bindEvenListener() {
        super.bindEvenListener()

        viewDelegate.adapter.setOnItemDeleteClickListener { _, position ->
            showDeleteItemDialog(position)
        }

        // The edited text returns as event_article_text_add. Because isEdit is true here, that
        // observer replaces the text of the tapped item.
        viewDelegate.adapter.setOnItemTextClickListener { v, text, position ->
            isEdit = true
            openTextStyleEdit(text, position)
        }

        viewDelegate.adapter.setOnItemImageClickListener { v, image, position ->
            isEdit = true
            mInsertPosition = position
            // An image item without a path opens the gallery for one picture. Since isEdit is now
            // true, the result arrives as REQUEST_CODE_IMAGE_EDIT. An item that has a path opens
            // the preview instead, which can return a delete or a replacement.
            if (image.isNullOrEmpty()) {
                openGallery(1)
            } else {
                openPhotoPreview(image)
            }
        }

        viewDelegate.adapter.setOnItemVideoClickListener { v, videoPath, position ->
            isEdit = true
            mInsertPosition = position
            // The non-null assertion throws if the adapter reports a video item with a null path.
            startActivityForResult(
                VideoPreviewActivity.newIntent(this, videoPath!!),
                REQUEST_CODE_VIDEO
            )
        }

        // The chosen goods return as event_select_goods, and with isEdit true they replace the
        // tapped item.
        viewDelegate.adapter.setOnItemGoodsClickListener { _, position ->
            isEdit = true
            mInsertPosition = position
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // The delegate decides whether this add counts as an edit. The popup opens at anchorView,
        // shifted by offsetY.
        viewDelegate.setOnItemAddClickListener { _isEdit, pos, anchorView, offsetY ->
            isEdit = _isEdit
            mInsertPosition = pos
            mPhotoArticlePopup.popupWindow.showAtAnchorView(anchorView, 4, 0, 0, offsetY, false)
        }

        viewDelegate.setOnLeftClickListener {
            showApprove()
        }

        viewDelegate.setOnRightClickListener {
            jump2PreviewPage()
        }

        viewDelegate.setOnExternalLinkClickListener {
            jump2ExternalLinkPage()
        }

        mPhotoArticlePopup.setOnItemClickListener { option, pos ->
            jump2OptionPage(option, pos)
        }

        // In add mode, the increment happens first, so the new item lands right after the current
        // one and becomes the current one. For example, position 2 inserts at 3 and leaves
        // mInsertPosition at 3, so the next addition follows it.
        LiveEventBus.get("event_article_text_add", String::class.java)
            .observe(this, Observer {
                if (!isEdit) {
                    mInsertPosition++
                    viewDelegate.addItem(mInsertPosition, ArticleImageItemEntity(content = it))
                    resetArticleList()
                    calcAdapterCount()
                } else {
                    viewDelegate.notifyItemChangedText(mInsertPosition, it)
                    calcAdapterCount()
                }
            })

        // The saved puzzle image is inserted after the current item in the same increment-first
        // way as added text.
        LiveEventBus.get("event_puzzle_saved", String::class.java)
            .observe(this, Observer {
                mInsertPosition++
                viewDelegate.notifyItemInserted(ArticleImageItemEntity(img = it), mInsertPosition)
                resetArticleList()
                calcAdapterCount()
            })

        // After publishing, all draft state is dropped and the editor shows a fresh title-only
        // article.
        LiveEventBus.get("event_article_published", ArticleDto::class.java)
            .observe(this, Observer {
                mTempList.clear()
                mArticleDraft = null
                mArticleList.clear()
                mArticleDto = null
                viewDelegate.setData(createData())
                viewDelegate.notifyDataSetChanged()
            })

        LiveEventBus.get("event_article_draft_saved", Boolean::class.java)
            .observe(this, Observer {
                mArticleDraft = null
                finish()
            })

        // In edit mode the goods item replaces the one at mInsertPosition and clears isEdit.
        // Otherwise it is inserted after that position without moving mInsertPosition.
        LiveEventBus.get("event_select_goods", GoodsEntity::class.java)
            .observe(this, Observer {
                if (isEdit) {
                    isEdit = false
                    val entity = ArticleGoodsItemEntity(it)
                    viewDelegate.notifyItemChanged(entity, mInsertPosition)
                    resetArticleList()
                } else {
                    val entity = ArticleGoodsItemEntity(it)
                    viewDelegate.notifyItemInserted(entity, mInsertPosition + 1)
                }
            })

        // A clipped video path goes through the same path as a picked video.
        LiveEventBus.get("extra_result_clip_video_path", String::class.java)
            .observe(this, Observer {
                update2Video(it)
            })
    }

    /**
     * 预览图片
     */
    private fun openPhotoPreview(imagePath: String) {
        val list = ArrayList<String>()
        list.add(imagePath)
        // The preview opens on index 0 of a one-path list, and its result is handled as
        // REQUEST_CODE_IMAGE_EDIT.
        startActivityForResult(PreviewPhotoActivity.newIntent(this, 0, list, true), REQUEST_CODE_IMAGE_EDIT)
    }

    private fun openVideo() {
        VideoEditMatisse.open(this, REQUEST_CODE_VIDEO)
    }

    private fun openGallery(selectNum: Int) {
        val set = MimeType.ofImage()
        // The request code tells onActivityResult whether to replace the tapped image or insert
        // the new images.
        val code = if (isEdit) {
            REQUEST_CODE_IMAGE_EDIT
        } else {
            REQUEST_CODE_IMAGE
        }
        openAlbum(set, selectNum, code)
    }

    private fun openPuzzle() {
        startActivity(
            PuzzleEntranceActivity.newIntent(
                this
            )
        )
    }

    private fun openAlbum(type: Set<MimeType>, selectNum: Int, requestCode: Int) {
        // Opens the Matisse picker for the given mime types, allows up to selectNum items and
        // camera capture through the FileProvider authority, and delivers the result to
        // onActivityResult under requestCode.
        Matisse.from(this)
            .choose(type, false)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    FileProvider7.getFileProviderName(this),
                    "test"
                )
            )
            .maxSelectable(selectNum)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_100))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(ImageLoader.get())
            .showSingleMediaType(true)
            .originalEnable(false)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCode)
    }

    /**
     * 启动富文本界面
     */
    private fun openTextStyleEdit(text: String, position: Int) {
        // When called from the TEXT option, position is mInsertPosition itself, so only a tap on
        // an item moves it.
        mInsertPosition = position
        startActivity(RichEditorActivity.newIntent(text, this))
    }


    private fun jump2PreviewPage() {
        // Set before the page leaves, because onStop reads it when the preview covers this page.
        mJumpPreview = true
        val list = viewDelegate.adapter.data
        startActivity(PreviewArticleActivity.newIntent(this, list as ArrayList<ArticleEntity>, mArticleDraft))
    }

    private fun permissionsStorage(function: () -> Unit) {
        // Runs function only when the permission is granted; a denial does nothing and shows
        // nothing.
        mRxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(Consumer {
            if (it) {
                function()
            }
        })
    }

    /**
     * 外部链接
     */
    private fun jump2ExternalLinkPage() {
        ExternalLinkActivity.open(this, REQUEST_CODE_EXTERNAL_LINK)
    }

    private fun jump2OptionPage(option: OptionEntity, pos: Int) {
        // Each branch only launches or inserts. The popup is dismissed afterward whichever option
        // was chosen.
        when (option.type) {
            MainConst.ArticleOption.IMAGE -> {
                permissionsStorage(
                    function = {
                        openGallery(mMaxPhotoCount)
                    }
                )
            }
            MainConst.ArticleOption.TEXT -> openTextStyleEdit("", mInsertPosition)
            MainConst.ArticleOption.VIDEO -> {
                // The value stored for requestLocalVideoPath is the popup position minus 2.
                mVideoPosition = pos - 2
                permissionsStorage(
                    function = {
                        openVideo()
                    }
                )
            }
            // Whether the goods result replaces or inserts depends on the isEdit value that the
            // add button set.
            MainConst.ArticleOption.GOODS -> startActivity(Intent(this, SearchActivity::class.java))
            MainConst.ArticleOption.CARD -> startActivityForResult(Intent(this, CardActivity::class.java), REQUEST_CODE_CARD)
            MainConst.ArticleOption.PUZZLE -> {
                permissionsStorage(
                    function = {
                        openPuzzle()
                    }
                )
            }
            MainConst.ArticleOption.LINE -> {
                addLine()
            }
        }
        mPhotoArticlePopup.popupWindow.dismiss()
    }

    /**
     * Inserts directly after the current item without moving mInsertPosition.
     */
    private fun addLine() {
        val pos = mInsertPosition + 1
        val entity = ArticleLineItemEntity()
        viewDelegate.addItem(pos, entity)
        calcAdapterCount()
    }

    /**
     * Accepts only 0 ≤ position < size. For example, a list of 3 accepts 0 to 2, and an empty list
     * accepts nothing.
     */
    private fun checkPosition4Adapter(position: Int): Boolean {
        val list = viewDelegate.adapter.data
        return position >= 0 && list.isNotEmpty() && list.size > position
    }

    private fun showDeleteItemDialog(position: Int) {
        // Positions outside the list are ignored without showing a dialog.
        if (!checkPosition4Adapter(position)) return
        val builder = AlertDialog.Builder(this)
        builder.setMessage("确认删除？")
            .setPositiveButton("取消", null)
            .setNegativeButton("确定",
                DialogInterface.OnClickListener { _, _ ->
                    viewDelegate.notifyItemRemoved(position)
                    resetArticleList()
                }).show()
    }

    /**
     * 根据path列表创建对象列表
     */
    private fun createListByPathList(pathList: List<String>) {
        // The model reads each image's size and emits items. They are inserted as one block after
        // the current item, and mInsertPosition does not move. For example, with mInsertPosition 2
        // and three paths, the items fill indices 3 to 5.
        mModel.getWidthHeightOfImage(pathList)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                val position = mInsertPosition + 1
                viewDelegate.notifyItemRangeInserted(it, position, it.size)
                resetArticleList()
                calcAdapterCount()
            }, Consumer {
                Timber.e(it)
                Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * 根据视频路径获取视频item对象
     */
    private fun getVideo(videoPath: String) {
        // The model builds the video item. In edit mode it replaces the item at mInsertPosition;
        // otherwise it goes after that position.
        mModel.getVideo(videoPath, applicationContext)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                if (isEdit) {
                    viewDelegate.notifyItemChanged(it, mInsertPosition)
                    resetArticleList()
                } else {
                    val pos = mInsertPosition + 1
                    viewDelegate.notifyItemInserted(it, pos)
                    resetArticleList()
                }
            }, Consumer {
                Timber.e(it)
                Toast.makeText(this, "视频加载失败", Toast.LENGTH_SHORT).show()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored entirely, including the capacity recount at the
        // end.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            /**
             * 图片选择回调处理
             */
            REQUEST_CODE_IMAGE -> {
                val pathList = Matisse.obtainPathResult(data)
                // An empty selection adds nothing.
                if (pathList.isEmpty()) return
                createListByPathList(pathList)
            }
            /**
             * 视频选择结果回调，如果是在编辑的情况下就更新视频，否则就创建一个新的视频，只能够往当前项插入
             */
            REQUEST_CODE_VIDEO -> {
                val videoPath = Matisse.obtainVideoPathResult(data)
                update2Video(videoPath)
            }
            REQUEST_CODE_IMAGE_EDIT -> {
                if (data != null) {
                    // The preview's delete flag only clears the image path; the item stays in the
                    // list.
                    val isDelete = data.getBooleanExtra("key_delete", false)
                    if (isDelete) {
                        itemImageDelete(mInsertPosition)
                        resetArticleList()
                        return
                    }
                    // Only the first path is used, because the edit picker allows one image.
                    val pathList = Matisse.obtainPathResult(data)
                    if (pathList.isNullOrEmpty()) return
                    itemImageReplace(mInsertPosition, pathList[0])
                }
            }
            REQUEST_CODE_CARD -> {
                if (data != null) {
                    val entity = data.getSerializableExtra("key_result") as CardArticleEntity
                    val entityItem = ArticleCardItemEntity(cardEntity = entity)
                    // In edit mode the card replaces the tapped item; otherwise the
                    // increment-first insert puts it after the current item.
                    if (isEdit) {
                        viewDelegate.notifyItemChanged(entityItem, mInsertPosition)
                        resetArticleList()
                        return
                    }
                    mInsertPosition++
                    viewDelegate.notifyItemInserted(entityItem, mInsertPosition)
                    resetArticleList()
                }
            }
            REQUEST_CODE_MAP -> {
                if (data != null) {
                    // Missing coordinates default to 0.0, while the image path extra is required
                    // by the non-null assertion.
                    val lat = data.getDoubleExtra("key_latitude", 0.0)
                    val lon = data.getDoubleExtra("key_longitude", 0.0)
                    val title = data.getStringExtra("key_title")
                    val address = data.getStringExtra("key_address")
                    val path = data.getStringExtra("key_image_path")!!
                    val entity = ArticleLocationItemEntity(
                        img = path,
                        title = title,
                        address = address,
                        longitude = lon,
                        latitude = lat
                    )
                    mInsertPosition++
                    viewDelegate.notifyItemInserted(entity, mInsertPosition)
                    resetArticleList()
                }
            }
            REQUEST_CODE_EXTERNAL_LINK -> {
                if (data != null) {
                    // The external link result replaces the whole article with its converted
                    // draft. It also makes mArticleDto non-null, which lets showApprove save a
                    // draft.
                    mArticleDto = data.getParcelableExtra("key_result")
                    mArticleDraft = ArticleDraftEntity(mArticleDto!!)
                    requestDraftConvertEntity(mArticleDraft!!)
                }
            }
        }
        // Recounts the remaining image capacity for branches that did not return early.
        calcAdapterCount()
    }

    private fun itemImageUpdate(position: Int, image: String?) {
        if (checkPosition4Adapter(position)) {
            // The cast throws if the item at position is not an image item; out-of-range positions
            // are skipped.
            val entity = viewDelegate.adapter.data[position] as ArticleImageItemEntity
            entity.img = image
            viewDelegate.notifyItemChanged(entity, position)
            resetArticleList()
        }
    }

    /**
     * 替换图片
     */
    private fun itemImageReplace(position: Int, path: String) {
        // The new image brings its own width and height, which publish sends.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
        // Only the bounds are decoded, so no pixels are allocated; if the file cannot be decoded,
        // the out fields hold -1. The range check runs before the cast.
        if (checkPosition4Adapter(position)) (viewDelegate.adapter.data[position] as ArticleImageItemEntity).run {
            width = size.outWidth
            height = size.outHeight
        }
        // Then stores the new path and refreshes the item through itemImageUpdate.
        itemImageUpdate(position, path)
    }

    /**
     * 删除当前索引上的图片，就是把图片设置为null
     */
    private fun itemImageDelete(position: Int) {
        // Setting the path to null turns the item back into an empty image slot.
        itemImageUpdate(position, null)
    }

    /**
     * 更新视频到时间线上
     */
    private fun update2Video(videoPath: String) {
        // getVideo reads isEdit and mInsertPosition to choose between replacing and inserting.
        getVideo(videoPath)
    }

    /**
     * 计算还能添加的图片数量
     */
    private fun calcAdapterCount() {
        val count = viewDelegate.adapterCount
        // With a cap of 100, one title item gives 100 and eleven items give 90.
        mMaxPhotoCount = MAX_ITEM - count + 1
    }

    private fun showApprove() {
        val colorIt = ContextCompat.getColor(this, R.color.gray)
        mBottomView = IosBottomListWindow(this)
            .setCancelButton("取消", colorIt)
            .addItem("保存草稿", colorIt) {
                // With no DTO there is nothing to save, so the sheet is dismissed and the page
                // closes. The dismiss has to come before finish because finish is ignored while
                // the sheet is showing.
                if (mArticleDto == null) {
                    mArticleDraft = null
                    mBottomView?.dismiss()
                    finish()
                } else {
                    requestSaveArticleDraft()
                }
            }
            .addItem("放弃编辑", colorIt) {
                requestClearArticleDraft()
            }
        mBottomView?.show()
    }

    /**
     * 请求保存草稿
     */
    private fun requestSaveArticleDraft() {
        mModel.saveArticleDraft(mArticleDto!!)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                mArticleDto = null
                mArticleDraft = null
                mBottomView?.dismiss()
                finish()
            }, Consumer {
                Timber.e(it)
                Toast.makeText(this, "草稿保存失败", Toast.LENGTH_SHORT).show()
                mBottomView?.dismiss()
                finish()
            })
    }

    private fun requestClearArticleDraft() {
        mModel.clearArticleDraft()
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                // Dismissing first lets the following finish take effect.
                mArticleDraft = null
                mBottomView?.dismiss()
                finish()
            })
    }

    override fun finish() {
        // Blocks every finish while the bottom sheet is visible, including the one triggered by
        // the draft-saved event.
        if (mBottomView?.isShow == true) return
        super.finish()
    }

    /**
     * 第一次启动不进行判断
     */
    override fun onStart() {
        super.onStart()
        // Restores data only if onStop emptied the adapter, since mTempList is filled only in the
        // low-memory case.
        if (mTempList.isNotEmpty() && mJumpPreview) {
            viewDelegate.setData(mTempList.toMutableList())
            viewDelegate.notifyDataSetChanged()
            resetArticleList()
            mTempList.clear()
            mJumpPreview = false
        }
    }

    override fun onStop() {
        super.onStop()

        // Hides the keyboard tied to the title view whenever the page stops.
        KeyboardManager.hideKeyboard(viewDelegate.titleView)

        if (mJumpPreview) {
            // With low memory while the preview is open, the data is copied into mTempList and
            // mArticleList. The adapter list is then cleared in place, and onStart puts it back.
            if (lowerMemory()) {
                val list = viewDelegate.adapter.data
                this.mTempList.addAll(list.toMutableList())
                mArticleList = list.toMutableList()
                list.clear()
                viewDelegate.notifyDataSetChanged()
            }
        }
    }

    /**
     * 清理图片内存缓存
     */
    override fun onDestroy() {
        // Clears the image memory cache before the base class tears the page down.
        PritaRenSDK.clearMemoryCache(applicationContext)
        super.onDestroy()
    }

    private fun resetArticleList() {
        // Shares the adapter's list object rather than copying it, so later adapter changes also
        // show in mArticleList.
        mArticleList = viewDelegate.adapter.data
    }

    companion object {

        @JvmStatic
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, EditPhotoArticlePage::class.java)
        }

        const val ARTICLE_TITLE = 0

        /**
         * Upper bound on items; calcAdapterCount derives the remaining image count from it.
         */
        const val MAX_ITEM = 100

        const val ARTICLE_OBJ = "article_obj"

        /**
         * Each request code selects one branch of onActivityResult.
         */
        const val REQUEST_CODE_IMAGE = 10001

        const val REQUEST_CODE_VIDEO = 10002

        const val REQUEST_CODE_IMAGE_EDIT = 10003

        const val REQUEST_CODE_CARD = 10004

        const val REQUEST_CODE_MAP = 10005

        const val REQUEST_CODE_EXTERNAL_LINK = 10007
    }
}
