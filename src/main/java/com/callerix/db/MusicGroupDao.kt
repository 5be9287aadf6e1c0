package com.callerix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.callerix.dto.MusicGroupDto

@Dao
interface MusicGroupDao {

    /**
     * Sorted by highest id first, not by pv.
     */
    @Query("SELECT * FROM musicgroupdto ORDER BY id DESC")
    fun getAll(): List<MusicGroupDto>?

    @Insert
    fun insert(vararg  template: MusicGroupDto)
}
