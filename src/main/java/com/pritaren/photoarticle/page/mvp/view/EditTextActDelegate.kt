/*
 * Drives a text-editing screen made of an input field, a six-column grid of edit options and a
 * popup of style options. A grid click is handed out through the open-option listener, and the
 * outer code answers by calling updateTextStyleOptions to show the popup at the clicked view. A
 * popup click applies a style to the input by its type code and then fires the change listener,
 * which also fires after every text change. Both listeners sit in fields and are read at click
 * time, so they can be set before or after initWidget.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.EditTextBottomAdapter
import com.pritaren.photoarticle.databinding.ActivityEditTextBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.EditTextActContract
import com.pritaren.photoarticle.widget.EditTextL3Popup
import com.kymjs.themvp.view.AppDelegate
import com.zy.baselib.tools.StringUtils

import javax.inject.Inject

class EditTextActDelegate @Inject constructor() : AppDelegate<ActivityEditTextBinding>(),
    EditTextActContract.Delegate {

    /////////////////////////////////////
    //<editor-fold desc="变量">
    /////////////////////////////////////

    private val mAdapter = EditTextBottomAdapter()

    /**
     * Built with the activity in initWidget, and rebuilt with the anchor's context on every
     * updateTextStyleOptions call.
     */
    private val mEditTextPopup by lazy {
        EditTextL3Popup()
    }

    /**
     * Stays null until setOnOpenOptionListener is called; until then grid clicks are dropped by
     * the safe call in openOption.
     */
    private var mOpenOptionListener: ((View, OptionEntity) -> Unit)? = null

    /**
     * Fired after typing and after a popup style change, so the outer code hears about both kinds
     * of edit.
     */
    private var mOnEditTextChangeListener: (() -> Unit)? = null

    /////////////////////////////////////
    //</editor-fold>

    /////////////////////////////////////
    //<editor-fold desc="初始化">
    /////////////////////////////////////

    override fun initWidget() {
        super.initWidget()
        viewBinding.apply {
            editInput.apply {
                // Focus is set up and requested here so the input is the active view when the
                // screen opens.
                isFocusable = true
                isFocusableInTouchMode = true
            }
            editInput.requestFocus()

            listBottom.apply {
                // Six options per row; a seventh option wraps to a second row.
                layoutManager = GridLayoutManager(getActivity<Activity>(), 6)
                adapter = mAdapter
            }
            // The !! throws if the delegate has no activity when initWidget runs.
            mEditTextPopup.create(getActivity<Activity>()!!)

        }
        bindListener()
    }

    private fun bindListener() {
        //底部编辑操作点击
        mAdapter.setOnItemClickListener { view: View, op: OptionEntity, _: Int ->
            openOption(view, op)
        }

        //更多编辑操作点击
        mEditTextPopup.setOnItemClickListener { op: OptionEntity, _: Int ->
            //改变文字信息
            changeInputText(op.type, op)
            //通知外部文本信息改变
            mOnEditTextChangeListener?.invoke()
        }

        // setText and addLinkText change the text too, so they also reach this watcher.
        viewBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //通知外部文本信息改变
                mOnEditTextChangeListener?.invoke()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /////////////////////////////////////
    //</editor-fold>

    /////////////////////////////////////
    //<editor-fold desc="接口函数">
    /////////////////////////////////////

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: (text: String) -> Unit) {
        viewBinding.titleView.setOnRightClickListener {
            // toString returns plain text, so styles and link spans in the field are not passed to
            // the listener.
            val text = viewBinding.editInput.text.toString()
            listener(text)
        }
    }

    override fun setOnOpenOptionListener(listener: (View, OptionEntity) -> Unit) {
        mOpenOptionListener = listener
    }

    override fun updateTextStyleOptions(view: View, list: List<OptionEntity>) {
        // Data is set before the popup is dismissed and rebuilt, so the shown popup lists the new
        // options and no old window stays open.
        mEditTextPopup.setOptionData(list)
        mEditTextPopup.popupWindow.dismiss()
        mEditTextPopup.create(view.context)
        mEditTextPopup.popupWindow.showAtAnchorView(
            view,
            1,
            0, 100, 0,
            true
        )
    }

    override fun updateTextEditOptions(list: List<OptionEntity>) {
        // Replaces every item and redraws the whole grid.
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun setEditTextChangeListener(listener: () -> Unit) {
        mOnEditTextChangeListener = listener
    }

    override fun setText(text: String?) {
        viewBinding.editInput.setText(text)
        // Puts the cursor at the end; a null text gives position 0.
        viewBinding.editInput.setSelection(text?.length ?: 0)
    }

    /**
     * Appends the title, with a space in front, to the current text as a clickable span. Example:
     * for input "abc" and title "Go", the title becomes " Go", start is 3 and end is 6, so a tap
     * on the link selects 3 to 6. The entity's title is changed in place, so the caller's object
     * keeps the added space.
     */
    override fun addLinkText(entity: LinkArticleEntity) {
        var spBuilder: SpannableStringBuilder? = null
        if (entity.title != null) {
            entity.title = " " + entity.title
            spBuilder = SpannableStringBuilder()
            spBuilder.append(viewBinding.editInput.text)
            var start = spBuilder.length
            spBuilder.append(entity.title)
            var end = spBuilder.length
            spBuilder = StringUtils.hLightDrawable(
                getActivity<Activity>(),
                spBuilder,
                start,
                end,
                R.color.blue,
                R.mipmap.icon_link_blue,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewBinding.editInput.setSelection(start, end)
                    }
                }
            )
        }

        // With a null title the text stays the same, but the movement method is still set and the
        // cursor still moves to the end.
        viewBinding.editInput.apply {
            if (spBuilder != null) setText(spBuilder)
            // Without LinkMovementMethod, taps would not reach the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            setSelection(text.toString().length)
        }

    }

    /////////////////////////////////////
    //</editor-fold>

    /////////////////////////////////////
    //<editor-fold desc="内部方法">
    /////////////////////////////////////

    private fun openOption(view: View, op: OptionEntity) {
        mOpenOptionListener?.invoke(view, op)
    }

    /**
     * Codes 1 to 10 change style, size or alignment, and 13 to 18 set the whole field's color from
     * op.tint. Any other code only gives the input focus again. parseColor throws
     * IllegalArgumentException when the tint is not a color string.
     */
    private fun changeInputText(type: Int, op: OptionEntity) {
        viewBinding.apply {
            when (type) {
                1 -> editInput.changeInputTextBold()
                2 -> editInput.changeInputTextItalic()
                3 -> editInput.changeInputTextUnderline()
                4 -> editInput.changeTextFontMin()
                5 -> editInput.changeTextFontNormal()
                6 -> editInput.changeTextFontLarge()
                7 -> editInput.changeTextFontXL()
                8 -> editInput.changeTextAlignStart()
                9 -> editInput.changeTextAlignCenter()
                10 -> editInput.changeTextAlignEnd()
                in 13..18 -> editInput.setTextColor(Color.parseColor(op.tint))
            }
            editInput.requestFocus()
        }

    }

    /////////////////////////////////////
    //</editor-fold>

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityEditTextBinding {
        return ActivityEditTextBinding.inflate(inflater, container, false)
    }
}
