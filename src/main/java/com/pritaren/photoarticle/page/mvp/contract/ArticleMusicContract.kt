/*
 * Declares the music screen's Model: three RxJava Observable sources of MusicEntity or
 * MusicGroupEntity lists, plus a synchronous position lookup. The Delegate adds nothing to
 * IDelegate.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * ArticleMusic界面的协约
 */
interface ArticleMusicContract {

    interface Model : IModel {

        fun requestMusicListByFav(): Observable<MutableList<MusicEntity>>

        fun getMusicListByGroupId(groupId: Int): Observable<MutableList<MusicEntity>>

        fun loadMusicData(): Observable<MutableList<MusicGroupEntity>>

        /**
         * Answers at once with an Int position instead of an Observable; the signature does not
         * fix how a match is decided.
         */
        fun indexOf(list: MutableList<MusicEntity>, entity: MusicEntity): Int
    }

    interface Delegate : IDelegate {

    }
}
