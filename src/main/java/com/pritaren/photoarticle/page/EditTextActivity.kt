/*
 * Hosts a text editing screen that shows the text passed to newIntent and loads edit options from
 * the model, with results bound to the lifecycle. Link text arriving on "event_link_article_add"
 * is inserted into the editor. Confirming posts the text on "event_article_text_add". Any text
 * change clears mCanBack, and after that both finish and back press ask for confirmation before
 * leaving.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.EditTextActContract
import com.pritaren.photoarticle.page.mvp.model.EditTextActModel
import com.pritaren.photoarticle.page.mvp.view.EditTextActDelegate
import com.kymjs.themvp.annotation.Mvp
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

@Mvp(model = EditTextActModel::class, view = EditTextActDelegate::class)
class EditTextActivity :
    BaseAct<EditTextActContract.Delegate, EditTextActContract.Model>() {

    /**
     * True until the editor reports a change. While it is false, finish and onBackPressed show the
     * exit dialog instead of closing.
     */
    private var mCanBack = true

    companion object {
        private const val KEY_TEXT = "key_text"

        @JvmStatic
        fun newIntent(text: String?, activity: Activity): Intent {
            val intent = Intent(activity, EditTextActivity::class.java)
            intent.putExtra(KEY_TEXT, text)
            return intent
        }
    }

    override fun initData() {
        super.initData()
        val extraText = intent.getStringExtra(KEY_TEXT)
        viewDelegate.setText(extraText)
        requestTextEditOption()
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        LiveEventBus.get("event_link_article_add", LinkArticleEntity::class.java)
            .observe(this, Observer {
                viewDelegate.addLinkText(it)
            })

        viewDelegate.setOnOpenOptionListener { view, option ->
            openOption(view, option)
        }

        viewDelegate.setEditTextChangeListener {
            mCanBack = false
        }

        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnRightClickListener {
            // The text is posted first and mCanBack is set before finish. Without that order, the
            // overridden finish would show the discard dialog instead of closing.
            LiveEventBus.get<String>("event_article_text_add").post(it)
            mCanBack = true
            finish()
        }
    }

    private fun openOption(view: View, op: OptionEntity) {
        // Type 6 opens the link editor with null arguments and skips the style request; every
        // other type asks the model for its style options.
        if (op.type == 6) {
            startActivity(EditLinkActivity.newIntent(this, null, null))
            return
        }
        requestTextStyleOption(view, op)
    }

    private fun requestTextStyleOption(view: View, op: OptionEntity) {
        // Style options are fetched for the chosen type and handed to the delegate along with the
        // tapped view. Errors are only printed, so the options simply stay unchanged.
        mModel.getTextOptions(op.type)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewDelegate.updateTextStyleOptions(view, it)
            }, {
                it.printStackTrace()
            })
    }

    private fun requestTextEditOption() {
        mModel.getTextEditOptions()
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewDelegate.updateTextEditOptions(it)
            }, {
                it.printStackTrace()
            })
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this)
            .setMessage("确认放弃编辑？")
            .setPositiveButton("继续编辑", null)
            .setNegativeButton("退出") { _, _ ->
                mCanBack = true
                // mCanBack is set just above, so this call passes the guard in onBackPressed and
                // the one in finish instead of reopening the dialog.
                onBackPressed()
            }
            .show()
    }

    override fun finish() {
        // Overridden so that every finish call, including the one from the left title button, goes
        // through the unsaved-change check.
        if (!mCanBack) {
            showExitDialog()
            return
        }
        super.finish()
    }

    override fun onBackPressed() {
        if (!mCanBack) {
            showExitDialog()
            return
        }
        super.onBackPressed()
    }


}
