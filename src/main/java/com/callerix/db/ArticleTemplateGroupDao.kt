package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.ArticleTemplateGroupDto

@Dao
interface ArticleTemplateGroupDao {

    @get:Query("SELECT * FROM template_group")
    val all: MutableList<ArticleTemplateGroupDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  template: ArticleTemplateGroupDto)
}
