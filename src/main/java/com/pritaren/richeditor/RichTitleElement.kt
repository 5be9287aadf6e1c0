/*
 * Parcelable rich-content title element carrying one mutable text string.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RichTitleElement(var text: String): RichElement, Parcelable
