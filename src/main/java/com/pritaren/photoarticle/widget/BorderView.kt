/*
 * Draws a framed rectangle, optionally crossed by a diagonal from top-right to bottom-left, with a
 * text label centered below it. Styled attributes give colors, sizes and a starting border type.
 * Each of the four setup methods then sets the type index, the diagonal, the label and the stroke
 * width together. onMeasure turns the stroke width, padding and label height into the frame and
 * label positions that onDraw uses. It also installs the click handler that cycles the type and
 * reports the new width to the listener.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.pritaren.photoarticle.R

class BorderView @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(ctx, attributeSet, defStyleAttr) {

    companion object {
        private const val TYPE_NO_BORDER = 0
        private const val TYPE_SMALL_BORDER = 1
        private const val TYPE_LARGE_BORDER = 2
        private const val TYPE_XL_BORDER = 3
    }

    private val mRect = Rect()
    private val mPaint = Paint()
    /**
     * Declared as Paint but created as TextPaint; used only to measure and draw the label.
     */
    private val mTextPaint: Paint = TextPaint()

    private var mBorderSizeChangeListener: ((Float) -> Unit)? = null
    // 是否需要绘制右上角到左下角的斜线
    private var hasBias = true
    // 文字的矩形范围
    private val textRect: Rect = Rect()
    // text起始点x轴
    private var textStartX: Int = 0
    // text起始点y轴
    private var textStartY: Int = 0
    // 默认无边框
    private var mCurrentIndex: Int = TYPE_NO_BORDER
    // 默认小边框
    private val smallSize: Float by lazy {
        context.resources.getDimension(R.dimen.dp_2)
    }
    // 默认中边框
    private val largeSize: Float by lazy {
        context.resources.getDimension(R.dimen.dp_5)
    }
    // 默认大边框
    private val xlSize: Float by lazy {
        context.resources.getDimension(R.dimen.dp_7)
    }
    // 边框大小数组
    private val mBorderArray: Array<Float> by lazy { arrayOf(0f, smallSize, largeSize, xlSize) }

    // 边框文字
    private var text: String? = null

    // 边框大小
    private var mStrokeWidth: Float = 0f

    // 边框文字的padding
    private var textPadding: Float = 0f

    init {
        val array = ctx.obtainStyledAttributes(attributeSet, R.styleable.BorderView)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.color = array.getColor(
                R.styleable.BorderView_borderColor,
                ContextCompat.getColor(context, R.color.bg_line)
        )
        mPaint.strokeWidth = array.getDimension(
                R.styleable.BorderView_borderSize,
                resources.getDimension(R.dimen.dp_5)
        )
        mStrokeWidth = mPaint.strokeWidth
        text = array.getString(R.styleable.BorderView_borderText)
        val textSize = array.getDimension(
                R.styleable.BorderView_borderTextSize,
                resources.getDimension(R.dimen.dp_15))
        textPadding = array.getDimension(
                R.styleable.BorderView_borderTextPadding,
                resources.getDimension(R.dimen.dp_5))

        mTextPaint.isAntiAlias = true
        mTextPaint.color = mPaint.color
        mTextPaint.textSize = textSize
        mTextPaint.style = Paint.Style.FILL


        // Each listed type overwrites the label and stroke width read from borderText and
        // borderSize above; any other value keeps those attribute values.
        when (array.getInt(R.styleable.BorderView_borderType, TYPE_NO_BORDER)) {
            TYPE_NO_BORDER -> {
                setupNoBorder()
            }
            TYPE_SMALL_BORDER -> {
                setupSmallBorder()
            }
            TYPE_LARGE_BORDER -> {
                setupLargeBorder()
            }
            TYPE_XL_BORDER -> {
                setupXLBorder()
            }
        }
        array.recycle()
    }

    private fun clearRect() {
        mRect.left = 0
        mRect.top = 0
        mRect.right = 0
        mRect.bottom = 0

        textRect.left = 0
        textRect.top = 0
        textRect.right = 0
        textRect.bottom = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        clearRect()

        // Sizes come straight from the specs and are passed back unchanged, so an AT_MOST spec
        // makes the view fill the space offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The whole stroke width is used as an inset on every side, on top of padding.
        val padding = mPaint.strokeWidth.toInt()
        var yOffset = 0 + padding
        mRect.top = 0 + padding + paddingTop
        mRect.left = 0 + padding + paddingStart
        mRect.right = width - padding - paddingEnd

        text?.run {
            // 获取文字的矩形范围
            mTextPaint.getTextBounds(this, 0, length, textRect)
            // 获取fontMetrics
            val fontMetrics = mTextPaint.fontMetrics
            // 加上文字的高度
            yOffset +=  (fontMetrics.bottom - fontMetrics.top).toInt()
            textRect.bottom = height - paddingBottom
            // The label box spans up from the bottom padding edge by one line height, shortened by
            // the stroke width and textPadding.
            textRect.top = (textRect.bottom - (fontMetrics.bottom - fontMetrics.top) + mPaint.strokeWidth + textPadding).toInt()

            // 文本水平居中，Y轴取文字矩形中间
            textStartX = width / 2 - textRect.width() / 2
            // Used as the drawText baseline; e.g. top 175 and bottom 200 give 187.
            textStartY = textRect.centerY()

            mRect.bottom = height - yOffset - paddingBottom

            // 将mRect宽设置为高度相同值
            val left = (width / 2 - mRect.height() / 2) + mPaint.strokeWidth
            val right = left + mRect.height()
            mRect.left = left.toInt()
            mRect.right = right.toInt()
        }

        // An empty string already passed through the block above, so this recomputes the same
        // bottom; with null, yOffset is just the stroke width.
        if (text.isNullOrEmpty()) {
            mRect.bottom = height - yOffset - paddingBottom
        }
        setMeasuredDimension(width, height)

        // Each measure pass replaces the previous click listener.
        setOnClickListener {
            val size = changeBorderSize()
            mBorderSizeChangeListener?.invoke(size)
        }
    }

    /**
     * 设置边框颜色
     */
    fun setColor(@ColorInt color: Int) {
        // Only the border changes; the label keeps the color copied to mTextPaint in init.
        mPaint.color = color
        invalidate()
    }

    fun setupNoBorder() {
        mCurrentIndex = TYPE_NO_BORDER
        setupBias(true)
        text = "无边框"
        // The no-border type still strokes with the small width and draws the diagonal.
        setSize(smallSize)
    }

    fun setupSmallBorder() {
        mCurrentIndex = TYPE_SMALL_BORDER
        setupBias(false)
        text = "小边框"
        setSize(smallSize)
    }

    fun setupLargeBorder() {
        mCurrentIndex = TYPE_LARGE_BORDER
        setupBias(false)
        text = "中边框"
        setSize(largeSize)
    }

    fun setupXLBorder() {
        mCurrentIndex = TYPE_XL_BORDER
        setupBias(false)
        text = "大边框"
        setSize(xlSize)
    }

    /**
     * 是否需要绘制右上角到左下角的斜线
     */
    fun setupBias(bias: Boolean) {
        hasBias = bias
    }

    /**
     * 设置边框大小
     */
    fun setSize(size: Float) {
        // Only invalidates; the inset computed in onMeasure from the stroke width updates on the
        // next measure pass.
        mPaint.strokeWidth = size
        mStrokeWidth = size
        invalidate()
    }

    /**
     * 绘制长方形
     */
    private fun drawRect(canvas: Canvas) {
        canvas.drawRect(mRect, mPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /**
         * 先绘制矩形，后绘制右上角到左下角斜线(如果需要)
         */
        drawRect(canvas)
        // 是否绘制右上角到左下角的斜线
        if (hasBias) {
            drawBias(canvas)
        }
        drawText(canvas)
    }

    /**
     * 绘制斜线
     */
    private fun drawBias(canvas: Canvas) {
        canvas.drawLine(
                mRect.right.toFloat(), mRect.top.toFloat(),
                mRect.left.toFloat(), mRect.bottom.toFloat(),
                mPaint)
    }

    /**
     * 绘制文字，如果有
     */
    private fun drawText(canvas: Canvas) {
        text?.run {
            // x is the left edge of the centered text and y its baseline, both set in onMeasure;
            // they stay 0 until a label has been measured.
            canvas.drawText(this, textStartX.toFloat(), textStartY.toFloat(), mTextPaint)
        }
    }

    /**
     * 更新边框大小
     */
    private fun changeBorderSize(): Float {
        // 当index大小为数组最后一个时，重全index=0开始循环
        if (mCurrentIndex >= mBorderArray.size - 1) {
            mCurrentIndex = TYPE_NO_BORDER
        } else {
            mCurrentIndex++
        }
        // Calls the setup method matching the new index, so the label, the diagonal and the stroke
        // change together; from index 3 the cycle wraps to 0.
        when (mCurrentIndex) {
            TYPE_NO_BORDER -> {
                setupNoBorder()
            }
            TYPE_SMALL_BORDER -> {
                setupSmallBorder()
            }
            TYPE_LARGE_BORDER -> {
                setupLargeBorder()
            }
            TYPE_XL_BORDER -> {
                setupXLBorder()
            }
        }
        // Returns the nominal width for the new type, so switching to no border reports 0 while
        // the stroke uses smallSize.
        return mBorderArray[mCurrentIndex]
    }

    /**
     * 边框大小更新监听
     */
    fun setOnBorderSizeChangeListener(listener: (Float) -> Unit) {
        mBorderSizeChangeListener = listener
    }

    /**
     * 返回在目标宽度下的边框宽度
     */
    fun getScaleBorderPxSize(widthPx: Int) : Float {
        // E.g. a 140 px frame, a 10 px stroke and widthPx 1080 give 10 / (140 / 1080) ≈ 77.1. A
        // zero-width frame yields infinity, and a widthPx of 0 yields 0.
        val scale: Float = mRect.width().toFloat() / widthPx
        return mStrokeWidth / scale
    }

}
