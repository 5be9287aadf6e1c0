/*
 * Supplies music lists from three sources: the user's favourites, a group chosen by id, and the
 * device's local music. It also toggles favourite state and checks list membership. Remote lists
 * are mapped from MusicDto to MusicEntity through Convert. The local list is built inside
 * Observable.create, so the device scan runs on subscription, on whatever scheduler the caller
 * subscribes with, and is then filtered by title.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.Context
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.MusicDto
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Convert
import com.zy.baselib.tools.LocalMusicManager
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MusicListSubModel @Inject constructor() : EmptyModel(), MusicListSubContract.Model {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager
    private val mPageSize = 20
    private var mStart = 2
    override fun requestMusicListByFav(keywords: String): Observable<List<MusicEntity>> {
        return mIRepositoryManager.mediaRepository.musicListByFav(keywords).map {
            Convert.convertToResultList(
                it,
                MusicDto::class.java,
                MusicEntity::class.java
            )
        }
    }

    override fun requestMusicListByGroupId(
        keywords: String,
        groupId: Int
    ): Observable<List<MusicEntity>> {
        return mIRepositoryManager.mediaRepository.musicListByGroupId(
            keywords, groupId
        ).map {
            Convert.convertToResultList(
                it,
                MusicDto::class.java,
                MusicEntity::class.java
            )
        }
    }

    /**
     * The repository's favourite result is passed through unchanged.
     */
    override fun favMusic(fav: Boolean, id: Int): Observable<Boolean> {
        return mIRepositoryManager.mediaRepository.favMusic(fav, id)
    }

    /**
     * indexOf relies on MusicEntity equality, and a found index is always below data.size, so the
     * result matches data.contains(music).
     */
    override fun checkSelf(data: List<MusicEntity>, music: MusicEntity): Boolean {
        val index = data.indexOf(music)
        return index >= 0 && index < data.size
    }

    override fun localMusicList(context: Context, keywords: String): Observable<List<MusicEntity>> {
        return Observable.create { emitter ->
            val list = Convert.convertToResultList(
                LocalMusicManager.getMusics(context),
                MusicEntity::class.java
            )
            // Empty keywords return every local song without filtering.
            if (keywords.isEmpty()) {
                emitter.onNext(list)
                emitter.onComplete()
            } else {
                val search = ArrayList<MusicEntity>()
                // The match is a case-sensitive substring test on the title, so "love" does not
                // match "Love Song".
                list.forEach { music ->
                    if (music.title.contains(keywords)) {
                        search.add(music)
                    }
                }
                // If nothing matches, an empty list is emitted rather than an error.
                emitter.onNext(search)
                emitter.onComplete()
            }

        }
    }
}
