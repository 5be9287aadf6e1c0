/*
 * Parcelable music entry. Title has no default, so it must always be given.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleMusic(
    val id: Int = 0,
    val title: String,
    val src: String = "",
    val img: String = "",
) : Parcelable
