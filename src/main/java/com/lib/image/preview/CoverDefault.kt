/*
 * Cover list item of type 1 holding an image path and a selection flag.
 */
package com.lib.image.preview

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CoverDefault(var path: String, var select: Boolean, override val itemType: Int = 1) : MultiItemEntity
