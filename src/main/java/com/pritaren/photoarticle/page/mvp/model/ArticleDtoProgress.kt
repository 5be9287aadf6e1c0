/*
 * Pairs an article with a count and a progress value that callers can update.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.callerix.dto.article.ArticleDto

data class ArticleDtoProgress(val count: Int, var progress: Int, val article: ArticleDto)
