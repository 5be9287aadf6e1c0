/*
 * Shows a horizontal list of options in a popup and reports which one was tapped. Options passed
 * to setOptionData are kept in mDatas until BasePopup calls onViewCreated, which copies them into
 * a new EditTextOptionAdapter. Later calls push the options straight into that adapter. Each tap
 * is forwarded with its option and position to the listener from setOnItemClickListener.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.EditTextOptionAdapter
import com.pritaren.photoarticle.entity.OptionEntity
import com.zy.baselib.widget.popup.BasePopup
import com.zy.baselib.widget.popup.SmartPopupWindow

@LayoutRes
private const val LAYOUT =  R.layout.layout_popup_edit_text

class EditTextL3Popup: BasePopup() {

    private lateinit var mRecyclerView: RecyclerView

    /**
     * Stays null until onViewCreated runs, so calling setOptionData before then only fills mDatas.
     */
    private var mAdapter: EditTextOptionAdapter? = null

    private var mItemClickListener: ((OptionEntity, Int) -> Unit)? = null

    private val mDatas: MutableList<OptionEntity> by lazy {
        ArrayList<OptionEntity>()
    }

    fun setOnItemClickListener(listener: (OptionEntity,Int) -> Unit) {
        mItemClickListener = listener
    }

    fun setOptionData(items: List<OptionEntity>) {
        mDatas.clear()
        mDatas.addAll(items)
        mAdapter?.run {
            data.clear()
            data.addAll(mDatas)
            notifyDataSetChanged()
        }
    }

    /**
     * Inflated with no parent, so the popup window supplies the container.
     */
    override fun onCreateView( context: Context): View = LayoutInflater.from(context).inflate(LAYOUT,null,false)

    override fun onViewCreated(popupWindow: SmartPopupWindow, contentView: View) {
        mRecyclerView = contentView.findViewById(R.id.list_item)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(contentView.context,LinearLayoutManager.HORIZONTAL,false)

        mAdapter = EditTextOptionAdapter()
        mAdapter!!.run {
            data.addAll(mDatas)
            mRecyclerView.adapter = this
            // The listener is read at tap time, so it may be set before or after the view exists.
            // If it was never set, a tap does nothing.
            setOnItemClickListener { _, position ->
                mItemClickListener?.invoke(data[position], position)
            }
        }
    }
}
