/*
 * Edits an HTML string that arrives as an intent extra. The view delegate displays it, receives
 * edit and style options from the model, and reports link actions back to this class. Link editing
 * opens EditLinkActivity, and its results return on the "event_link_article_add" and
 * "event_link_article_set" bus channels, which are observed with this activity as the lifecycle
 * owner. When the user confirms, the HTML is normalised and posted on "event_article_text_add"
 * before the activity finishes.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.RichEditorActContract
import com.pritaren.photoarticle.page.mvp.model.RichEditorActModel
import com.pritaren.photoarticle.page.mvp.view.RichEditorActDelegate
import com.kymjs.themvp.annotation.AgainInstance
import com.kymjs.themvp.annotation.Mvp
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

import kotlin.jvm.JvmStatic

/**
 * 富文本编辑页
 */
@Mvp(model = RichEditorActModel::class, view = RichEditorActDelegate::class)
class RichEditorActivity : BaseAct<RichEditorActContract.Delegate, RichEditorActContract.Model>() {

    companion object {
        private const val KEY_HTML = "key_html"

        @JvmStatic
        fun newIntent(html: String?, activity: Activity): Intent {
            return Intent(activity, RichEditorActivity::class.java).apply {
                putExtra(KEY_HTML, html)
            }
        }
    }

    /**
     * Kept so resetData can show the same HTML again. It is null when the intent has no extra.
     */
    @AgainInstance
    private var mHtml: String? = null

    override fun initData() {
        super.initData()
        mHtml = intent.getStringExtra(KEY_HTML)
        viewDelegate.setHtml(mHtml)

        //加载数据
        requestTextEditOption()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)

        //重新加载数据
        viewDelegate.setHtml(mHtml)
        requestTextEditOption()
    }

    override fun bindEvenListener() {
        super.bindEvenListener()

        LiveEventBus.get("event_link_article_add", LinkArticleEntity::class.java).observe(this, {
            viewDelegate.addLinkText(it)
        })

        LiveEventBus.get("event_link_article_set", LinkArticleEntity::class.java).observe(this, {
            viewDelegate.setLinkText(it)
        })

        viewDelegate.setOnOpenLinkListener {
            openOption(it)
        }

        viewDelegate.setOnOpenListener { view, op ->
            requestTextStyleOption(view, op)
        }

        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnRightClickListener { html ->
            //将<i>标签替换为<em>标签
            val newHtml = html.replace("<i>", "<em>").replace("</i>", "</em>")
            LiveEventBus.get<String>("event_article_text_add").post(newHtml)
            finish()
        }

        viewDelegate.setOnLinkEditListener { url, text ->
            jump2EditLink(url, text)
        }
    }

    private fun jump2EditLink(url: String?, text: String?) {
        startActivity(EditLinkActivity.newIntent(this, url, text))
    }

    private fun openOption(op: OptionEntity) {
        // Only type 14 does anything here: it opens the link editor with a null url and null text
        // for a new link. Any other type is ignored.
        when (op.type) {
            14 -> {
                jump2EditLink(null, null)
            }
        }
    }

    private fun requestTextStyleOption(view: View, op: OptionEntity) {
        // The option type is passed to the model, and the result goes back to the delegate
        // together with the view that triggered it.
        mModel.getTextOptions(op.type)
                .bindToLifecycle(this)
                .compose(RxUtils.applySchedulers())
                .subscribe {
                    viewDelegate.updateTextStyleOptions(view, it)
                }
    }

    /**
     * Called from both initData and resetData, so the edit options are fetched again each time the
     * data is set up.
     */
    private fun requestTextEditOption() {
        mModel.getTextEditOptions()
                .bindToLifecycle(this)
                .compose(RxUtils.applySchedulers())
                .subscribe {
                    viewDelegate.updateTextEditOptions(it)
                }
    }

}
