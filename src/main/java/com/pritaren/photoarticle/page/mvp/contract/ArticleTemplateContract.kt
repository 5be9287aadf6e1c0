/*
 * Declares the template screen's Model. It loads template groups and a group's templates as
 * Observables, with favPage as a flag. favTemplate takes a template id and an add flag and emits
 * an Int. Synchronous list helpers return Unit or an Int position. The Delegate adds nothing to
 * IDelegate.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * ArticleTemplate界面的协约
 */
interface ArticleTemplateContract {

    interface Model : IModel {

        fun loadArticleTemplateGroup(): Observable<MutableList<ArticleTemplateGroupEntity>>

        fun getTemplateData(groupId: Int, favPage: Boolean): Observable<MutableList<ArticleTemplateEntity>>

        fun unSelectTemplateList(list: MutableList<ArticleTemplateEntity>)

        fun unFavTemplateList(list: MutableList<ArticleTemplateEntity>)

        fun favTemplate(templateId: Int, add: Boolean): Observable<Int>

        fun indexOfGroupId(id: Int, list: MutableList<ArticleTemplateGroupEntity>): Int

        fun indexOf(item: ArticleTemplateEntity, list: MutableList<ArticleTemplateEntity>): Int

    }

    interface Delegate : IDelegate {

    }
}
