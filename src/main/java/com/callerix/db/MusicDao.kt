package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.MusicDto

/**
 * LIKE parameters are bound exactly as given, so callers add wildcards themselves, e.g. "%rain%";
 * without them only whole-field matches return. fav returns the count of rows changed, 0 for an
 * unknown id.
 */
@Dao
interface MusicDao {
    @Query("SELECT * FROM music")
    fun getAll(): List<MusicDto>

    //find by group
    @Query("SELECT * FROM music WHERE groupId = :id")
    fun findByGroupId(id:Int):List<MusicDto>

    //find music by gid and keywords
    @Query("SELECT * FROM music WHERE groupId = :groupId AND (title LIKE :keywords OR singer LIKE :keywords)")
    fun findMusicByGroupIdKeywords(groupId:Int,keywords:String):List<MusicDto>


    //find by fav
    @Query("SELECT * FROM music WHERE fav = 1")
    fun findByFav(): List<MusicDto>

    //find by fav and name like%
    @Query("SELECT * FROM music WHERE fav = 1 AND title LIKE :keywords")
    fun findByFavLike(keywords: String): List<MusicDto>

    //insert music
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  music: MusicDto)

    //update fav
    @Query("UPDATE music SET fav = :fav WHERE id = :id")
    fun fav(id:Int,fav:Boolean):Int
}
