/*
 * Shows the current image and lets the user rotate it, open the crop page or confirm. The
 * displayed image follows imagePath in the activity-scoped PhotoEditorViewModel, so a path set by
 * the crop page or by this page reloads the view. Rotation changes only the displayed bitmap, and
 * mRotate records it until the rotated bitmap is written to a file, either before cropping or on
 * confirm. Confirming posts the final path on LiveEventBus, where PhotoEditorActivity turns it
 * into its result.
 */
package com.lib.image.preview

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.R
import com.lib.image.ImageLoader
import com.lib.image.LiveBusEvent
import com.lib.image.databinding.FragmentPhotoEditorBinding
import com.lib.image.ex.showToast
import com.lib.image.until.FileUtil

class PhotoEditorFragment : Fragment(), View.OnClickListener {

    /**
     * Degrees of rotation not yet written to a file, kept at 0, 90, 180 or 270.
     */
    private var mRotate = 0
    private lateinit var mViewModel: PhotoEditorViewModel
    private lateinit var mViewBinding: FragmentPhotoEditorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity()).get(PhotoEditorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentPhotoEditorBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.btnBack.setOnClickListener(this)
        mViewBinding.btnRotate.setOnClickListener(this)
        mViewBinding.btnClip.setOnClickListener(this)
        mViewBinding.btnOperate.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so when this page's view is recreated after returning from
        // the crop page, it receives the latest path.
        mViewModel.imagePath.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(imagePath: String) {
                ImageLoader.loadFitCenterImage(mViewBinding.photoView, imagePath, fragment = this@PhotoEditorFragment)
            }

        })
    }

    private fun jump2ClipPage() {
        // A rotated image is written out first, so the clip page crops what is shown.
        if (mRotate > 0) {
            val file = FileUtil.createImageFile(requireContext().applicationContext, "clip_" + System.currentTimeMillis() + ".jpg")
            FileUtil.saveBitmap(requireContext().applicationContext, (mViewBinding.photoView.drawable as BitmapDrawable).bitmap, file, 100)
            mViewModel.imagePath.value = file.absolutePath
            // The saved file now holds the rotation, so the counter starts over against that
            // image.
            mRotate = 0
        }
        // Passed through the args class so the key matches what PhotoClipFragment reads.
        val bundle = bundleOf("imagePath" to mViewModel.imagePath.value)
        Navigation.findNavController(requireView())
            .navigate(R.id.fragment_photo_clip, PhotoClipFragmentArgs.fromBundle(bundle).toBundle())
    }

    private fun saveBitmap2Disk() {
        // With nothing loaded there is nothing to save, and a detached fragment has no context for
        // the file work.
        if (mViewBinding.photoView.drawable == null) return
        val activity = activity ?: return
        if (mRotate > 0) {
            val bitmap: Bitmap = (mViewBinding.photoView.drawable as BitmapDrawable).bitmap
            val file = FileUtil.createImageFile(activity.applicationContext, "clip_" + System.currentTimeMillis() + ".jpg")
            FileUtil.saveBitmap(activity.applicationContext, bitmap, file, 100)
            // An empty or missing file counts as a failed write, and nothing is posted.
            if (file.length() <= 0) {
                showToast("图片保存失败！！")
            } else {
                LiveEventBus.get(LiveBusEvent.EVENT_OPERATED, String::class.java).post(file.absolutePath)
            }

        } else {
            // When unrotated, the image on screen is already the file at imagePath, which may be a
            // crop result.
            LiveEventBus.get(LiveBusEvent.EVENT_OPERATED, String::class.java).post(mViewModel.imagePath.value)
        }
    }

    private fun rotateBitmap() {
        if (mViewBinding.photoView.drawable == null) return
        val bitmap: Bitmap = (mViewBinding.photoView.drawable as BitmapDrawable).bitmap
        val matrix = Matrix().apply {
            setRotate(90f)
        }
        // The last argument turns on filtering; a 90-degree turn swaps the dimensions, so a
        // 400x300 image becomes 300x400.
        val newBitmap: Bitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        mViewBinding.photoView.setImageBitmap(newBitmap)
        mRotate += 90

        // Four turns return to the start: 270 plus 90 gives 360, which resets to 0, and the shown
        // bitmap is then treated as the unrotated file.
        if (mRotate >= 360) {
            mRotate = 0
        }
    }

    override fun onClick(v: View) {
        // Dispatches by comparing the clicked view with the binding's buttons.
        when (v) {
            mViewBinding.btnBack -> {
                requireActivity().finish()
            }
            mViewBinding.btnRotate -> rotateBitmap()
            mViewBinding.btnOperate -> saveBitmap2Disk()
            mViewBinding.btnClip -> jump2ClipPage()
        }
    }
}
