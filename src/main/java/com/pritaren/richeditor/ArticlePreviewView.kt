/*
 * Shows an article preview in a WebView by loading a bundled HTML page and pushing the current
 * ArticlePreview to it as JSON. Each setter updates the one held model and resends the whole model
 * through articleAndroid.onLoad, so the page always gets the full state rather than a single
 * change. Every script call goes through exec, which waits until the setup page has finished
 * loading. Callbacks from the page arrive through the JsHandler exposed as articleJs. The
 * lifecycle hooks forward resume and pause to the page's music playback.
 */
package com.pritaren.richeditor

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson

/**
 * 文章预览
 */
class ArticlePreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ObservableWebView(context, attrs, defStyle) {
    /**
     * Set only in onPageFinished; while it is false, exec keeps rescheduling its script.
     */
    private var isReady = false      // 页面加载

    private var mData: ArticlePreview? = null
    private val mJsHandler = JsHandler()

    companion object {
        private const val SETUP_HTML = "file:///android_asset/preview/index.html"
    }

    init {
        setupConfig()
        loadUrl(SETUP_HTML)
    }

    private fun setupConfig() {
        with(settings) {
            allowUniversalAccessFromFileURLs = true
            allowFileAccessFromFileURLs = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        // 滚动条
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        with(settings) {
            javaScriptEnabled = true
        }

        // The same name is removed in onDetachedFromWindow, so both must be changed together.
        addJavascriptInterface(mJsHandler, "articleJs")
        webViewClient = InnerWebClient()
        webChromeClient = InnerWebChromeClient()
    }

    class InnerWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (consoleMessage != null) {
                Log.d("ArticlePreviewView", "(line: ${consoleMessage.lineNumber()}) ${consoleMessage.message()}")
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    inner class InnerWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Compares ignoring case. If another URL finishes loading later, this turns false
            // again and pending scripts wait once more.
            isReady = url.equals(SETUP_HTML, true)
        }
    }

    fun setOnScrollIndexListener(listener: () -> Unit) {
        mJsHandler.setOnScrollIndexListener(listener)
    }

    fun setOnScrollListener(listener: (dy: Int) -> Unit) {
        mJsHandler.setOnScrollListener(listener)
    }

    fun setOnMusicPlayerListener(listener: (state: Int) -> Unit) {
        mJsHandler.setOnMusicPlayerListener(listener)
    }

    fun setPreviewData(data: ArticlePreview) {
        mData = data
        setData(data2Json(data))
    }

    /**
     * Creates an empty model with a default entity on first use, so the setters may run before
     * setPreviewData.
     */
    private fun getPreviewData(): ArticlePreview {
        if (mData == null) {
            mData = ArticlePreview(entity = PreviewEntity())
        }
        return mData!!
    }

    /**
     * 设置预览数据
     */
    private fun setData(json: String) {
        // Encoding the JSON text again with Gson yields a quoted JavaScript string literal, e.g.
        // {"a":1} becomes "{\"a\":1}", so onLoad receives a string to parse.
        exec("javascript:articleAndroid.onLoad(${Gson().toJson(json)})")
    }

    private fun setData(byteArray: ByteArray) {
        exec("javascript:articleAndroid.onLoad('${Hex.encodeHexStr(byteArray)}')")
    }

    private fun data2Json(data: ArticlePreview): String {
        return Gson().toJson(data)
    }

    // 页面未加载完成时，每 100ms 重试一次
    private fun exec(trigger: String) {
        if (isReady) {
            load(trigger)
        } else {
            postDelayed({
                exec(trigger)
            }, 100)
        }
    }

    private fun load(trigger: String) {
        // From KitKat on, the script runs through evaluateJavascript with no result callback;
        // older versions load the javascript: URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(trigger, null)
        } else {
            loadUrl(trigger)
        }
    }

    /**
     * 设置模板
     */
    fun setTemplate(template: ArticleTemplate) {
        getPreviewData().template = template
        setPreviewData(getPreviewData())
    }

    /**
     * 设置音乐
     */
    fun setMusic(music: ArticleMusic) {
        getPreviewData().music = music
        setPreviewData(getPreviewData())
    }

    /**
     * 设置字体
     */
    fun setFont(font: ArticleFont) {
        getPreviewData().font = font
        setPreviewData(getPreviewData())
    }

    /**
     * 设置文字分布
     */
    fun setTypeSetting(typeSetting: ArticleTypeSetting) {
        getPreviewData().typeSetting = typeSetting
        setPreviewData(getPreviewData())
    }

    /**
     * 音乐播放
     */
    private fun onMusicResume() {
        exec("javascript:articleAndroid.onResume()")
    }

    private fun onMusicPause() {
        exec("javascript:articleAndroid.onPause()")
    }

    /**
     * Forwards resume to the page as well. If the page is not ready yet, exec holds the call and
     * retries it.
     */
    override fun onResume() {
        super.onResume()
        onMusicResume()
    }

    override fun onPause() {
        super.onPause()
        onMusicPause()
    }

    /**
     * 重置文字与图片位置
     */
    fun resetPreviewEntity(textImgPosition: Int, previewEntity: PreviewEntity) {
        // When no type setting has been set, the safe call skips the position, but the entity is
        // still replaced and sent.
        getPreviewData().typeSetting?.textImgPosition = textImgPosition
        getPreviewData().entity = previewEntity
        setPreviewData(getPreviewData())
    }

    /**
     * 获取预览信息
     */
    fun getArticlePreview(): ArticlePreview {
        return getPreviewData()
    }

    override fun onDetachedFromWindow() {
        removeJavascriptInterface("articleJs")
        super.onDetachedFromWindow()
    }
}
