/*
 * Shows a bottom list of media sources (camera, or a gallery/file picker), asks for the needed
 * runtime permission, and hands compressed result paths to a listener. A factory puts the action
 * kind and selection limit into the arguments. onActivityCreated reads them, builds the matching
 * list window and shows it. A tapped item leads to the permission check, then openCamera or
 * openFile, and the chosen files come back through onActivityResult. The camera file name survives
 * state saving so a late camera result can still find its file, and pending gallery compression is
 * disposed in onDestroy.
 */
package com.lib.image.picker

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.pritaren.photoarticle.R
import com.lib.image.ex.RxUtils
import com.evsarix.fileprovider.FileProvider7
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.properties.Delegates

class FileActionSheet : DialogFragment() {
  private lateinit var rxPermissions: RxPermissions
  /**
   * Set only in onActivityCreated from arguments, and the notNull delegate throws if read earlier:
   * 1 gives the photo list, 2 the video list, 3 the file list, and any other value the photo list.
   */
  private var action: Int by Delegates.notNull()
  private lateinit var mSelectImageList: ArrayList<String>
  /**
   * Passed to Matisse as maxSelectable, so it caps gallery picks; it does not apply to the single
   * camera shot.
   */
  private var max: Int by Delegates.notNull()
  private var resultListListener: OnResultListListener? = null
  private var firstIn: Boolean = true
  private lateinit var mCameraName: String
  private lateinit var mIosBottomListWindow: IosBottomListWindow
  /**
   * Holds the gallery compression subscriptions so onDestroy can cancel any still running.
   */
  private val mCompressDisposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restores the name chosen by openCamera so a CODE_CAMERA result delivered after recreation
    // resolves the same file.
    savedInstanceState?.getString(KEY_CAMERA_NAME)?.let { mCameraName = it }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Guarded because reading an unset lateinit throws, which happens when the camera was never
    // opened.
    if (::mCameraName.isInitialized)
      outState.putString(KEY_CAMERA_NAME, mCameraName)
  }

  override fun onDestroy() {
    // Clearing first stops a late compression result from reaching the listener or showing a toast
    // after the fragment is gone.
    mCompressDisposables.clear()
    super.onDestroy()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireContext(), R.style.MyDialog)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.layout_action_sheet, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A transparent background leaves only the bottom list window visible.
    dialog?.window?.setBackgroundDrawable(
      ContextCompat.getDrawable(
        requireContext(),
        android.R.color.transparent
      )
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    rxPermissions = RxPermissions(requireActivity())
    mSelectImageList = arrayListOf()
    // Missing keys read as 0, so a sheet built without a factory falls to the photo list.
    action = requireArguments().getInt(KEY_ACTION)
    max = requireArguments().getInt(KEY_MAX)

    mIosBottomListWindow = getActionBottomWindow()

    val window = dialog?.window
    val params = window?.attributes
    // Zero dim keeps the screen behind undimmed, and FLAG_NOT_TOUCH_MODAL lets touches outside the
    // dialog reach windows behind it; this assignment replaces all existing flags rather than
    // adding one.
    params?.dimAmount = 0f
    params?.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    window?.attributes = params

    // Shown last because the item handlers use rxPermissions, max and mSelectImageList, which are
    // set above.
    mIosBottomListWindow.show()
  }

  private fun getPhotoWindow(): IosBottomListWindow {
    return IosBottomListWindow(requireActivity())
      .setCancelButton("取消")
      .addItem("拍照") {
        // Asks only when permission is missing; if the request is denied, requestCameraPermissions
        // shows a toast and the camera is not opened.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
          requestCameraPermissions {
            openCamera()
          }
        } else
          openCamera()
      }
      .addItem("相册") {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          requestGalleryPermissions {
            openFile(MimeType.ofImage())
          }
        } else
          openFile(MimeType.ofImage())

      }
  }

  private fun getVideoWindow(): IosBottomListWindow {
    return IosBottomListWindow(requireActivity())
      .setCancelButton("取消")
      .addItem("录制") {
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
          requestCameraPermissions {
            openCamera()
          }
        } else
          openCamera()
      }
      .addItem("相册") {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          requestGalleryPermissions {
            openFile(MimeType.ofVideo())
          }
        } else
          openFile(MimeType.ofVideo())

      }
  }

  private fun getFileWindow(): IosBottomListWindow {
    // The file list attaches to root_view inside this dialog's layout, so it needs the view, which
    // exists by the time onActivityCreated runs.
    val view: FrameLayout = requireView().findViewById(R.id.root_view)
    return IosBottomListWindow(requireActivity(), view)
      .setCancelButton("取消")
      .addItem("文件") {
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          requestGalleryPermissions {
            openFile(MimeType.ofAll())
          }
        } else
          openFile(MimeType.ofAll())

      }
  }

  private fun getActionBottomWindow(): IosBottomListWindow {
    return when (action) {
      1 -> {
        getPhotoWindow()
      }
      2 -> {
        getVideoWindow()
      }
      3 -> {
        getFileWindow()
      }
      else ->
        getPhotoWindow()
    }
  }

  fun requestGalleryPermissions(runFunc: () -> Unit) {
    // The request emits one Boolean: true runs runFunc, and false shows a toast instead.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
      if (it)
        runFunc()
      else
        Toast.makeText(activity?.applicationContext, "打开相册必须拥有读写权限！！！", Toast.LENGTH_SHORT).show()
    }
  }

  fun requestCameraPermissions(runFunc: () -> Unit) {
    rxPermissions.request(Manifest.permission.CAMERA).subscribe {
      if (it)
        runFunc()
      else
        Toast.makeText(activity?.applicationContext, "拍照必须拥有相机权限！！！", Toast.LENGTH_SHORT).show()
    }
  }

  fun openCamera() {
    // A fresh timestamped name each time, such as "sh_" + millis + ".jpg", so an earlier capture
    // is not overwritten.
    mCameraName = "sh_" + System.currentTimeMillis() + ".jpg"
    val serviceIntent: Intent = PhotoTakeService
      .getCameraIntent(activity?.applicationContext, mCameraName)
    //确认系统有相机应用才返回意图
    if (serviceIntent.resolveActivity(activity!!.packageManager) != null) {
      // Started from the fragment so the result comes back to this onActivityResult under
      // CODE_CAMERA; with no camera app, nothing happens.
      startActivityForResult(serviceIntent, CODE_CAMERA)
    }

  }

  fun openFile(mimeTypes: Set<MimeType>) {
    mSelectImageList.clear()
    // With no activity there is no picker to open, so the sheet closes without saving state.
    if (activity == null) {
      dismissAllowingStateLoss()
      return
    }
    // The picker returns paths under REQUEST_CODE_CHOOSE and shows only the given media kind, up
    // to max items.
    Matisse.from(this)
      .choose(mimeTypes, false)
      .countable(true)
      .capture(true)
      .captureStrategy(
        CaptureStrategy(
          true,
          FileProvider7.getFileProviderName(activity),
          "test"
        )
      )
      .maxSelectable(max)
      .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      .thumbnailScale(0.85f)
      .imageEngine(GlideEngine())
      .showSingleMediaType(true)
      .originalEnable(true)
      .maxOriginalSize(10)
      .autoHideToolbarOnSingleTap(true)
      .forResult(REQUEST_CODE_CHOOSE)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results return here, so the listener is not called.
    if (resultCode != Activity.RESULT_OK)
      return
    val imgList: ArrayList<String> = arrayListOf()
    when (requestCode) {
      REQUEST_CODE_CHOOSE -> { //相册
        val selectedImagePaths: List<String> = Matisse.obtainPathResult(data)
        // Gallery picks are compressed through Rx, while the camera branch below compresses on the
        // calling thread.
        qualityCompressBitmap(selectedImagePaths)
      }
      CODE_CAMERA -> {
        // mCameraName is set by openCamera or restored from the saved state; reaching this line
        // before either throws for the uninitialized lateinit.
        val cameraPath = PhotoTakeService.getCameraPath(activity, mCameraName)
        // decodeFile returns null when the file cannot be decoded; that bitmap is passed on
        // unchanged.
        val bitmap = BitmapFactory.decodeFile(cameraPath.absolutePath)
        imgList.add(PhotoTakeService.qualityCompress(bitmap, activity))

        resultListListener?.onResult(imgList)

      }
    }

  }

  private fun qualityCompressBitmap(pathList: List<String>) {
    mCompressDisposables.add(Observable
      .create(ObservableOnSubscribe<List<String>> {
        val newPathList: MutableList<String> = arrayListOf()
        // Paths are compressed one by one in input order, so the output list matches the selection
        // order.
        pathList.forEach { path ->
          val bitmap = BitmapFactory.decodeFile(path)
          val newPath: String = PhotoTakeService.qualityCompress(bitmap, activity)
          newPathList.add(newPath)
        }
        it.onNext(newPathList)

        it.onComplete()
      })
      .compose(RxUtils.applySchedulers())
      .subscribe({ list ->
        var imgs: ArrayList<String> = arrayListOf()
        imgs.addAll(list)
        if (resultListListener != null) {
          resultListListener!!.onResult(imgs)

        }
      }, { error ->
        activity?.let {
          Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show()
        }
      }))
  }

  /**
   * Returns this for chaining. The listener is not saved in state, so after recreation it is null
   * and results are dropped.
   */
  fun setOnResultListener(resultListListener: OnResultListListener): FileActionSheet {
    this.resultListListener = resultListListener
    return this
  }

  fun isShow(): Boolean {
    // True only while the fragment shows as a dialog and is added and not detached.
    return showsDialog && isAdded && !isDetached
  }

  companion object {
    private const val KEY_ACTION = "KEY_ACTION"
    private const val KEY_MAX = "KEY_MAX"
    private const val KEY_CAMERA_NAME = "KEY_CAMERA_NAME"
    /**
     * These request codes tell the gallery flow from the camera flow in onActivityResult.
     */
    private const val REQUEST_CODE_CHOOSE = 101
    private const val CODE_CAMERA = 99

    @JvmStatic
    fun newInstance4Photo(max: Int): FileActionSheet {
      val bundle = Bundle()
      bundle.putInt(KEY_MAX, max)
      bundle.putInt(KEY_ACTION, 1)
      val fileActionSheet = FileActionSheet()
      fileActionSheet.arguments = bundle
      return fileActionSheet
    }

    @JvmStatic
    fun newInstance4Video(max: Int): FileActionSheet {
      val bundle = Bundle()
      bundle.putInt(KEY_MAX, max)
      bundle.putInt(KEY_ACTION, 2)
      val fileActionSheet = FileActionSheet()
      fileActionSheet.arguments = bundle
      return fileActionSheet
    }

    @JvmStatic
    fun newInstance4File(max: Int): FileActionSheet {
      val bundle = Bundle()
      bundle.putInt(KEY_MAX, max)
      bundle.putInt(KEY_ACTION, 3)
      val fileActionSheet = FileActionSheet()
      fileActionSheet.arguments = bundle
      return fileActionSheet
    }

  }

  /**
   * Receives the paths returned by PhotoTakeService.qualityCompress, one per selected or captured
   * image.
   */
  interface OnResultListListener {
    fun onResult(imgList: ArrayList<String>)
  }

}
