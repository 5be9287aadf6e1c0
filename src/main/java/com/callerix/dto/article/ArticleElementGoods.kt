/*
 * Goods element of an article item, parcelled through parcelize. Every field is a nullable var
 * that defaults to null, so an empty instance can be made and then filled field by field. price is
 * the only numeric field, and every other field is a String.
 */
package com.callerix.dto.article

import com.callerix.annotations.NoArgOpenDataClass
import kotlinx.parcelize.Parcelize

@Parcelize
@NoArgOpenDataClass
data class ArticleElementGoods(
    var thumbnailUrl: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var detailUrl: String? = null,
    /**
     * 实际售价
     */
    var price: Double? = null,
    var customTypeName: String? = null,
    var typeName: String? = null,
    var housetype: String? = null,
    var houseid: String? = null,
    var address: String? = null,
    var areaName: String? = null,
    var country: String? = null,
    var currency: String? = null,
    var lable: String? = null,
    var mls: String? = null,
    var pic: String? = null,
    var province: String? = null,
    var rmb: String? = null
) : ArticleElementDto
