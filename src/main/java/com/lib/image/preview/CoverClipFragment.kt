/*
 * Crops the image whose path arrives in navigation args. The image is loaded fit-center into a
 * clipping layout after that layout is measured. Save clips the bitmap and writes it to a new
 * JPEG. It then returns the file's path and the incoming index to the activity as an OK result,
 * and finishes that activity. Both arguments are parsed lazily, on first use, from the fragment's
 * arguments.
 */
package com.lib.image.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.lib.image.ImageLoader
import com.lib.image.databinding.FragmentCoverClipBinding
import com.lib.image.ex.showToast
import com.lib.image.until.FileUtil

class CoverClipFragment : Fragment() {


    /**
     * Assigned in `onCreateView`; reading it earlier throws because it is `lateinit`.
     */
    private lateinit var mViewBinding: FragmentCoverClipBinding

    private val mPath: String by lazy {
        val fragmentArgs = CoverClipFragmentArgs.fromBundle(requireArguments())
        fragmentArgs.path
    }

    /**
     * Returned unchanged under `extra_result_index`, so the caller gets back the index it passed
     * in.
     */
    internal val mIndex: Int by lazy {
        val fragmentArgs = CoverClipFragmentArgs.fromBundle(requireArguments())
        fragmentArgs.index
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentCoverClipBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.run {
            rectLayout.setFixed(true, 400)
            btnBack.setOnClickListener {
                Navigation.findNavController(view).navigateUp()
            }
            btnSave.setOnClickListener {
                // With no bitmap yet there is nothing to clip, so saving only shows a loading
                // toast.
                if (rectLayout.bitmap == null) {
                    showToast("数据加载中...")
                    return@setOnClickListener
                }
                try {
                    val bitmap = rectLayout.clip()
                    // A millisecond timestamp gives each save its own file name, and the bitmap is
                    // written at quality 100.
                    val file = FileUtil.createImageFile(requireContext(), "clip_" + System.currentTimeMillis() + ".jpg")
                    FileUtil.saveBitmap(requireContext(), bitmap, file, 100)
                    val intent = Intent()
                    // The single path is wrapped in an `ArrayList` because the extra is a list of
                    // strings.
                    val selection = arrayListOf<String>()
                    selection.add(file.absolutePath)
                    intent.putExtra("extra_result_selection_path", selection)
                    intent.putExtra("extra_result_index", mIndex)
                    // `activity` may be null if the fragment is detached; then no result is set
                    // and nothing finishes.
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } catch (e: Exception) {
                    showToast(e.message ?: "数据异常")
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rectLayout = mViewBinding.rectLayout
        val rectImageView = rectLayout.imageView
        // This loads after the first layout pass, so it can take the layout's size as the target
        // dimensions.
        rectLayout.post {
            ImageLoader.loadFitCenterImage(
                rectImageView,
                mPath,
                rectLayout.measuredWidth,
                rectLayout.height,
                fragment = this)
        }
    }

}
