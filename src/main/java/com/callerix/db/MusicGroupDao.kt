/*
 * Room DAO for music_group: lists every group by descending id and inserts groups, replacing any
 * conflicting row.
 */
package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.MusicGroupDto

@Dao
interface MusicGroupDao {

    @get:Query("SELECT * FROM music_group ORDER BY id DESC")
    val all: MutableList<MusicGroupDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  group: MusicGroupDto)
}
