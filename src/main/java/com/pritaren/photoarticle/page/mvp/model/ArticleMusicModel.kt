/*
 * Supplies the music picker's data by reading music groups, the tracks of one group and the
 * favourited tracks from the injected repository manager's media repository. Each emitted DTO list
 * is mapped to an entity list through Convert. Every load returns a cold Observable, so nothing is
 * fetched until the caller subscribes.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.MusicDto
import com.callerix.dto.MusicGroupDto
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Convert
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ArticleMusicModel @Inject constructor():EmptyModel(), ArticleMusicContract.Model {
    /**
     * Set by field injection after construction, so calling any load before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager
    override fun loadMusicData(): Observable<MutableList<MusicGroupEntity>> {
        return mIRepositoryManager.mediaRepository.loadMusicData().map {
            Convert.convertToResultList(it, MusicGroupDto::class.java, MusicGroupEntity::class.java)
        }
    }

    override fun getMusicListByGroupId(groupId: Int): Observable<MutableList<MusicEntity>> {
        return mIRepositoryManager.mediaRepository.musicListByGroupId("", groupId).map {
            Convert.convertToResultList(it, MusicDto::class.java, MusicEntity::class.java)
        }
    }

    override fun requestMusicListByFav(): Observable<MutableList<MusicEntity>> {
        return mIRepositoryManager.mediaRepository.musicListByFav("").map {
            Convert.convertToResultList(it, MusicDto::class.java, MusicEntity::class.java)
        }
    }

    /**
     * Matches by the entities' equals and returns the position found, or -1 when nothing matches,
     * including when the list is empty.
     */
    override fun indexOf(list: MutableList<MusicEntity>, entity: MusicEntity): Int {
        val indexOf = list.indexOf(entity)
        if (indexOf >= 0 && indexOf < list.size) {
            return indexOf
        }
        return -1
    }
}
