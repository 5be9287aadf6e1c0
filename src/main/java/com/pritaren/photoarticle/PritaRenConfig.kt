/*
 * Reads the article detail URL and the default goods language and source from app resources; both
 * request values can be changed later.
 */
package com.pritaren.photoarticle

import android.content.Context

class PritaRenConfig(ctx: Context) {

    val ARTICLE_DETAIL_URL = ctx.getString(R.string.article_detail_url)

    var request_goods_language = ctx.getString(R.string.article_goods_language)
    var request_goods_source = ctx.getResources().getInteger(R.integer.article_goods_source).toString()

}
