/*
 * Edits an existing link and title or adds a new one, then reports the result through
 * LiveEventBus. The screen is in edit mode only when both the title and link extras are non-empty.
 * The right button posts to "event_link_article_set" in edit mode, otherwise broadcasts to
 * "event_link_article_add", and then finishes. A pick made in LinkArticleActivity arrives on
 * "event_link_article_select" and fills both fields in the view.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.EditLinkActContract
import com.pritaren.photoarticle.page.mvp.model.EditLinkActModel
import com.pritaren.photoarticle.page.mvp.view.EditLinkActDelegate
import com.kymjs.themvp.annotation.AgainInstance
import com.kymjs.themvp.annotation.Mvp
import com.zy.baselib.BaseAct

/**
 * 编辑或添加link
 */
@Mvp(model = EditLinkActModel::class, view = EditLinkActDelegate::class)
class EditLinkActivity : BaseAct<EditLinkActContract.Delegate, EditLinkActContract.Model>() {
    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_LINK = "key_link"

        /**
         * Either argument may be null; for example, link "x" with an empty title opens the screen
         * in add mode.
         */
        fun newIntent(activity: Activity, link: String?, title: String?): Intent {
            return Intent(activity, EditLinkActivity::class.java).apply {
                putExtra(KEY_LINK, link)
                putExtra(KEY_TITLE, title)
            }
        }
    }

    @AgainInstance
    private var isEdit = false

    @AgainInstance
    private var mLink: String? = null

    @AgainInstance
    private var mSelectLinkArticle: LinkArticleEntity? = null

    @AgainInstance
    private var mTitle: String? = null

    override fun initData() {
        super.initData()
        mTitle = intent.getStringExtra(KEY_TITLE)
        mLink = intent.getStringExtra(KEY_LINK)
        isEdit = !mTitle.isNullOrEmpty() && !mLink.isNullOrEmpty()
        viewDelegate.setLink(mLink)
        viewDelegate.setDesc(mTitle)
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        // Refills the view from the stored fields rather than reading the intent again.
        viewDelegate.setLink(mLink)
        viewDelegate.setDesc(mTitle)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }
        viewDelegate.setOnRightClickListener {
            if (isEdit) {
                // The payload is whatever the delegate passes to the listener; the screen finishes
                // in both branches.
                LiveEventBus.get<LinkArticleEntity>("event_link_article_set").post(it)
            } else {
                LiveEventBus.get<LinkArticleEntity>("event_link_article_add").broadcast(it)
            }
            finish()
        }
        viewDelegate.setOnJump2OtherClickListener {
            startActivity(LinkArticleActivity.newIntent(this))
        }

        // The observer is tied to this activity's lifecycle. Each selected item overwrites the
        // link and description shown in the view and is stored in mSelectLinkArticle.
        LiveEventBus.get("event_link_article_select", LinkArticleEntity::class.java)
            .observe(this) { item ->
                mSelectLinkArticle = item
                viewDelegate.setLink(item.link)
                viewDelegate.setDesc(item.title)
            }
    }
}
