/*
 * Declares the text editing screen. The Model emits style options for a given type, and edit
 * options, as OptionEntity lists. The Delegate shows them, sets the text and inserts a link from a
 * LinkArticleEntity. It reports left taps, right taps carrying the text String, option opening
 * with its View and text changes.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.view.View
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.entity.OptionEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

interface EditTextActContract {

    interface Model : IModel {

        fun getTextOptions(type: Int): Observable<MutableList<OptionEntity>>

        fun getTextEditOptions(): Observable<MutableList<OptionEntity>>

    }

    interface Delegate : IDelegate {


        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: (text: String) -> Unit)

        fun setOnOpenOptionListener(listener: (view: View, option: OptionEntity) -> Unit)

        fun setText(text: String?)

        fun updateTextStyleOptions(parentView: View, list: List<OptionEntity>)

        fun updateTextEditOptions(list: List<OptionEntity>)

        fun addLinkText(article: LinkArticleEntity)

        fun setEditTextChangeListener(listener: () -> Unit)

    }
}
