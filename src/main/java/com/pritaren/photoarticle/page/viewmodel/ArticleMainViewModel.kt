/*
 * Holds the article editor's user id, user type and title as LiveData, handing out the mutable
 * instances so screens can both post and observe them; checkAlertAppeal is true only when an
 * entity's status equals 2.
 */
package com.pritaren.photoarticle.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritaren.photoarticle.entity.LinkArticleEntity

class ArticleMainViewModel : ViewModel() {
    private val userId = MutableLiveData<String>()
    private val userType = MutableLiveData<Int>()

    /**
     * 文章编辑标题
     */
    private val title = MutableLiveData<String>()

    fun getUserId(): MutableLiveData<String> {
        return userId
    }

    fun getUserType(): MutableLiveData<Int> {
        return userType
    }

    fun getTitle(): MutableLiveData<String> {
        return title
    }

    /**
     * 检查是否需要弹窗文章不合规提示说明
     */
    fun checkAlertAppeal(linkArticleEntity: LinkArticleEntity): Boolean {
        return linkArticleEntity.status == 2
    }
}
