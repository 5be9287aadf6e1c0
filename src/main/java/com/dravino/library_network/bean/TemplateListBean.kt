/*
 * Holds one template list entry, which Parcelize lets pass through Android Bundles.
 */
package com.dravino.library_network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only collect is var, so it alone can change after creation.
 */
@Parcelize
data class TemplateListBean(
    val typename: String,
    val name: String,
    val heat: Int,
    val createtime: String,
    val comments: String,
    val picurl: String,
    var collect: Int,
    val type: Int,
    val mtid: String
) : Parcelable
