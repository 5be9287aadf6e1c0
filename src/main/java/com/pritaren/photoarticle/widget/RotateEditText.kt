/*
 * An EditText that reads a textDegrees angle from its layout attributes, takes focus as soon as it
 * is built, and starts at the normal font size. Bold, italic and underline each toggle a flag on
 * the view's shared paint and then set the text again so the change shows. Size and alignment
 * setters change the view directly. Every public method ends by putting the cursor after the last
 * character.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.pritaren.photoarticle.R

class RotateEditText @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatEditText(ctx, attrs, defStyleAttr) {

    private var mDegrees = 0f               //输入框的旋转角度
    /**
     * getDimension returns a value already scaled to pixels, which is why each size setter passes
     * COMPLEX_UNIT_PX.
     */
    private val FONT_MIN by lazy { context.resources.getDimension(R.dimen.sp_11) }
    private val FONT_NORMAL by lazy { context.resources.getDimension(R.dimen.sp_15) }
    private val FONT_LARGE by lazy { context.resources.getDimension(R.dimen.sp_19) }
    private val FONT_XL by lazy { context.resources.getDimension(R.dimen.sp_22) }


    init {
        // The TypedArray must be recycled after reading. The angle stays 0 when the attribute is
        // absent.
        ctx.obtainStyledAttributes(attrs, R.styleable.RotateEditText).run {
            mDegrees = getFloat(R.styleable.RotateEditText_textDegrees, 0f)
            recycle()
        }

        //拿到焦点并且获取焦点
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()

        // This runs after the superclass constructor, so it overrides any text size given in the
        // layout.
        changeTextFontNormal()
    }

    /**
     * 改变输入文字的加粗
     * */
    fun changeInputTextBold() {
        paint.isFakeBoldText = !paint.isFakeBoldText//设置加粗
        // The text is set again so the view redraws with the changed paint. The cursor is then
        // moved to the end; null text gives position 0.
        setText(text)
        setSelection(text?.length ?: 0)
    }

    /**
     * 改变输入文字的 斜体
     * */
    fun changeInputTextItalic() {
        // Any nonzero skew counts as italic and is turned off. Zero becomes -0.5, which slants
        // glyphs to the right.
        if (paint.textSkewX == 0f) paint.textSkewX = -0.5f//设置斜体
        else paint.textSkewX = 0f
        //每设置一次都要刷新一下 并且放到最后
        setText(text)
        setSelection(text?.length ?: 0)
    }

    /**
     * 改变输入文字的下划线
     * */
    fun changeInputTextUnderline() {
        paint.isUnderlineText = !paint.isUnderlineText//设置下划线
        //要刷新一下
        setText(text)
        setSelection(text?.length ?: 0)
    }

    /**
     * 文字大小-极小
     * */
    fun changeTextFontMin() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, FONT_MIN)
        setSelection(text?.length ?: 0)
    }

    /**
     * 文字大小 - 普通
     * */
    fun changeTextFontNormal() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, FONT_NORMAL)
        setSelection(text?.length ?: 0)
    }

    /**
     * 文字大小 - 大
     * */
    fun changeTextFontLarge() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, FONT_LARGE)
        setSelection(text?.length ?: 0)
    }

    /**
     * 文字大小 超大
     * */
    fun changeTextFontXL() {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, FONT_XL)
        setSelection(text?.length ?: 0)
    }

    /**
     * 左对齐
     * */
    fun changeTextAlignStart() {
        // Assigning gravity replaces the whole value, so any vertical gravity bits are dropped as
        // well.
        gravity = Gravity.START
        setSelection(text?.length ?: 0)
    }

    /**
     * 居中 对齐
     * */
    fun changeTextAlignCenter() {
        gravity = Gravity.CENTER_HORIZONTAL
        setSelection(text?.length ?: 0)
    }

    /**
     * 右对齐
     * */
    fun changeTextAlignEnd() {
        gravity = Gravity.END
        setSelection(text?.length ?: 0)
    }

}
