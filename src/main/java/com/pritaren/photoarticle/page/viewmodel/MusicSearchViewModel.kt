/*
 * Shares music-search state between observers: a favourited MusicEntity, the search keywords, and
 * one MusicEvent LiveData per playback step (play, prepare, pause, resume, complete). Each public
 * property returns the same mutable instance, so any holder of this ViewModel can post a value and
 * every observer of that property receives it.
 */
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
     * Pause, prepare, resume and complete each get their own channel, so observing one never
     * delivers another step's event.
     */
    private val mPauseMusic = MutableLiveData<MusicEvent>()

    private val mPrepareMusic = MutableLiveData<MusicEvent>()

    private val mResumeMusic = MutableLiveData<MusicEvent>()

    private val mCompleteMusic = MutableLiveData<MusicEvent>()

    private val mKeywords = MutableLiveData<String>()

    val favMusic: MutableLiveData<MusicEntity>
        get() = mFavMusic

    val musicPlayer: MutableLiveData<MusicEvent>
        get() = mPlayerMusic

    val musicPause: MutableLiveData<MusicEvent>
        get() = mPauseMusic

    val prepareMusic: MutableLiveData<MusicEvent>
        get() = mPrepareMusic

    val completeMusic: MutableLiveData<MusicEvent>
        get() = mCompleteMusic

    val resumeMusic: MutableLiveData<MusicEvent>
        get() = mResumeMusic

    val keywords: MutableLiveData<String>
        get() = mKeywords
}
