/*
 * Parcelable pair of a name string and an integer type, returned by the params endpoints in
 * ApiServices.
 */
package com.callerix.dto.demo

import android.os.Parcelable

import com.callerix.annotations.NoArgOpenDataClass

import kotlinx.parcelize.Parcelize

@Parcelize
@NoArgOpenDataClass
data class ParamsDto(
    var name :String,
    var type :Int
) :Parcelable
