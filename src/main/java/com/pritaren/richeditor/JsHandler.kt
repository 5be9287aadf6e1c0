/*
 * Bridge object whose annotated method can be called from page JavaScript once it is registered on
 * a WebView; the setters store Kotlin callbacks.
 */
package com.pritaren.richeditor

import android.webkit.JavascriptInterface

/**
 * 描述：到JS的数据执行
 */
class JsHandler {
    private var mMusicPlayerListener:((Int) -> Unit)? = null
    private var mScrollIndexListener:(() -> Unit)? = null
    private var mScrollListener:((Int) -> Unit)? = null

    /**
     * 播放音乐
     */
    @JavascriptInterface
    fun onMusicPlayer(state: Int) {
        // JavaScript calls arrive on a WebView background thread, so the listener runs there too;
        // nothing happens if none was set.
        mMusicPlayerListener?.invoke(state)
    }

    fun setOnScrollIndexListener(listener:() -> Unit){
        mScrollIndexListener = listener
    }

    fun setOnScrollListener(listener:(Int) -> Unit){
        mScrollListener = listener
    }

    fun setOnMusicPlayerListener(listener:(Int) -> Unit){
        mMusicPlayerListener = listener
    }
}
