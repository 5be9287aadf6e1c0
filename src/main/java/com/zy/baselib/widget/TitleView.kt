/*
 * Shows a title bar with left and right buttons, centre text and a bottom line, configured from
 * XML attributes and at runtime. The constructor reads the TitleView attributes into fields and
 * inflates the child layout. onFinishInflate later copies those stored values into the child views
 * and wires the button clicks. The public setters change the views directly, or swap the click
 * callbacks at any time.
 */
package com.zy.baselib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.pritaren.photoarticle.R
import com.zy.baselib.databinding.UiDefaultTitleBinding

class TitleView : FrameLayout {
    /**
     * Starts as true and is then replaced by the bottom_view attribute, which also defaults to
     * true.
     */
    private var userBottomLine = true
    /**
     * Holds attribute text only until onFinishInflate copies it to the views; it is null when the
     * attribute is absent, which leaves the view empty.
     */
    private var leftText: String?
    private var rightText: String?
    private var centerText: String?
    private var mTextColor: Int=0
    private var mLeftDrawable: Drawable?
    private var mRightDrawable: Drawable?
    private var mLeftListener: (() -> Unit)? = null
    private var mRightListener: (() -> Unit)? = null
    private val mViewBinding: UiDefaultTitleBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attributeSet, defStyleAttr
    ) {
        // No default style is passed, so only attributes from XML or the theme apply; the array
        // must be recycled once read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitleView)
        leftText = typedArray.getString(R.styleable.TitleView_left_text)
        rightText = typedArray.getString(R.styleable.TitleView_right_text)
        centerText = typedArray.getString(R.styleable.TitleView_center_text)
        userBottomLine = typedArray.getBoolean(R.styleable.TitleView_bottom_view, true)
        // Falls back to the black_light colour resource when text_color is not given.
        mTextColor = typedArray.getColor(
            R.styleable.TitleView_text_color,
            ContextCompat.getColor(context, R.color.black_light)
        )
        mLeftDrawable = typedArray.getDrawable(R.styleable.TitleView_left_src)
        mRightDrawable = typedArray.getDrawable(R.styleable.TitleView_right_src)
        typedArray.recycle()


        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        mViewBinding = UiDefaultTitleBinding.inflate(LayoutInflater.from(context), this, true)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mViewBinding.btnLeft.text = leftText
        mViewBinding.btnRight.text = rightText
        mViewBinding.textCenter.text = centerText
        // Setting bottom_view to false hides the line with GONE, so it takes no space.
        mViewBinding.bottomLine.isVisible = userBottomLine
        setTextColor(mTextColor)

        setLeftDrawable(mLeftDrawable)
        setRightDrawable(mRightDrawable)

        // The click handlers forward to the fields, so setOnLeftClickListener and
        // setOnRightClickListener never need to register on the buttons again.
        mViewBinding.btnLeft.setOnClickListener {
            mLeftListener?.invoke()
        }

        mViewBinding.btnRight.setOnClickListener {
            mRightListener?.invoke()
        }

    }

    fun setLeftDrawable(drawable: Drawable?) {
        // Puts the icon in the start slot, which is on the right in right-to-left layouts, and
        // clears the other three slots; null removes the icon.
        mViewBinding.btnLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    fun setRightDrawable(drawable: Drawable?) {
        mViewBinding.btnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);

    }

    /**
     * One colour is applied to all three texts.
     */
    fun setTextColor(color: Int) {
        mViewBinding.btnLeft.setTextColor(color)
        mViewBinding.btnRight.setTextColor(color)
        mViewBinding.textCenter.setTextColor(color)
    }

    fun setOnLeftClickListener(listener: (() -> Unit)?){
        mLeftListener = listener
    }

    fun setOnRightClickListener(listener: (() -> Unit)?){
        mRightListener = listener
    }

    fun setTextCenterText(text: String?){
        mViewBinding.textCenter.text = text
    }
}
