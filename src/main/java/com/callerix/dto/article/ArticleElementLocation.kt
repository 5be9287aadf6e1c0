/*
 * Location element of an article item: both coordinates default to 0.0 and the texts default to
 * null, and parcelize supplies the Parcelable code.
 */
package com.callerix.dto.article

import com.callerix.annotations.NoArgOpenDataClass
import kotlinx.parcelize.Parcelize

@Parcelize
@NoArgOpenDataClass
data class ArticleElementLocation(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var imageUrl: String? = null,
    var title: String? = null,
    var address: String? = null
) : ArticleElementDto
