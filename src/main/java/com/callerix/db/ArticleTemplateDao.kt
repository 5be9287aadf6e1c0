package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.ArticleTemplateDto

/**
 * Room generates this DAO over the `template` table; favourites are matched by templateId.
 */
@Dao
interface ArticleTemplateDao {
    /**
     * Blocking call; Room rejects it on the main thread unless the database allows that.
     */
    @Query("SELECT * FROM template")
    fun getAll(): List<ArticleTemplateDto>

    //find by group
    @Query("SELECT * FROM template WHERE groupId = :groupId")
    fun findByGroupId(groupId:Int):MutableList<ArticleTemplateDto>
    //find by fav
    @Query("SELECT * FROM template WHERE fav = 1")
    fun findByFav(): MutableList<ArticleTemplateDto>

    //insert a template
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  template: ArticleTemplateDto)

    //update fav
    @Query("UPDATE template SET fav = :fav WHERE templateId = :templateId")
    fun fav(templateId:Int,fav:Boolean):Int
}
