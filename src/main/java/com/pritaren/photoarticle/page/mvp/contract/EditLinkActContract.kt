/*
 * The Model adds nothing to IModel. The Delegate fills link and description text and reports left
 * taps, right taps passing a LinkArticleEntity, and setOnJump2OtherClickListener taps.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate

/**
 * 外部链接界面协约
 */
interface EditLinkActContract {

    interface Model : IModel

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: (linkEntity: LinkArticleEntity) -> Unit)

        fun setLink(link: String?)

        fun setDesc(text: String?)

        fun setOnJump2OtherClickListener(listener: () -> Unit)

    }
}
