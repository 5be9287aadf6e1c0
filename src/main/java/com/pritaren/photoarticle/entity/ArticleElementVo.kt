/*
 * Groups article element value objects under one shared Parcelable type.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcelable

interface ArticleElementVo : Parcelable
