/*
 * Parcelable holder of x and y plus length, start, end and height values, all defaulting to zero.
 */
package com.zy.baselib.widget

import android.os.Parcelable
import com.zy.baselib.annotations.NoArgOpenDataClass
import kotlinx.android.parcel.Parcelize

@NoArgOpenDataClass
@Parcelize
data class LinePoint(
    var x : Float = 0f,
    var y : Float = 0f,
    var length : Float = 0f,
    var start : Float = 0f,
    var end : Float = 0f,
    var height : Float = 0f
) : Parcelable
