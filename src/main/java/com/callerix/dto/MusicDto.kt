/*
 * Describes one row of the Room table music, keyed by id, holding a track's text fields and flags.
 */
package com.callerix.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callerix.annotations.NoArgOpenDataClass

/**
 * Each field has a default value, so MusicDto() needs no arguments.
 */
@NoArgOpenDataClass
@Entity(tableName = "music")
data class MusicDto(
    @PrimaryKey var id:Int = 0,
    var groupId:Int = 0,
    var title:String = "",
    var music:String = "",
    var img:String = "",
    var singer:String = "",
    var duration:String = "",
    var vip:Boolean = false,
    var fav:Boolean = false,
    var playing:Boolean = false,
    var state:Int = 0,
    var  select:Boolean = false
)
