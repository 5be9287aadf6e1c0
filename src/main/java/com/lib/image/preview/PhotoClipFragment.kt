/*
 * Crops one image and hands the result back to the editor page. The image path arrives as a
 * navigation argument. Once the activity exists, the image at that path is loaded into the crop
 * layout's image view. On save, the crop layout's clip output is written to a new JPEG, the back
 * stack is popped, and the new path is written into the activity-scoped PhotoEditorViewModel,
 * which the editor page observes in order to reload.
 */
package com.lib.image.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.lib.image.ImageLoader
import com.lib.image.databinding.FragmentPhotoClipBinding
import com.lib.image.ex.showToast
import com.lib.image.until.FileUtil

class PhotoClipFragment : Fragment() {

    /**
     * Read lazily, so the arguments bundle is touched only after the fragment is attached.
     */
    private val mImagePath by lazy { PhotoClipFragmentArgs.fromBundle(requireArguments()).imagePath }
    private lateinit var mViewModel: PhotoEditorViewModel
    private lateinit var mViewBinding: FragmentPhotoClipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the same instance the editor fragment observes.
        mViewModel = ViewModelProvider(requireActivity()).get(PhotoEditorViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentPhotoClipBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.btnBack.setOnClickListener { Navigation.findNavController(view).popBackStack() }
        mViewBinding.btnSave.setOnClickListener {
            // A null bitmap means the image has not finished loading, so there is nothing to crop
            // yet.
            if (mViewBinding.rectLayout.bitmap == null) {
                showToast("数据加载中...")
                return@setOnClickListener
            }
            try {
                val bitmap: Bitmap = mViewBinding.rectLayout.clip()
                val file = FileUtil.createImageFile(requireContext().applicationContext, "clip_" + System.currentTimeMillis() + ".jpg")
                FileUtil.saveBitmap(requireContext(), bitmap, file, 100)
                // Recycled only after the bitmap has been written, because the file is what gets
                // passed on.
                bitmap.recycle()
                jump2EditPage(file.absolutePath)
            } catch (e: Exception) {
                showToast(e.message ?: "数据异常")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadUrlWithWG(mViewBinding.rectLayout.getImageView(), mImagePath)
    }

    fun jump2EditPage(path: String) {
        // LiveData delivers the newest value once the editor's view becomes active again, so
        // setting the path after navigating up does not lose the update.
        Navigation.findNavController(requireView()).navigateUp()
        mViewModel.imagePath.value = path
    }

    private fun loadUrlWithWG(imageView: ImageView?, url: String?) {
        if (TextUtils.isEmpty(url)) return

        // Paths starting with "http" go through loadImage; any other path uses the fit-center
        // loader.
        if(url!!.startsWith("http") || url.startsWith("https")){
            ImageLoader.loadImage(imageView!!, url, fragment = this)
        }else{
            ImageLoader.loadFitCenterImage(imageView!!, url, fragment =  this)
        }

    }

}
