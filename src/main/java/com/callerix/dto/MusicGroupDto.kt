package com.callerix.dto

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.callerix.annotations.NoArgOpenDataClass
import java.util.ArrayList

/**
 * items defaults to a new empty list per instance; it is not stored in the table.
 */
@NoArgOpenDataClass
@Entity(tableName = "music_group")
data class MusicGroupDto(
    @PrimaryKey var id:Int = 0,
    var type:Int = 0,
    var title: String = "",
    @Ignore var items:MutableList<MusicDto> = ArrayList()
)
