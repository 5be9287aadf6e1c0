package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callerix.dto.MusicGroupDto

@Dao
interface MusicGroupDao {

    @get:Query("SELECT * FROM music_group")
    val all: MutableList<MusicGroupDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg  template: MusicGroupDto)
}
