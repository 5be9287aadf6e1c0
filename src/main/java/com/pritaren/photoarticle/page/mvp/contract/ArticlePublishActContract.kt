/*
 * Declares the publish screen's contract. The Model takes the edited ArticleEntity list, a
 * subtitle, a cover path and an ArticlePreview and returns RxJava Observables for saving,
 * uploading and publishing. The Delegate shows the cover and subtitle, reports back, save and
 * publish taps, and shows upload state through updateLoading with a count and a progress value.
 * uploadFile and publishArticle share one parameter list, and each takes a
 * MutableLiveData<ProgressResult> to which progress can be posted.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ProgressResult
import com.pritaren.richeditor.ArticlePreview
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import com.callerix.dto.article.ArticleDto
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * ArticlePublish界面的协约类
 */
interface ArticlePublishActContract {

    interface Model : IModel {

        fun authorNull(): Boolean

        /**
         * Emits the cover as a String path, while getCoverList emits an ArrayList of path Strings
         * from the same kind of input.
         */
        fun getCover(mArticleList: ArrayList<ArticleEntity>): Observable<String>

        /**
         * Takes and emits an ArticleDto, the same type that uploadFile and publishArticle emit, so
         * their results fit it directly.
         */
        fun clearArticleDraft(dto: ArticleDto): Observable<ArticleDto>

        fun saveArticle(subtitle: String, cover: String, mArticleList: ArrayList<ArticleEntity>, articlePreview: ArticlePreview): Observable<String>

        fun uploadFile(
            subtitle: String,
            cover: String,
            mArticleList: ArrayList<ArticleEntity>,
            articlePreview: ArticlePreview,
            mProgressLiveData: MutableLiveData<ProgressResult>
        ): Observable<ArticleDto>

        fun publishArticle(
            subtitle: String,
            cover: String,
            mArticleList: ArrayList<ArticleEntity>,
            articlePreview: ArticlePreview,
            mProgressLiveData: MutableLiveData<ProgressResult>
        ): Observable<ArticleDto>

        fun getCoverList(mArticleList: ArrayList<ArticleEntity>): Observable<ArrayList<String>>

    }

    interface Delegate : IDelegate {

        fun setCoverPath(coverPath: String)

        fun setSubtitle(subtitle: String?)

        fun setOnLeftClickListener(listener: () -> Unit)

        /**
         * The publish and save listeners both receive a coverPath String, which matches the cover
         * parameter of saveArticle and publishArticle.
         */
        fun setOnPublishClickListener(listener: (coverPath: String) -> Unit)

        fun setOnSaveClickListener(listener: (coverPath: String) -> Unit)

        fun updateLoading(count: Int, progress: Int)

        fun setOnClickListener(onClickListener: View.OnClickListener)
    }
}
