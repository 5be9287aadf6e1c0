/*
 * Lets elements be parcelled and used as multi-type adapter items.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ArticleElement : Parcelable, MultiItemEntity
