/*
 * Provides a popup that shows a four-column grid of five article options, each pairing a
 * MainConst.ArticleOption type with an icon. onCreateView inflates the layout. onViewCreated then
 * sets up the grid, fills the adapter and forwards each tap, with the entry and its position, to
 * the listener from setOnItemClickListener.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.MainConst
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.PhotoArticleOptionAdapter
import com.pritaren.photoarticle.entity.OptionEntity
import com.zy.baselib.widget.popup.BasePopup
import com.zy.baselib.widget.popup.SmartPopupWindow

class EditPhotoArticleL2Popup : BasePopup() {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: PhotoArticleOptionAdapter
    private var mItemClickListener: ((OptionEntity, Int) -> Unit)? = null

    override fun onCreateView(context: Context): View {
        return LayoutInflater
                .from(context)
                .inflate(R.layout.layout_popup_edit_photo_article, null, false)
    }

    override fun onViewCreated(popupWindow: SmartPopupWindow, contentView: View) {

        mRecyclerView = contentView.findViewById(R.id.list_item)
        mRecyclerView.setHasFixedSize(true)
        // Four columns for five entries leave the last option alone on a second row.
        mRecyclerView.layoutManager = GridLayoutManager(contentView.context, 4)
        mAdapter = PhotoArticleOptionAdapter()

        // Filled before the adapter is attached, so the first layout already shows every option.
        newData()
        mRecyclerView.adapter = mAdapter

        // The listener is read at tap time, so it can be set before or after creation; without
        // one, taps do nothing.
        mAdapter.setOnItemClickListener { _, position ->
            mItemClickListener?.invoke(mAdapter.data[position], position)
        }
    }

    fun setOnItemClickListener(listener: (OptionEntity, Int) -> Unit) {
        mItemClickListener = listener
    }

    // 选项类型：1图片、2文字、3视频、4商品、7拼图
    private fun newData() {
        // Cleared first, so a second call does not add a duplicate set.
        mAdapter.data.clear()
        mAdapter.data.add(OptionEntity(
                MainConst.ArticleOption.IMAGE,
                R.mipmap.jo_icon_op_img,
                ""
        ))
        mAdapter.data.add(OptionEntity(
                MainConst.ArticleOption.TEXT,
                R.mipmap.jo_icon_op_text,
                ""
        ))
        mAdapter.data.add(OptionEntity(
                MainConst.ArticleOption.VIDEO,
                R.mipmap.jo_icon_op_video,
                ""
        ))
        mAdapter.data.add(OptionEntity(
                MainConst.ArticleOption.GOODS,
                R.mipmap.jo_icon_op_goods,
                ""
        ))
        mAdapter.data.add(OptionEntity(
                MainConst.ArticleOption.PUZZLE,
                R.mipmap.jo_icon_op_puzzle,
                ""
        ))
    }
}
