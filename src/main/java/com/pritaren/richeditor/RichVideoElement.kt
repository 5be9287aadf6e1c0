/*
 * Parcelable video element: a required video URL plus a nullable thumbnail URL.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RichVideoElement(
    // 缩略图URL
    var imageUrl: String?,
    // 视频URL
    var videoUrl: String

): RichElement, Parcelable
