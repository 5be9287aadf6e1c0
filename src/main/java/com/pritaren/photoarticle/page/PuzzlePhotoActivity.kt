/*
 * Builds a photo collage from image paths passed in the intent. It loads layout choices for the
 * number of images, then the bitmaps, and gives both to the view delegate. When the user confirms,
 * it writes the bitmap the delegate supplies to a JPEG, posts the file's absolute path on the
 * "event_puzzle_saved" bus channel and finishes. The four lists are injected in the constructor.
 * The path list drives both requests, and the bitmap list owns the loaded bitmaps until they are
 * recycled.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.di.annotation.PuzzleBottom
import com.pritaren.photoarticle.di.annotation.PuzzleContent
import com.pritaren.photoarticle.page.mvp.contract.PuzzlePhotoActContract
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.until.FileUtil
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * 拼图
 */
class PuzzlePhotoActivity : BaseAct<PuzzlePhotoActContract.Delegate, PuzzlePhotoActContract.Model>() {

    @Inject
    lateinit var mBitmapList: ArrayList<Bitmap>

    @AgainInstance
    @Inject
    lateinit var mImagePathList: ArrayList<String>

    @PuzzleContent
    @Inject
    lateinit var mPuzzleContentList: ArrayList<PuzzleLayout>

    @PuzzleBottom
    @Inject
    lateinit var mPuzzleTypeList: ArrayList<PuzzleLayout>

    /**
     * Injection runs at construction, so every lateinit list is set before any overridden method
     * of this class can touch it.
     */
    init {
        PritaRenSDK.appComponent.puzzlePhotoBuilder()
                .build()
                .inject(this)
    }

    companion object {

        private const val KEY_IMAGE_PATH = "key_image_path"

        @JvmStatic
        fun newIntent(activity: Activity, imagePath: ArrayList<String>): Intent {
            return Intent(activity, PuzzlePhotoActivity::class.java).apply {
                putStringArrayListExtra(KEY_IMAGE_PATH, imagePath)
            }
        }
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, the path list is left as injected, and both requests then ask
        // for layouts for that list's size.
        intent.getStringArrayListExtra(KEY_IMAGE_PATH)?.run {
            mImagePathList.addAll(this)
        }

        //加载数据
        requestPuzzleTypeList()
        requestPuzzleBitmapList()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)

        //重新加载数据
        requestPuzzleTypeList()
        requestPuzzleBitmapList()
    }

    override fun bindEvenListener() {
        super.bindEvenListener()

        viewDelegate.setOnLeftClickListener {
            finish()
        }

        // The file name uses the current time in milliseconds, so each save gets its own name, and
        // the bitmap is written at quality 100.
        viewDelegate.setOnRightClickListener { bitmap ->
            //保存到本地
            val dstFile = FileUtil.createImageFile(applicationContext, "puzzle_${System.currentTimeMillis()}.jpg")
            FileUtil.saveBitmap(applicationContext, bitmap, dstFile, 100)

            //以事件-发送图片路径
            LiveEventBus.get("event_puzzle_saved", String::class.java).post(dstFile.absolutePath)
            finish()
        }
    }

    //请求数据-构建拼图内容
    private fun requestPuzzleBitmapList() {
        showLoading("加载中...")
        // Layouts are fetched again here and appended, not replaced, to the content list.
        // concatMap starts loading bitmaps only after that list is filled, so the delegate
        // receives the layouts and the bitmaps together. Any error only hides the loading
        // indicator.
        mModel.getPuzzleTypeList(mImagePathList.size)
                .concatMap { list ->
                    mPuzzleContentList.addAll(list)
                    mModel.getBitmapList(mImagePathList)
                            .compose(RxUtils.applySchedulers())
                }
                .compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({
                    hideLoading()
                    // Kept so recycleBitmap can release these same bitmaps later.
                    mBitmapList.addAll(it)

                    viewDelegate.setPuzzleContentList(mPuzzleContentList)
                    viewDelegate.setBitmap(it)
                }, {
                    hideLoading()
                })
    }

    //请求数据-构建拼图样式
    private fun requestPuzzleTypeList() {
        mModel.getPuzzleTypeList(mImagePathList.size)
                .compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({
                    // Clearing first makes repeated calls replace the list. A failed request
                    // leaves the previous list untouched.
                    mPuzzleTypeList.clear()
                    mPuzzleTypeList.addAll(it)

                    viewDelegate.setPuzzleTypeList(it)
                }, {

                })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only on a configuration change are the layout lists emptied and the bitmaps recycled,
        // since resetData reloads all of them. An ordinary state save keeps them.
        if (isChangingConfigurations) {
            mPuzzleContentList.clear()
            mPuzzleTypeList.clear()
            recycleBitmap()
        }
    }

    override fun onDestroy() {
        mPuzzleContentList.clear()
        mImagePathList.clear()
        mPuzzleTypeList.clear()
        recycleBitmap()
        super.onDestroy()
    }

    private fun recycleBitmap() {
        // Recycling before clearing means the list never keeps a reference to a bitmap that has
        // already been recycled.
        for (bitmap in mBitmapList) {
            bitmap.recycle()
        }
        mBitmapList.clear()
    }

}
