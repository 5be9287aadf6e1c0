package com.pritaren.photoarticle.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicEvent

/**
 * <p>Title: MusicSearchViewModel</p>
 */
class MusicSearchViewModel : ViewModel() {
    private val mFavMusic = MutableLiveData<MusicEntity>()

    /**
     * 播放音乐 共用数据
     */
    private val mPlayerMusic = MutableLiveData<MusicEvent>()

    /**
     * Each playback stage has its own holder, so an observer of one stage never receives events
     * posted for another.
     */
    private val mPauseMusic = MutableLiveData<MusicEvent>()

    private val mPrepareMusic = MutableLiveData<MusicEvent>()

    private val mResumeMusic = MutableLiveData<MusicEvent>()

    private val mCompleteMusic = MutableLiveData<MusicEvent>()

    private val mKeywords = MutableLiveData<String>()

    fun getFavMusic(): MutableLiveData<MusicEntity> {
        return mFavMusic
    }

    /**
     * Getters expose the mutable holders, so any screen sharing this ViewModel can both post and
     * observe playback events.
     */
    fun getMusicPlayer(): MutableLiveData<MusicEvent> {
        return mPlayerMusic
    }

    fun getMusicPause(): MutableLiveData<MusicEvent> {
        return mPauseMusic
    }

    fun getPrepareMusic(): MutableLiveData<MusicEvent> {
        return mPrepareMusic
    }

    fun getCompleteMusic(): MutableLiveData<MusicEvent> {
        return mCompleteMusic
    }

    fun getResumeMusic(): MutableLiveData<MusicEvent> {
        return mResumeMusic
    }

    fun getKeywords(): MutableLiveData<String> {
        return mKeywords
    }
}
