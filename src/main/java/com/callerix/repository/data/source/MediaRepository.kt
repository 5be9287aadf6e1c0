/*
 * Provides music groups and tracks from local database DAOs reached through mDBProxy, each public
 * method wrapping blocking DAO calls in an Observable that emits one value and then completes on
 * whatever thread subscribes. loadMusicData seeds the database on first use from getGroup, whose
 * tracks come from getChild and get audio paths from randomMusic. randomMusic draws from the
 * device music list, which localMusicList scans once and keeps in mLocalMusicList. Later reads
 * only query the DAOs, so the random paths are fixed once the seed is stored.
 */
package com.callerix.repository.data.source

import android.content.Context
import com.callerix.db.DBProxy
import com.callerix.dto.MusicDto
import com.callerix.dto.MusicGroupDto
import com.callerix.local.LocalMusic
import com.callerix.local.LocalMusicManager
import com.callerix.network.ApiServices
import com.callerix.repository.data.MediaDataSource
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.random.Random

class MediaRepository @Inject constructor() : MediaDataSource {

    @Inject
    lateinit var mDBProxy: DBProxy

    @Inject
    lateinit var mApiServices: ApiServices

    @Inject
    lateinit var mContext: Context

    /**
     * Cache of the device scan. It stays null until the first scan that returns a non-null list.
     */
    var mLocalMusicList: List<LocalMusic>? = null

    override fun favMusic(fav: Boolean, musicId: Int): Observable<Boolean> {
        return Observable.create {
            // Emits true only when the DAO returns a positive count, meaning at least one row
            // changed.
            it.onNext(
                mDBProxy.dbHelper.musicDao().fav(musicId, fav) > 0
            )
            it.onComplete()
        }
    }

    override fun loadMusicData(): Observable<List<MusicGroupDto>> {
        return Observable.create<List<MusicGroupDto>> {
            val musicGroupDao = mDBProxy.dbHelper.musicGroupDao()
            val musicDao = mDBProxy.dbHelper.musicDao()
            var list = musicGroupDao.all
            // Seeding runs only when the group table returns null or empty. Groups and tracks are
            // then inserted, and the groups are read back so the emitted list reflects stored
            // rows.
            if (list.isNullOrEmpty()) {
                val groups = getGroup()
                musicGroupDao.insert(*groups.toTypedArray())
                val items = ArrayList<MusicDto>()
                // Tracks are collected from every seeded group so they go into the track table in
                // a single insert.
                for (musicGroupDto in groups) {
                    if (musicGroupDto.items.isNotEmpty()) {
                        items.addAll(musicGroupDto.items)
                    }
                }
                musicDao.insert(*items.toTypedArray())
                list = musicGroupDao.all
            }
            if (!list.isNullOrEmpty()) {
                // Attaches each group's stored tracks to that group's items. This changes the
                // group objects in place, adding to anything already in items.
                for (musicGroupDto in list) {
                    val children = syncFindMusicByGroupId(musicGroupDto.id)
                    if (children.isNotEmpty()) {
                        musicGroupDto.items.addAll(children)
                    }
                }
            }
            it.onNext(list)
            it.onComplete()
        }
    }

    override fun musicListByGroupId(
        keywords: String,
        groupId: Int
    ): Observable<List<MusicDto>> {
        return Observable.create<List<MusicDto>> {
            val list = ArrayList<MusicDto>()
            // An empty keyword returns the whole group. Otherwise the keyword goes to the DAO
            // unchanged, without the % wrapping that musicListByFav adds.
            if (keywords.isEmpty()) {
                list.addAll(syncFindMusicByGroupId(groupId))
            } else {
                list.addAll(
                    mDBProxy.dbHelper.musicDao()
                        .findMusicByGroupIdKeywords(groupId, keywords)
                )
            }
            it.onNext(list)
            it.onComplete()
        }
    }

    override fun musicListByFav(keywrods: String): Observable<List<MusicDto>> {
        return Observable.create<List<MusicDto>> {
            val list = ArrayList<MusicDto>()
            if (keywrods.isEmpty()) {
                list.addAll(
                    mDBProxy.dbHelper.musicDao().findByFav()
                )
            } else {
                list.addAll(
                    mDBProxy.dbHelper.musicDao().findByFavLike("%${keywrods}%")
                )
            }
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * 通过音乐组id 查找音乐
     */
    private fun syncFindMusicByGroupId(groupId: Int): List<MusicDto> {
        return mDBProxy.dbHelper.musicDao().findByGroupId(groupId)
    }

    /**
     * Builds nine groups with ids -2, -1 and 1 to 7. Each getChild base index (10, 20, … 80) is 10
     * apart, so the nine track ids per group never overlap. For example, group 2 with base 30 gets
     * ids 31 to 39.
     */
    private fun getGroup(): MutableList<MusicGroupDto> {
        val groups = ArrayList<MusicGroupDto>()
        groups.add(
            MusicGroupDto(
                -2,
                title = "收藏"
            )
        )
        groups.add(
            MusicGroupDto(
                -1,
                title = "热门",
                items = getChild(-1, 10, "热门")
            )
        )
        groups.add(
            MusicGroupDto(
                1,
                title = "会员专享",
                items = getChild(
                    1,
                    20,
                    "会员专享"
                )
            )
        )
        groups.add(
            MusicGroupDto(2, title = "四季", items = getChild(2, 30, "四季"))
        )
        groups.add(
            MusicGroupDto(3, title = "新年", items = getChild(3, 40, "新年"))
        )
        groups.add(
            MusicGroupDto(4, title = "赏花", items = getChild(4, 50, "赏花"))
        )
        groups.add(
            MusicGroupDto(5, title = "校园", items = getChild(5, 60, "校园"))
        )
        groups.add(
            MusicGroupDto(6, title = "可爱", items = getChild(6, 70, "可爱"))
        )
        groups.add(
            MusicGroupDto(7, title = "军旅", items = getChild(7, 80, "军旅"))
        )
        return groups
    }

    /**
     * Scans the device at most once per instance after a non-null result. A null scan leaves the
     * cache null, so the next call scans again, and this call returns an empty list.
     */
    private fun localMusicList(): List<LocalMusic> {
        val localMusicList: List<LocalMusic>?
        if (mLocalMusicList == null) {
            val scanned = LocalMusicManager.getMusics(mContext)
            mLocalMusicList = scanned
            localMusicList = scanned
        } else {
            localMusicList = mLocalMusicList
        }
        return localMusicList ?: ArrayList()
    }

    private fun randomMusic(): String {
        val musics = localMusicList()
        // With no device music, seeded tracks get an empty path.
        if (musics.isEmpty()) {
            return ""
        }
        if (musics.size == 1) {
            return musics[0].path
        }
        // nextInt(size) returns 0 to size-1, so any index is in range. For size 3 it picks 0, 1 or
        // 2.
        return musics[Random.nextInt(musics.size)].path
    }

    /**
     * Returns nine tracks with ids index+1 to index+9, each titled parentTitle plus a fixed
     * suffix. Every track calls randomMusic separately, so tracks in one group can point at
     * different files.
     */
    private fun getChild(
        groupId: Int,
        index: Int,
        parentTitle: String
    ): MutableList<MusicDto> {
        val children = ArrayList<MusicDto>()
        children.add(
            MusicDto(
                index + 1,
                groupId,
                "$parentTitle-延安颂",
                randomMusic(),
                "https://ss0.baidu.com/7Po3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/9c16fdfaaf51f3de9ba8ee1194eef01f3a2979a8.jpg",
                "晓晓",
                "2:30"
            )
        )
        children.add(
            MusicDto(
                index + 2,
                groupId,
                "$parentTitle-哨所",
                randomMusic(),
                "https://img95.699pic.com/photo/40011/0709.jpg_wh860.jpg",
                "晓晓",
                "2:30"
            )
        )
        children.add(
            MusicDto(
                index + 3,
                groupId,
                "$parentTitle-雨水",
                randomMusic(),
                "https://pic2.zhimg.com/v2-4bba972a094eb1bdc8cbbc55e2bd4ddf_1440w.jpg?source=172ae18b",
                "晓晓",
                "2:30"
            )
        )
        children.add(
            MusicDto(
                index + 4,
                groupId,
                "$parentTitle-画卷",
                randomMusic(),
                "https://img95.699pic.com/photo/50055/5642.jpg_wh300.jpg",
                "晓晓",
                "2:30"
            )
        )

        // From here on, the artist and duration arguments are omitted, so MusicDto's defaults for
        // them apply.
        children.add(
            MusicDto(
                index + 5, groupId,
                "$parentTitle-踏雪寻梅",
                randomMusic(),
                "http://pic.5tu.cn/uploads/allimg/1911/pic_5tu_big_2019010282234581834.jpg"
            )
        )

        children.add(
            MusicDto(
                index + 6, groupId,
                "$parentTitle-雪舞",
                randomMusic(),
                "https://up.enterdesk.com/edpic_360_360/27/8f/93/278f938be4b460a57962d542eee989f6.jpg"
            )
        )

        children.add(
            MusicDto(
                index + 7, groupId,
                "$parentTitle-雪山",
                randomMusic(),
                "https://www.taoxuemei.com/uploads/allimg/190705/1-1ZF5102G9.jpg"
            )
        )

        children.add(
            MusicDto(
                index + 8, groupId,
                "$parentTitle-寂冷",
                randomMusic(),
                "http://www.twcode01.com/images/demo/demo4.jpg"
            )
        )

        children.add(
            MusicDto(
                index + 9, groupId,
                "$parentTitle-墨雪",
                randomMusic(),
                "https://img02.tooopen.com/20160408/tooopen_sy_158723161481.jpg"
            )
        )
        return children
    }
}
