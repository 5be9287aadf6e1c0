/*
 * Parcelable pair of a name and a font string, both empty by default.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleFont(
    val name: String = "",
    val font: String = ""
) : Parcelable
