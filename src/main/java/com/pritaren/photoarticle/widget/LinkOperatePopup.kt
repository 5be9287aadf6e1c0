/*
 * Popup with delete and update buttons for a link. setTextLink stores the link text, title and
 * link. The two buttons pass those values to the listeners set through setOnDeleteListener and
 * setOnUpdateListener.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.pritaren.photoarticle.R
import com.zy.baselib.widget.popup.BasePopup
import com.zy.baselib.widget.popup.SmartPopupWindow

@LayoutRes
private const val LAYOUT = R.layout.layout_popup_link_operate

/**
 * 链接操作
 */
class LinkOperatePopup: BasePopup() {

    private var mOnDeleteListener: ((String) -> Unit)? = null
    private var mOnUpdateListener: ((String,String,String) -> Unit)? = null
    /**
     * These values are read when a button is clicked, not when the view is built, so setTextLink
     * may be called before or after the popup shows. A value never set is passed as an empty
     * string.
     */
    private var mText: String? = null
    private var mTitle: String? = null
    private var mLink: String? = null


    override fun onCreateView(context: Context): View = LayoutInflater.from(context).inflate(LAYOUT,null,false)

    override fun onViewCreated(popupWindow: SmartPopupWindow, contentView: View) {

        contentView.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
            // If no delete listener is set, the click does nothing. The same holds for the update
            // button.
            mOnDeleteListener?.invoke(mText ?: "")
        }
        contentView.findViewById<TextView>(R.id.btn_update).setOnClickListener {
            mOnUpdateListener?.invoke(mText ?: "", mTitle ?: "", mLink ?: "")
        }
    }

    fun setOnDeleteListener(listener: (String) -> Unit) {
        mOnDeleteListener = listener
    }

    fun setOnUpdateListener(listener: (String,String,String) -> Unit) {
        mOnUpdateListener = listener
    }

    fun setTextLink(linkText: String,title: String,link: String) {
        mText = linkText
        mTitle = title
        mLink = link
    }
}
