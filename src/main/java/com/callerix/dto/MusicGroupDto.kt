package com.callerix.dto

import com.callerix.annotations.NoArgOpenDataClass
import java.util.ArrayList

/**
 * items defaults to a new empty list per instance, exposed as read-only List.
 */
@NoArgOpenDataClass
data class MusicGroupDto(
    var id:Int = 0,
    var type:Int = 0,
    var title: String = "",
    var items:List<MusicDto> = ArrayList()
)
