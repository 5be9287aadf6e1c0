/*
 * Marker list item of type 2 that binds the add tile.
 */
package com.lib.image.preview

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CoverAdd(override val itemType: Int = 2) : MultiItemEntity
