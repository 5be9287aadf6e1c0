/*
 * Declares the rich text editor. The Model emits style options for a type, and edit options, as
 * OptionEntity lists. The Delegate holds HTML, shows those options, and adds or sets link text
 * from a LinkArticleEntity. It reports left taps, right taps with the HTML, option opening, link
 * opening and link edits.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.view.View
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

interface RichEditorActContract {

    interface Model : IModel {

        /**
         * Returns a read-only List here, while the matching methods in EditTextActContract return
         * MutableList.
         */
        fun getTextOptions(type: Int): Observable<List<OptionEntity>>

        fun getTextEditOptions(): Observable<List<OptionEntity>>

    }

    interface Delegate : IDelegate {

        fun setHtml(html: String?)


        fun setOnOpenListener(listener: (parentView: View, option: OptionEntity) -> Unit)

        fun setOnOpenLinkListener(listener: (option: OptionEntity) -> Unit)

        /**
         * Link edits arrive as link and title strings, but addLinkText and setLinkText take a
         * LinkArticleEntity.
         */
        fun setOnLinkEditListener(listener: (link: String, title: String) -> Unit)


        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: (html: String) -> Unit)

        fun updateTextStyleOptions(parentView: View, list: List<OptionEntity>)

        fun updateTextEditOptions(list: List<OptionEntity>)

        fun addLinkText(article: LinkArticleEntity)

        fun setLinkText(entity: LinkArticleEntity)
    }
}
