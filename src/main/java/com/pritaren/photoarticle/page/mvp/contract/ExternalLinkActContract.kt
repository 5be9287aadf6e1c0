/*
 * Declares only a Model, whose captureInfo4Web takes a link String and emits an ArticleDto; there
 * is no Delegate.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.kymjs.themvp.model.IModel
import com.callerix.dto.article.ArticleDto
import io.reactivex.rxjava3.core.Observable

interface ExternalLinkActContract {

    interface Model : IModel {

        fun captureInfo4Web(link: String): Observable<ArticleDto>

    }
}
