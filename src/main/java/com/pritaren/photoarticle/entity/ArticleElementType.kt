package com.pritaren.photoarticle.entity

import androidx.annotation.IntDef

/**
 * Item types of the preview's article elements: 0 title, 1 text, 2 image, 3 video, 4 location,
 * 5 goods, 6 line.
 */
@IntDef(0, 1, 2, 3, 4, 5, 6)
@Retention(AnnotationRetention.SOURCE)
annotation class ArticleElementType
