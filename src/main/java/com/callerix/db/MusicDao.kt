package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callerix.dto.MusicDto

/**
 * LIKE parameters are bound exactly as given, so callers add wildcards themselves, e.g. "%rain%";
 * without them only whole-field matches return. fav returns the count of rows changed, 0 for an
 * unknown id.
 */
@Dao
interface MusicDao {
    /**
     * Most-viewed tracks first.
     */
    @Query("SELECT * FROM musicdto ORDER BY pv DESC")
    fun getAll(): List<MusicDto>

    //find by group
    @Query("SELECT * FROM musicdto WHERE gid= :id ORDER BY pv DESC")
    fun findByGroupId(id:Int):List<MusicDto>?

    //find music by gid and keywords
    @Query("SELECT * FROM musicdto WHERE gid= :groupId AND (name LIKE :keywords OR artist LIKE :keywords OR album LIKE :keywords) ORDER BY pv DESC")
    fun findMusicByGroupIdKeywords(groupId:Int,keywords:String):List<MusicDto>?


    //find by fav
    @Query("SELECT * FROM musicdto WHERE fav = 1 ORDER BY pv DESC")
    fun findByFav(): List<MusicDto>?

    //find by fav and name like%
    @Query("SELECT * FROM musicdto WHERE fav = 1 AND name LIKE :keywords ORDER BY pv DESC")
    fun findByFavLike(keywords: String): List<MusicDto>?

    //insert music
    @Insert
    fun insert(vararg  template: MusicDto)

    //update fav
    @Query("UPDATE musicdto SET fav = :fav WHERE id = :id")
    fun fav(id:Int,fav:Boolean):Int
}
