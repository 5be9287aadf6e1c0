/*
 * Prepares photo articles for saving and publishing. It picks cover images from the editor's item
 * list, converts the items into an ArticleDto and, before publishing, uploads every local file the
 * DTO points at. Uploads run one after another inside a single Observable. Each local path in the
 * DTO is replaced with the returned address, and a shared ProgressResult is posted to the caller's
 * LiveData after each file. Cancellation is read from the isDisposed flag of the LiveData's
 * current value, checked after every step. Draft saving sends the converted DTO without uploading
 * anything.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever

import androidx.lifecycle.MutableLiveData

import com.hw.videoprocessor.VideoProcessor
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.photoarticle.entity.ProgressResult
import com.pritaren.photoarticle.page.mvp.contract.ArticlePublishActContract
import com.pritaren.richeditor.ArticlePreview
import com.kymjs.themvp.model.EmptyModel
import com.lib.image.until.FileUtil
import com.callerix.dto.article.ArticleDto
import com.callerix.repository.IRepositoryManager

import io.reactivex.rxjava3.core.Observable

import java.io.File
import java.net.URLEncoder

import javax.inject.Inject

/**
 * Dependencies arrive by field injection, so mContext, mSp and mIRepositoryManager can be used
 * only after the injector has run, not inside the constructor.
 */
class ArticlePublishActModel @Inject constructor() : EmptyModel(),
    ArticlePublishActContract.Model {

    /**
     * Needed for the compressed video output file and the video processor in the single-file
     * uploadFile.
     */
    @Inject
    lateinit var mContext: Context

    /**
     * Returns true only when both the author and author_id preferences are null or empty; either
     * one present gives false.
     */
    override fun authorNull(): Boolean {
        val author = mSp.getString("author", null)
        mSp.getString("user_avatar", null)
        val authorId = mSp.getString("author_id", null)
        return author.isNullOrEmpty() && authorId.isNullOrEmpty()
    }

    /**
     * Emits the img of the first image, location or video item and skips other item types. The
     * loop breaks only once a non-empty url is held, so for [another type, image with empty img,
     * video with "v.jpg"] the result is "v.jpg". An empty list, or no non-empty img, ends in
     * onError instead of a value.
     */
    override fun getCover(articles: ArrayList<ArticleEntity>): Observable<String> {
        return Observable.create { emitter ->
            if (articles.isEmpty()) {
                emitter.onError(Exception("source is empty, can't convert cover"))
                emitter.onComplete()
                return@create
            }
            var coverUrl: String? = ""
            for (item in articles) {
                if (coverUrl.isNullOrEmpty().not()) {
                    break
                }
                if (item is ArticleImageItemEntity) {
                    coverUrl = item.img
                    continue
                }
                if (item is ArticleLocationItemEntity) {
                    coverUrl = item.img
                    continue
                }
                if (item is ArticleVideoItemEntity) {
                    coverUrl = item.img
                    continue
                }
            }
            if (coverUrl.isNullOrEmpty()) {
                emitter.onError(Exception("No cover found"))
                emitter.onComplete()
                return@create
            }
            emitter.onNext(coverUrl)
            emitter.onComplete()
        }
    }

    /**
     * Collects the img of every image, location and video item in list order. Only null values are
     * skipped, so an empty string still lands in the list. Errors when the input is empty or
     * nothing was collected.
     */
    override fun getCoverList(articles: ArrayList<ArticleEntity>): Observable<ArrayList<String>> {
        return Observable.create { emitter ->
            if (articles.isEmpty()) {
                emitter.onError(Exception("source is empty, can't convert cover"))
                emitter.onComplete()
                return@create
            }
            val coverList: ArrayList<String> = arrayListOf()
            for (item in articles) {
                if (item is ArticleImageItemEntity) {
                    item.img?.let { coverList.add(it) }
                    continue
                }
                if (item is ArticleLocationItemEntity) {
                    item.img?.let { coverList.add(it) }
                    continue
                }
                if (item is ArticleVideoItemEntity) {
                    item.img?.let { coverList.add(it) }
                    continue
                }
            }
            if (coverList.isNullOrEmpty()) {
                emitter.onError(Exception("No cover found"))
                emitter.onComplete()
                return@create
            }
            emitter.onNext(coverList)
            emitter.onComplete()
        }
    }

    /**
     * Source of the author fields read by authorNull.
     */
    @Inject
    lateinit var mSp: SharedPreferences

    /**
     * 保存草稿
     */
    override fun saveArticle(
        subtitle: String,
        cover: String,
        articles: ArrayList<ArticleEntity>,
        articlePreview: ArticlePreview,
    ): Observable<String> {
        // A draft stores the converted DTO as it is, so local file paths are kept and nothing is
        // uploaded.
        val articleDto = ArticleConvert.entity2Dto(
            subtitle,
            cover,
            articles,
            articlePreview
        )
        return mIRepositoryManager.articleRepository.saveArticle(articleDto)
    }

    override fun uploadFile(
        subtitle: String,
        cover: String,
        articles: ArrayList<ArticleEntity>,
        articlePreview: ArticlePreview,
        liveData: MutableLiveData<ProgressResult>
    ): Observable<ArticleDto> {
        val articleDto = ArticleConvert.entity2Dto(
            subtitle,
            cover,
            articles,
            articlePreview
        )
        // Same upload as publishing, but it stops there and emits the DTO with remote addresses in
        // place of local paths.
        return uploadFile(articleDto, liveData)
    }

    /**
     * 发布文章
     */
    override fun publishArticle(
        subtitle: String,
        cover: String,
        articles: ArrayList<ArticleEntity>,
        articlePreview: ArticlePreview,
        liveData: MutableLiveData<ProgressResult>
    ): Observable<ArticleDto> {
        val articleDto = ArticleConvert.entity2Dto(
            subtitle,
            cover,
            articles,
            articlePreview
        )
        // The upload emits the same DTO instance it was given, now filled in. So it and articleDto
        // are one object, and the final map hands that object on after publishing.
        return uploadFile(articleDto, liveData).concatMap {
            // fontPath is cleared before serializing, so the JSON sent never carries it.
            it.fontPath = ""
            val articleDetail =
                ArticleConvert.articleDto2Json(it)
            // URLEncoder turns spaces into '+' and a real plus into %2B, so replacing '+' with %20
            // changes only spaces: "a b+c" becomes "a%20b%2Bc".
            val article = URLEncoder.encode(articleDetail, "utf-8")
                .replace("\\+".toRegex(), "%20")
            mIRepositoryManager.articleRepository.publishArticle(it, article)
                .map { articleDto }
        }
    }

    /**
     * Gives access to the article and common repositories; the common one performs the blocking
     * uploads, which return their result directly.
     */
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    /**
     * 清除草稿
     */
    override fun clearArticleDraft(dto: ArticleDto): Observable<ArticleDto> {
        // The repository's result is ignored, and the DTO passed in is emitted so the chain keeps
        // the published article.
        return mIRepositoryManager.articleRepository.clearArticleDraft().map {
            return@map dto
        }
    }


    /**
     * 计数需要上传文件的个数
     */
    private fun getUploadFileCount(article: ArticleDto): Int {
        // Gives the total for the progress display by counting the same fields that
        // uploadFile(article) walks. Each field counts once when it is non-empty and not http(s).
        // Example: a local cover, a remote background, a local music.src and two items each with a
        // local img give 4.
        var count = 0
        if (article.cover.isNotEmpty() && checkUrlRemote(article.cover).not())
            count++
        if (article.backgroundImage.isNotEmpty() && checkUrlRemote(article.backgroundImage).not())
            count++
        if (article.authorImage.isNotEmpty() && checkUrlRemote(article.authorImage).not())
            count++

        if (article.music.img.isNotEmpty() && checkUrlRemote(article.music.img).not())
            count++
        if (article.music.src.isNotEmpty() && checkUrlRemote(article.music.src).not())
            count++
        for (articleItem in article.items) {
            articleItem.img?.let {
                if (it.isNotEmpty() && checkUrlRemote(it).not())
                    count++
            }
            articleItem.video?.let {
                if (it.isNotEmpty() && checkUrlRemote(it).not())
                    count++
            }
        }
        return count
    }

    /**
     * 验证字符串为正常网络图片地址，判断为 http / https 地址
     * 如果是已经上传的就不必要非要上传掉
     */
    private fun checkUrlRemote(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    /**
     * Returns the input unchanged when it is empty or remote (null becomes ""). Otherwise it
     * returns the uploaded address, or "" when the upload returns null. Progress advances only on
     * a non-empty result but is posted either way.
     */
    private fun uploadImage(imgUrl: String?, liveData: MutableLiveData<ProgressResult>?, progressBean: ProgressResult): String {
        var realImgPath: String = imgUrl ?: ""
        if (imgUrl.isNullOrEmpty().not() && checkUrlRemote(imgUrl!!).not()) {
            //获取真实图片地址
            val downUrl = mIRepositoryManager.commRepository.syncUploadImgByBase64(imgUrl)
            realImgPath = downUrl ?: ""
            if (realImgPath.isNotEmpty()) {
                progressBean.progress++
            }
            liveData?.postValue(progressBean)
        }
        return realImgPath
    }
    /**
     * Uploads a local video or audio file and returns its remote address, or "" if the upload
     * returns null; empty or remote input is returned as it is. Unlike uploadImage, progress
     * advances even when the upload yields nothing.
     */
    private fun uploadFile(videoUrl: String?, liveData: MutableLiveData<ProgressResult>?, progressBean: ProgressResult): String {
        var realVideoPath: String = videoUrl ?: ""
        if (videoUrl.isNullOrEmpty().not() && checkUrlRemote(videoUrl!!).not()) {
            //压缩视频
            val outputFile: File = FileUtil.createVideoFile(mContext, "${System.currentTimeMillis()}.mp4")
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(videoUrl)
            //视频宽高 / 原视频比特率 除720后 的结果，例如原视频 1468 * 864 比特率1800000   1468/720 = 2.07 ; 1800000/2.07 = 869565
            val width =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.let { Integer.parseInt(it) } ?: 0
            var height =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.let { Integer.parseInt(it) } ?: 0
            // A non-numeric metadata value makes parseInt throw, and Observable.create passes that
            // on as onError.
            var bitrate =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.let { Integer.parseInt(it) } ?: 0
            // All metadata has been read by this point, so the retriever is released before the
            // slow compression.
            mmr.release()

            // Only a width above 720 is scaled, and height and bitrate shrink by the same ratio to
            // keep the aspect: 1440x1080 at 4000000 gives ratio 2.0 and 720x540 at 2000000.
            // Missing width metadata reads as 0, so such a file, for example audio, is uploaded
            // untouched.
            if (width > 720) {
                val ratio = width * 1f / 720
                height = (height / ratio).toInt()
                bitrate = (bitrate / ratio).toInt()
                VideoProcessor.processor(mContext)
                    .bitrate(bitrate)
                    .frameRate(30)
                    .input(videoUrl)
                    .output(outputFile.absolutePath)
                    .outWidth(720)
                    .outHeight(height)
                    .process()
                // The compressed copy is uploaded, not the original.
                realVideoPath = mIRepositoryManager.commRepository.syncUploadFileByBase64(outputFile.absolutePath) ?: ""
            } else {
                realVideoPath = mIRepositoryManager.commRepository.syncUploadFileByBase64(videoUrl) ?: ""
            }
            progressBean.progress++
            liveData?.postValue(progressBean)

        }
        return realVideoPath
    }

    /**
     * 上传照片 封面 视频 语音试听文件地址
     */
    private fun uploadFile(
        article: ArticleDto,
        liveData: MutableLiveData<ProgressResult>?
    ): Observable<ArticleDto> {
        // The total is counted when the Observable is built, before subscription. The same
        // ProgressResult is then advanced by every upload helper.
        val count: Int = getUploadFileCount(article)
        val progressResult = ProgressResult(count, 0)
        return Observable.create { emitter ->

            liveData?.postValue(progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                // The flag is reset before failing, so the next upload attempt does not stop at
                // once.
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            // Each field is overwritten with its remote address, so the DTO changes in place, and
            // a later retry finds those fields remote and skips them.
            article.cover = uploadImage(article.cover, liveData, progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            article.backgroundImage = uploadImage(article.backgroundImage, liveData, progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            article.authorImage = uploadImage(article.authorImage, liveData, progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            article.music.img = uploadImage(article.music.img, liveData, progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            // music.src goes through the file helper, not the image helper, so it gets the same
            // width check and compression path as videos.
            article.music.src = uploadFile(article.music.src, liveData, progressResult)
            //如果用户取消上传
            if (liveData?.value?.isDisposed == true) {
                liveData.value?.isDisposed = false
                emitter.onError(NullPointerException("取消上传"))
                return@create
            }
            // Within each item the image is uploaded before the video, and cancellation is checked
            // after each one.
            for (articleItem in article.items) {
                articleItem.img?.let {
                    articleItem.img = uploadImage(it, liveData, progressResult)
                    //如果用户取消上传
                    if (liveData?.value?.isDisposed == true) {
                        liveData.value?.isDisposed = false
                        emitter.onError(NullPointerException("取消上传"))
                        return@create
                    }
                }
                articleItem.video?.let {
                    articleItem.video = uploadFile(it, liveData, progressResult)
                    //如果用户取消上传
                    if (liveData?.value?.isDisposed == true) {
                        liveData.value?.isDisposed = false
                        emitter.onError(NullPointerException("取消上传"))
                        return@create
                    }
                }
            }
            // Only one value is emitted: the same DTO, now holding remote addresses.
            emitter.onNext(article)
        }
    }
}
