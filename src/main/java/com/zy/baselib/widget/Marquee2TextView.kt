/*
 * Single-line text view that scrolls its text in an endless loop when the text is wider than the
 * view. Setting text cancels any running scroll and pending posts. After a 1200 ms delay,
 * refreshScrollText measures the text, appends a gap and a second copy, and starts a Scroller that
 * repeats from zero each cycle. realText keeps the text without the appended copies, so
 * reattaching restarts from it.
 */
package com.zy.baselib.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 *  科学方法解决textView首尾循环滚动效果
 */
class Marquee2TextView : AppCompatTextView {
    private val mScroller: Scroller
    private var realText: CharSequence = ""
    private val mHandler: Handler
    private var mCount = 0
    private var onMarqueeStopListener: (() -> Unit)? = null

    companion object {
        private const val MARQUEE_DELAY = 1200
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        mScroller = Scroller(context, LinearInterpolator())
        realText = ""

        mHandler = Handler()
        setSingleLine()
        ellipsize = null
        setScroller(mScroller)
        // This waits for layout so width is known. It uses mHandler, so setTextMarquee replaces it.
        mHandler.postDelayed({
            refreshScrollText()
        }, MARQUEE_DELAY.toLong())
    }

    //设置跑马灯次数
    fun setMarqueeCount(count: Int) {
        mCount = count
    }

    fun setTextMarquee(charSequence: CharSequence) {
        mScroller.forceFinished(true)
        mHandler.removeCallbacksAndMessages(null)
        realText = ""
        text = charSequence
        mHandler.postDelayed({
            refreshScrollText()
        }, MARQUEE_DELAY.toLong())
    }

    private fun refreshScrollText() {
        //计算TextView的实际宽度
        val length = paint.measureText(text.toString()).toInt() +
                compoundPaddingLeft + compoundPaddingRight   // 这个方法获取的是TextView文本的实际宽度

        //控件的实际宽度,如果控件的实际宽度大于其现有宽度，不启动跑马灯
        if (width >= length) {
            Log.e("refreshScrollText", "x")
            //需要修改，要能容纳头尾间隔的距离
            return
        }
        //在尾部增加两个空格来达到头尾不接另类的效果
        realText = text.toString()
        val gap = StringBuilder("  ")
        // 在尾部添加空格，是宽度控制在view宽的1/3
        while (paint.measureText(gap.toString()) < width / 3) {
            gap.append(" ")
        }
        append(gap.toString())
        //实际要循环移位的长度是文本长度加上两个空格的长度
        val distance = paint.measureText(text.toString()).toInt() // 文本宽度加上两个空格宽度
        // text already includes the gap here, so duration is 400 ms per character of both; "hello"
        // with a ten-space gap scrolls for 6000 ms.
        val duration = text.length * 400 // 滚动速度，单位毫秒
        //为画面拼接上这两个空格

        append(realText.toString() + gap.toString())
        //启动循环滚动
        startCircleMarquee(distance, duration)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Using realText when it is set keeps the appended copies from being doubled again.
        setTextMarquee(if (realText.isEmpty()) text else realText)
    }

    override fun onDetachedFromWindow() {
        mScroller.forceFinished(true)
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setOnMarqueeStopListener(onMarqueeStopListener: () -> Unit) {
        this.onMarqueeStopListener = onMarqueeStopListener
    }

    private fun startCircleMarquee(distance: Int, duration: Int) {
        //设置平移动画的距离、时长
        mScroller.startScroll(0, 0, distance, 0, duration)
        invalidate()
        // Each cycle reposts itself after the scroll plus a 1200 ms pause, until setTextMarquee
        // or detaching from the window clears the handler.
        mHandler.postDelayed(
            {
                startCircleMarquee(distance, duration)
            }, duration.toLong() + MARQUEE_DELAY
        )
    }
}
