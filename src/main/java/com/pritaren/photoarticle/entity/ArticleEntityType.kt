package com.pritaren.photoarticle.entity

import androidx.annotation.IntDef

/**
 * Item types of the editor's article entities: 0 title, 1 image, 2 video, 3 location,
 * 4 business card, 5 goods, 6 line.
 */
@IntDef(0, 1, 2, 3, 4, 5, 6)
@Retention(AnnotationRetention.SOURCE)
annotation class ArticleEntityType
