/*
 * Upload progress dialog built on TipDialog with fixed prompt and cancel texts. setProgress scales
 * a raw value against the limit from setMax onto a bar that is fixed at 0 to 100, and shows the
 * result as a percentage.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.pritaren.photoarticle.R
import com.zy.baselib.widget.TipDialog

class ProgressDialog(context: Context, listener: TipDialog.OnDialogButtonClickListener) : TipDialog(
        context, R.layout.layout_dialog_progress, null,
        "文件上传中，请耐心等待", null, "取消上传", listener
) {

    private var progressMax: Int = 100

    private lateinit var mProgressBar:ProgressBar
    private lateinit var mTextProgressBar: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        // The back key can dismiss the dialog, but touches outside it cannot.
        setCanceledOnTouchOutside(false)

        mProgressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        mTextProgressBar = findViewById<TextView>(R.id.text_progress)!!
        mProgressBar.max = 100
    }

    fun setMax(max: Int) {
        this.progressMax = max
    }

    fun setProgress(progress: Int) {
        // Example: progress 30 with max 60 gives a ratio of 0.5, a bar value of 50 and the text
        // 50%. Calling setProgress before onCreate throws, because the views are not bound yet.
        val ratio = progress * 1.0f / progressMax

        mProgressBar.progress = (mProgressBar.max * ratio).toInt()
        setProgressText(ratio)
    }

    private fun setProgressText(percent: Float) {
        // Only the text is capped at 100%. The bar value is not capped here.
        val capped = if (percent > 1) {
            1.0f
        } else percent

        mTextProgressBar.text = "${(capped * 100).toInt()}%"
    }
}
