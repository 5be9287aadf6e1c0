package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callerix.dto.ArticleTemplateDto

/**
 * Room generates this DAO; every template query sorts by pv descending, so most-viewed templates
 * come first.
 */
@Dao
interface ArticleTemplateDao {
    /**
     * Blocking call; Room rejects it on the main thread unless the database allows that.
     */
    @Query("SELECT * FROM articletemplate ORDER BY pv DESC")
    fun getAll(): List<ArticleTemplateDto>

    //find by group
    @Query("SELECT * FROM articletemplate WHERE gid= :id ORDER BY pv DESC")
    fun findByGroupId(id:Int):List<ArticleTemplateDto>?
    //find by fav
    @Query("SELECT * FROM articletemplate WHERE fav = 1 ORDER BY pv DESC")
    fun findByFav(): List<ArticleTemplateDto>?

    //insert a template
    @Insert
    fun insert(vararg  template: ArticleTemplateDto)

    //update fav
    @Query("UPDATE articletemplate SET fav = :fav WHERE id = :templateId")
    fun fav(templateId:Int,fav:Boolean):Int
}
