/*
 * Declares a Model with three Observable sources of MusicEntity lists, each taking a keyword: by
 * fav, by group id, and localMusicList, which also needs a Context. It also has favMusic and a
 * synchronous checkSelf test of an entity against a list. The Delegate adds nothing.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.content.Context
import com.pritaren.photoarticle.entity.MusicEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

interface MusicListSubContract {

    interface Model : IModel {

        fun requestMusicListByFav(keyword: String): Observable<List<MusicEntity>>

        fun requestMusicListByGroupId(keyword: String, groupId: Int): Observable<List<MusicEntity>>

        fun localMusicList(context: Context, keyword: String): Observable<List<MusicEntity>>

        fun favMusic(fav: Boolean, id: Int): Observable<Boolean>

        fun checkSelf(list: List<MusicEntity>, entity: MusicEntity): Boolean
    }

    interface Delegate : IDelegate {

    }
}
