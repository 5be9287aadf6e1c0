/*
 * Shares template screen state through LiveData: template updates, favourite and selection
 * changes, and the id of the most recently chosen template. Each value sits in a private holder,
 * and the getter returns that same MutableLiveData, so other components can both observe and post
 * to it.
 */
package com.pritaren.photoarticle.page.mvp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritaren.photoarticle.entity.ArticleTemplateEntity

class ArticleTemplateViewModel : ViewModel() {

    /**
     * 模板更新
     */
    private val mTemplateEntity = MutableLiveData<ArticleTemplateEntity>()

    /**
     * 收藏模板更新
     */
    private val mFavTemplate = MutableLiveData<ArticleTemplateEntity>()

    /**
     * 选中模板更新
     */
    private val mSelectTemplate = MutableLiveData<ArticleTemplateEntity>()

    /**
     * 最近选择模板id
     */
    private val mLastTemplateId = MutableLiveData<Int>()

    val templateEntity: MutableLiveData<ArticleTemplateEntity>
        get() = mTemplateEntity

    val favTemplate: MutableLiveData<ArticleTemplateEntity>
        get() = mFavTemplate

    val selectTemplate: MutableLiveData<ArticleTemplateEntity>
        get() = mSelectTemplate

    val lastTemplateId: MutableLiveData<Int>
        get() = mLastTemplateId
}
