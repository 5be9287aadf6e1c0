/*
 * Draws a code string one character at a time on a styled background, each character at its own
 * vertical position, kept across redraws until the code changes. setCode fills the character list
 * and invalidates, and onDraw lays characters out left to right, comparing against lastCode to
 * decide whether to pick new heights.
 */
package com.zy.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pritaren.photoarticle.R

class CodeView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attr, defStyle) {
    private var mTextList = ArrayList<String>()
    private var lastCode = ""
    private val mPointList = ArrayList<Float>()
    private val mPaint = Paint()

    init {
        var bg = R.mipmap.bg_code
        var textColor = ContextCompat.getColor(getContext(),R.color.blue)
        var textSize = getContext().resources.getDimension(R.dimen.sp_13)
        attr?.run {
            var typedArray = context.obtainStyledAttributes(this,R.styleable.CodeView)
            bg = typedArray.getResourceId(R.styleable.CodeView_m_code_background,bg)
            textColor = typedArray.getColor(R.styleable.CodeView_m_code_text_color,textColor)
            textSize = typedArray.getDimension(R.styleable.CodeView_m_code_text_size,textSize)
            typedArray.recycle()
        }

        setBackgroundResource(bg)
        mPaint.apply {
            isAntiAlias = true
            color = textColor
            this.textSize = textSize
            strokeWidth = 3f
        }

    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        
    }

    fun setCode(code: String?) {
        code?.let {
            if (TextUtils.isEmpty(it)){
                return@let
            }
            // Kotlin's split on an empty delimiter also yields an empty string before the first
            // and after the last character, so "ab" gives four entries; the empty ones draw
            // nothing but take a horizontal slot.
            var list = it.split("")
            mTextList.clear()
            mTextList.addAll(list)
        }
        invalidate()
    }

    fun getCode(): String {
        if (mTextList.isNullOrEmpty()){
            return ""
        }
        val sb = StringBuilder()
        mTextList.forEach {
            sb.append(it)
        }
        return sb.toString()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            if (mTextList.isNotEmpty()){
                if (lastCode != getCode()){
                    mPointList.clear()
                }
                var scroll = 3f
                // Heights from CheckUtil.getPositon are regenerated only on the first draw of a
                // new code; lastCode changes after the loop, so every index gets the same answer.
                for (i in 0 until mTextList.size){
                    if (lastCode != getCode()){
                        mPointList.add(CheckUtil.getPositon(height))
                    }
                    var pos = mPointList[i] 

                    it.drawText(mTextList[i], scroll,pos, mPaint)
                    // The step is width divided by entry count with integer division, plus 5;
                    // width 200 and four entries put characters at x 3, 58, 113 and 168.
                    scroll += (width/mTextList.size +5)
                }
                lastCode = getCode()
            }
        }
    }
}
