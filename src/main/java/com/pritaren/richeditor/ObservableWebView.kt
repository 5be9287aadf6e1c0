/*
 * WebView subclass that reports each scroll position change to one optional callback, which the
 * two public methods set or clear.
 */
package com.pritaren.richeditor

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class ObservableWebView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(ctx, attrs, defStyleAttr) {

    interface OnScrollChangedCallback{
        fun onScroll(dx: Int, dy: Int)
    }

    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Passes the new absolute horizontal and vertical scroll offsets, not deltas, despite the
        // dx/dy names in the interface.
        if(mOnScrollChangedCallback != null) mOnScrollChangedCallback?.onScroll(l, t)
    }

    public fun removeOnScrollChangedCallback() {
        mOnScrollChangedCallback = null
    }

    public fun setOnScrollChangedCallback(onScrollChangedCallback: OnScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback
    }
}
