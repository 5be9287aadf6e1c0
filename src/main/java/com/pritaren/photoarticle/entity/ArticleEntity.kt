/*
 * Article items must supply an item type for multi-type list adapters and be Parcelable.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ArticleEntity : MultiItemEntity, Parcelable
