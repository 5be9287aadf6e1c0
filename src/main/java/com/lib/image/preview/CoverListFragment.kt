/*
 * Shows the activity's cover paths in a four-column grid with an add tile at the end, and sends
 * whichever image is picked to the clip screen. It reads a CoverSelection from the CoverViewModel
 * shared with the host activity, turns it into CoverDefault items plus one CoverAdd, and hands
 * them to CoverAdapter. Tapping the add tile opens the Matisse picker, whose single result comes
 * back through onActivityResult. Tapping a cover goes straight to openClip. Both paths end in
 * navigation to fragment_cover_clip, carrying an image path and a slot index.
 */
package com.lib.image.preview

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pritaren.photoarticle.R
import com.lib.image.databinding.FragmentCoverListBinding
import com.lib.image.until.HeterotypicScreenUtils
import com.evsarix.fileprovider.FileProvider7
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

class CoverListFragment : Fragment() {
    private lateinit var mViewBinding: FragmentCoverListBinding
    private lateinit var mViewModel: CoverViewModel
    private lateinit var mAdapter: CoverAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to the activity, so this is the same instance that
        // CoverSelectionActivity fills in its onCreate.
        mViewModel = ViewModelProvider(requireActivity()).get(CoverViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCoverListBinding.inflate(inflater, container, false)
        mViewBinding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.listItem.layoutManager = GridLayoutManager(requireActivity(), 4)

        // Each tile gets a quarter of the screen width to match the 4 grid columns, so a 1080 px
        // wide screen gives 270.
        val space = HeterotypicScreenUtils.getScreenWidth(requireActivity()) / 4
        mAdapter = CoverAdapter(space)
        // The adapter is attached only once data arrives, so the grid stays empty until the
        // activity has set a selection.
        mViewModel.coverSelection.observe(viewLifecycleOwner, Observer { it ->
            val list = setupEntityList(it)
            mAdapter.data.addAll(list)
            mViewBinding.listItem.adapter = mAdapter
        })
        mViewBinding.btnBack.setOnClickListener {
            activity?.finish()
        }
        mAdapter.setOnAddClickListener {
            openAlbum()
        }
        mAdapter.setOnReplaceClickListener { item, position ->
            openClip(item.path, position)
        }
    }

    internal fun setupEntityList(coverSelection: CoverSelection): List<MultiItemEntity> {
        var index = 0
        val list = mutableListOf<MultiItemEntity>()
        coverSelection.pathArray.forEach {
            // Only the path whose position equals coverSelection.index is marked. With 3 paths and
            // index 1 the flags are false, true, false, plus the add tile, for 4 items. An index
            // outside the array marks none.
            val item = CoverDefault(it, index++ == coverSelection.index)
            list.add(item)
        }
        // The add tile is always last, which onActivityResult relies on when it uses data.size -
        // 1.
        list.add(CoverAdd())
        return list
    }

    private fun openAlbum() {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false) // 选择 mime 的类型
            .countable(true) // true:选中后显示数字;false:选中后显示对号
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, FileProvider7.getFileProviderName(requireActivity()), "test")
            )
            .maxSelectable(1) // 可选的最大数
            .gridExpectedSize(resources.getDimension(R.dimen.preview_select_image).toInt()) // 图片显示表格的大小
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 图像选择和预览活动所需的方向
            .thumbnailScale(0.85f) // 缩放比例
            .imageEngine(GlideEngine()) // 图片加载引擎
            .showSingleMediaType(true) // 智能回显媒体类型。
            .originalEnable(true) // 启用/禁用原始图片复选框
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(REQUEST_CODE)  // 设置作为标记的请求代码
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns here without navigating.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE) {
            // maxSelectable(1) limits the picker to one image, so only the first path is used.
            val pathList = Matisse.obtainPathResult(data)
            // The add tile's position is passed as the index: with 3 covers it is 3, the next
            // cover position.
            openClip(pathList[0], mAdapter.data.size - 1)
        }
    }

    private fun openClip(path: String, index: Int) {
        // The keys "path" and "index" are the ones CoverClipFragmentArgs.fromBundle reads. The
        // args are then rebuilt into a bundle for navigate.
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putInt("index", index)
        val args = CoverClipFragmentArgs.fromBundle(bundle)
        val clipBundle = CoverClipFragmentArgs.Builder(args)
            .build()
            .toBundle()
        val controller = Navigation.findNavController(requireView())
        controller.navigate(R.id.fragment_cover_clip, clipBundle)
    }

    companion object {
        private const val REQUEST_CODE = 1001
    }
}
