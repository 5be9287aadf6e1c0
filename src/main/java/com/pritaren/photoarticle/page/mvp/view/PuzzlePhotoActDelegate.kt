/*
 * Runs a photo-collage screen: a horizontal list of layout choices, a puzzle view that arranges
 * bitmaps into pieces, a border control and a bottom sheet. The presenter passes preview layouts
 * through setPuzzleTypeList, the layouts actually applied through setPuzzleContentList, and the
 * photos through setBitmap. Tapping preview n applies the content layout at index n and refills
 * the pieces from mBitmapList. The title's right action renders the puzzle view to a bitmap and
 * hands it to the registered callback. onDestroy empties the shared lists and drops the callback.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pritaren.photoarticle.adapter.PuzzleTypeAdapter
import com.pritaren.photoarticle.databinding.ActivityPuzzleImageBinding
import com.pritaren.photoarticle.page.mvp.contract.PuzzlePhotoActContract
import com.pritaren.photoarticle.unitls.FileUtils
import com.kymjs.themvp.view.AppDelegate
import com.xiaopo.flying.puzzle.PuzzleLayout
import javax.inject.Inject

class PuzzlePhotoActDelegate @Inject constructor() :
    AppDelegate<ActivityPuzzleImageBinding>(), PuzzlePhotoActContract.Delegate {

    /**
     * Receives the rendered collage, and stays null until setOnRightClickListener is called, in
     * which case the right click still renders but delivers nothing.
     */
    private var mRightClickListener: ((Bitmap) -> Unit)? = null

    @Inject
    lateinit var mAdapter: PuzzleTypeAdapter

    /**
     * Kept parallel to the adapter's data, so the same index picks a preview and its content
     * layout.
     */
    private val mContentPuzzleList: MutableList<PuzzleLayout> = mutableListOf()
    private val mBitmapList: MutableList<Bitmap> = mutableListOf()

    override fun initWidget() {
        super.initWidget()
        initBottomView()
        viewBinding.listType.layoutManager = LinearLayoutManager(getActivity<Activity>(), RecyclerView.HORIZONTAL, false)
        viewBinding.listType.adapter = mAdapter
        bindListener()
    }

    private fun bindListener() {
        mAdapter.setOnItemClickListener { _, position ->
            if (!checkPuzzleList()) return@setOnItemClickListener
            mCurrentPuzzleLayout = mContentPuzzleList[position]
            updatePuzzleLayout(mCurrentPuzzleLayout!!)
            setBitmap2Puzzle()
        }
        viewBinding.titleView.setOnRightClickListener {
            val bitmap = FileUtils.createBitmap(viewBinding.puzzleView)
            mRightClickListener?.invoke(bitmap)
        }
        // Each change of the border control goes straight to the puzzle view as the padding
        // between pieces.
        viewBinding.borderView.setOnBorderSizeChangeListener { value ->
            viewBinding.puzzleView.setPiecePadding(value)
        }
    }

    private fun checkPuzzleList(): Boolean {
        if (mAdapter.data.isEmpty()) return false
        if (mContentPuzzleList.isEmpty()) return false
        return mAdapter.data.size == mContentPuzzleList.size
    }

    private lateinit var mBottomSheet: BottomSheetBehavior<View>

    private fun initBottomView() {
        mBottomSheet = BottomSheetBehavior.from(viewBinding.bottomLayout)
        mBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
        viewBinding.bottomTitle.setOnRightClickListener {
            // Only the expanded and collapsed states toggle, so a tap while the sheet is dragging
            // or settling does nothing.
            if (mBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (mBottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Posting defers expansion until after the pending layout pass, so the sheet opens once
        // its view has been measured.
        viewBinding.bottomLayout.post(object : Runnable {
            override fun run() {
                mBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: (Bitmap) -> Unit) {
        mRightClickListener = listener
    }

    override fun setPuzzleTypeList(typeList: List<PuzzleLayout>) {
        mAdapter.data.clear()
        mAdapter.data.addAll(typeList)
        mAdapter.notifyDataSetChanged()
    }

    override fun setBitmap(bitmapList: List<Bitmap>) {
        mBitmapList.clear()
        mBitmapList.addAll(bitmapList)
        setBitmap2Puzzle()
    }

    private fun setBitmap2Puzzle() {
        val puzzleView = viewBinding.puzzleView
        // mBitmapList must hold at least one bitmap whenever this runs.
        if (mBitmapList.size < 2) {
            // A single bitmap fills two pieces
            puzzleView.addPiece(mBitmapList[0])
            puzzleView.addPiece(mBitmapList[0])
        } else {
            mBitmapList.forEach {
                puzzleView.addPiece(it)
            }
        }
    }

    override fun setPuzzleContentList(puzzleContentList: ArrayList<PuzzleLayout>) {
        if (puzzleContentList.isEmpty()) return
        // The first layout is shown at once. The list is appended to rather than replaced, so a
        // second call would put its layouts after the earlier ones.
        mCurrentPuzzleLayout = puzzleContentList[0]
        updatePuzzleLayout(mCurrentPuzzleLayout!!)
        mContentPuzzleList.addAll(puzzleContentList)
    }

    /**
     * Set by setPuzzleContentList or a preview tap, and cleared in onDestroy.
     */
    private var mCurrentPuzzleLayout: PuzzleLayout? = null

    /**
     * Applies the same styling on every switch, with lines hidden, touch enabled and a 300 ms
     * animation, so a tapped layout looks like the first one.
     */
    private fun updatePuzzleLayout(puzzleLayout: PuzzleLayout) {
        val puzzleView = viewBinding.puzzleView
        puzzleView.setPuzzleLayout(puzzleLayout)
        puzzleView.setTouchEnable(true)
        puzzleView.isNeedDrawLine = false
        puzzleView.isNeedDrawOuterLine = false
        puzzleView.lineSize = 4
        puzzleView.lineColor = Color.BLACK
        puzzleView.selectedLineColor = Color.BLACK
        puzzleView.handleBarColor = Color.BLACK
        puzzleView.setAnimateDuration(300)
    }

    /**
     * Detaches the adapter and clears every list and the callback, so the delegate keeps no
     * bitmaps, layouts or listener after the screen ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        viewBinding.listType.adapter = null
        mBitmapList.clear()
        viewBinding.puzzleView.recycle()
        mCurrentPuzzleLayout = null
        mContentPuzzleList.clear()
        mRightClickListener = null
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityPuzzleImageBinding {
        // The binding is not attached here; the base delegate decides where its root goes.
        return ActivityPuzzleImageBinding.inflate(inflater, container, false)
    }
}
