/*
 * Room DAO for template_group: reads every group with the highest id first, and inserts groups,
 * replacing any conflicting row.
 */
package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.ArticleTemplateGroupDto

@Dao
interface ArticleTemplateGroupDao {

    @get:Query("SELECT * FROM template_group ORDER BY id DESC")
    val all: MutableList<ArticleTemplateGroupDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  group: ArticleTemplateGroupDto)
}
