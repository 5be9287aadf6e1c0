package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callerix.dto.ArticleTemplateGroupDto

@Dao
interface ArticleTemplateGroupDao {

    /**
     * Sorted by highest id first, not by pv.
     */
    @Query("SELECT * FROM articletemplategroup ORDER BY id DESC")
    fun getAll(): List<ArticleTemplateGroupDto>?

    @Insert
    fun insert(vararg  template: ArticleTemplateGroupDto)
}
