/*
 * Holds the music picker's shared UI state in four LiveData holders, so screens using the same
 * ViewModel instance can post and observe the chosen group, the selected track and a cached track
 * id.
 */
package com.pritaren.photoarticle.page.mvp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicGroupEntity

class ArticleMusicViewModel:ViewModel() {
    /**
     * 点击选择分类
     */
    private val mGroup = MutableLiveData<MusicGroupEntity>()

    /**
     * 选择音乐更新UI
     */
    private val mMusicUpdate = MutableLiveData<MusicEntity>()

    /**
     * 当前选中的音乐
     */
    private val mEntity = MutableLiveData<MusicEntity>()

    /**
     * 缓存的音乐id
     */
    private val mCacheMusicId = MutableLiveData<Int>()

    /**
     * Each getter returns the mutable holder itself, so any caller may set the value as well as
     * observe it.
     */
    val cacheMusicId: MutableLiveData<Int>
        get() = mCacheMusicId

    val group: MutableLiveData<MusicGroupEntity>
        get() = mGroup

    val musicUpdate: MutableLiveData<MusicEntity>
        get() = mMusicUpdate

    val entity: MutableLiveData<MusicEntity>
        get() = mEntity

}
