/*
 * Backs the article template screen by loading template groups and templates from the article
 * repository, mapping each DTO list to entities, and forwarding favourite toggles. In-memory
 * helpers find or reset entries in lists the caller already holds. Loads are cold Observables,
 * while the helpers change the passed lists directly.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.ArticleTemplateDto
import com.callerix.dto.ArticleTemplateGroupDto
import com.callerix.repository.IRepositoryManager
import com.callerix.untils.Convert
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ArticleTemplateModel @Inject constructor():EmptyModel(),ArticleTemplateContract.Model {
    /**
     * Injected as a field after construction and must be set before any repository call.
     */
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager
    override fun loadArticleTemplateGroup(): Observable<MutableList<ArticleTemplateGroupEntity>> {
        return mIRepositoryManager.articleRepository.loadArticleTemplateGroup().map {
            Convert.convertToResultList(
                it,
                ArticleTemplateGroupDto::class.java,
                ArticleTemplateGroupEntity::class.java
            )
        }
    }

    override fun getTemplateData(groupId: Int , favPage:Boolean): Observable<MutableList<ArticleTemplateEntity>> {
        // When favPage is true, groupId is ignored and the favourites list is returned instead of
        // that group's templates.
        if (favPage){
            // 请求收藏数据
            return mIRepositoryManager.articleRepository.findArticleTemplateByFav().map {
                Convert.convertToResultList(
                    it,
                    ArticleTemplateDto::class.java,
                    ArticleTemplateEntity::class.java
                )
            }
        }else{
            return mIRepositoryManager.articleRepository.findArticleTemplateByGroupId(groupId).map {
                Convert.convertToResultList(
                    it,
                    ArticleTemplateDto::class.java,
                    ArticleTemplateEntity::class.java
                )
            }
        }

    }

    override fun favTemplate(templateId: Int, fav: Boolean): Observable<Int> {
        // Returned without conversion, so the Int is whatever the repository emits.
        return mIRepositoryManager.articleRepository.favTemplate(templateId,fav)
    }

    /**
     * Finds the element equal to item and writes item into that slot, so the list then holds the
     * caller's instance with its current fields. Returns -1 and leaves the list unchanged when
     * nothing matches.
     */
    override fun indexOf(item: ArticleTemplateEntity, list: MutableList<ArticleTemplateEntity>): Int {
        var indexOf = list.indexOf(item)
        if (indexOf >= 0 && indexOf < list.size) {
            list[indexOf] = item
            return indexOf
        }
        return -1
    }

    override fun indexOfGroupId(
        id: Int,
        list: MutableList<ArticleTemplateGroupEntity>
    ): Int {
        var indexOf = -1
        // Scans the whole list without stopping, so if two groups share an id the later index is
        // returned. Returns -1 when no group matches.
        list.forEachIndexed { index, articleTemplateGroupEntity ->
            if (id == articleTemplateGroupEntity.id) {
                indexOf = index
            }
        }
        return indexOf
    }

    /**
     * Clears fav on every element in place without calling the repository.
     */
    override fun unFavTemplateList(data: MutableList<ArticleTemplateEntity>) {
        data.forEach {
            it.fav = false
        }
    }

    override fun unSelectTemplateList(data: MutableList<ArticleTemplateEntity>) {
        /**
         * 取消选中
         */
        data.forEach {
            it.select = false
        }
    }

}
