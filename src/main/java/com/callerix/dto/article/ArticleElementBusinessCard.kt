/*
 * Business-card element of an article item: every field is a nullable var that defaults to null,
 * and parcelize generates the Parcelable code.
 */
package com.callerix.dto.article

import com.callerix.annotations.NoArgOpenDataClass
import kotlinx.parcelize.Parcelize

@Parcelize
@NoArgOpenDataClass
data class ArticleElementBusinessCard(
    var name: String? = null,
    var phone: String? = null,
    var weChat: String? = null,
    var company: String? = null,
    var email: String? = null,
    var introduce: String? = null
) : ArticleElementDto
