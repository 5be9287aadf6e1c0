/*
 * Frame layout that shows one centred ImageView with an empty or error icon, whose default
 * resources come from the StateView attributes, falling back to icon_empty and icon_error.
 */
package com.zy.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.pritaren.photoarticle.R

class StateView : FrameLayout {
    private var emptyId = 0
    private var errorId = 0
    private var contentView :ImageView
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val arr = context.obtainStyledAttributes(attrs,R.styleable.StateView)
        emptyId = arr.getResourceId(R.styleable.StateView_sv_empty_icon, R.mipmap.icon_empty)
        errorId = arr.getResourceId(R.styleable.StateView_sv_error_icon, R.mipmap.icon_error)
        arr.recycle()
        contentView = ImageView(context)
    }

    /**
     * The default argument reads the field at call time, so calling with nothing shows the
     * configured icon.
     */
    fun error(id:Int = errorId) {
        addContentView(id)
    }
    fun empty(id: Int = emptyId) {
        addContentView(id)
    }

    private fun addContentView(id: Int) {
        // The image view is added once, centred; later calls only swap its image, so switching
        // between error and empty never stacks views.
        if (contentView.parent == null){
            val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            addView(contentView,params)
        }
        this.contentView.setImageResource(id)
    }
}
