/*
 * Parcelable rich-content element that carries one mutable text string.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RichTextElement(var text: String): RichElement, Parcelable
