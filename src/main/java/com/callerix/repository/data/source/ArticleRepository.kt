/*
 * Serves as the data layer behind ArticleDataSource, combining three injected back ends: local
 * storage for the draft and author profile, two remote API clients for publishing, listing and
 * goods search, and a database for article templates. Remote calls are passed through, with
 * error-flagged responses turned into NetException and missing payloads turned into empty lists.
 * Template methods wrap synchronous DAO calls in Observable.create, so the database work runs on
 * whatever thread subscribes. loadArticleTemplateGroup seeds the group and template tables from
 * the hard-coded group property and getChild the first time it finds the group table empty, then
 * attaches each group's templates.
 */
package com.callerix.repository.data.source

import com.google.gson.JsonSyntaxException
import com.callerix.db.DBProxy
import com.callerix.dto.ArticleListItem
import com.callerix.dto.ArticleTemplateDto
import com.callerix.dto.ArticleTemplateGroupDto
import com.callerix.dto.Goods
import com.callerix.dto.GoodsDto
import com.callerix.dto.ListResponse
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticlePublish
import com.callerix.dto.article.ArticlePublishResponse
import com.callerix.local.LocalServices
import com.callerix.network.ApiServices
import com.callerix.network.ApiServices2
import com.callerix.network.exception.NetException
import com.callerix.network.request.GoodsRequest
import com.callerix.repository.data.ArticleDataSource
import com.callerix.untils.Convert
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * The class and all of its dependencies are created by injection, so the lateinit fields below
 * must be filled by the injector before any method runs.
 */
class ArticleRepository @Inject constructor() : ArticleDataSource {
    @Inject
    lateinit var mDBProxy: DBProxy

    companion object {
        private val baseImg = "https://image.example/templates/"
        /**
         * Each entry holds a name, an image URL built from baseImg plus the name, and a text
         * color; getChild reads them by index 0 to 7 when building the type 1 templates.
         */
        private val fixedImg: Array<StringKeyValue> = arrayOf(
            StringKeyValue("岛中独居",  "${baseImg}岛中独居@2x.png", "#fff"),
            StringKeyValue("海边油画",  "${baseImg}海边油画@2x.png", "#fff"),
            StringKeyValue("霍比农场",  "${baseImg}霍比农场@2x.png", "#fff"),
            StringKeyValue("极地插画",  "${baseImg}极地插画@2x.png", "#333"),
            StringKeyValue("极光小屋",  "${baseImg}极光小屋@2x.png", "#fff"),
            StringKeyValue("牧场插画",  "${baseImg}牧场插画@2x.png", "#333"),
            StringKeyValue("星空小镇",  "${baseImg}星空小镇@2x.png", "#fff"),
            StringKeyValue("雪山景房",  "${baseImg}雪山景房@2x.png", "#fff")
        )
        /**
         * There are nine entries, read by index 0 to 8 in getChild for type 2 templates; adding or
         * removing one does not change the template list unless getChild is edited to match.
         */
        private val followImg: Array<StringKeyValue> = arrayOf(
            StringKeyValue("草黄",  "${baseImg}草黄@2x.png", "#333"),
            StringKeyValue("草青",  "${baseImg}草青@2x.png", "#fff"),
            StringKeyValue("胡兰", "${baseImg}胡兰@2x.png", "#fff"),
            StringKeyValue("兰灰",  "${baseImg}兰灰@2x.png", "#333"),
            StringKeyValue("墨绿",  "${baseImg}墨绿@2x.png", "#fff"),
            StringKeyValue("柠檬黄",  "${baseImg}柠檬黄@2x.png", "#333"),
            StringKeyValue("桃粉",  "${baseImg}桃粉@2x.png", "#333"),
            StringKeyValue("樱花粉",  "${baseImg}樱花粉@2x.png", "#333"),
            StringKeyValue("藻绿",  "${baseImg}藻绿@2x.png", "#fff")
        )
    }

    @Inject
    lateinit var mApiServices: ApiServices

    @Inject
    lateinit var mApiServices2: ApiServices2

    @Inject
    lateinit var mSpServices: LocalServices

    /**
     * The draft is stored through the local services only; nothing is sent to the server here.
     */
    override fun saveArticle(article: ArticleDto): Observable<String> {
        return mSpServices.saveArticle(article)
    }


    /**
     * Copies the article into an ArticlePublish, attaches the serialized content, and posts it; a
     * response flagged isError is turned into a NetException carrying its message, so subscribers
     * get it through onError instead of onNext.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun publishArticle(
        article: ArticleDto,
        contentJson: String
    ): Observable<ArticlePublishResponse> {
        val articlePublish = ArticlePublish(article)
        articlePublish.content = contentJson
        return mApiServices.publishArticle(articlePublish).map {
            if (it.isError) {
                throw NetException(it.message)
            }
            return@map it
        }
    }

    override fun getLocalArticle(): Observable<ArticleDto> {
        return mSpServices.getLocalArticle()
    }

    override fun clearArticleDraft(): Observable<Boolean> {
        return mSpServices.clearArticleDraft()
    }

    /**
     * Searches goods remotely, turning the arguments into a GoodsRequest and then into a parameter
     * map for the second API client.
     */
    override fun findGoodsByKeyword(
        type: Int,
        keyword: String,
        page: Int,
        perPage: Int,
        source: String,
        language: String
    ): Observable<List<Goods>> {
        val request = GoodsRequest(keyword, language, page, perPage, source, type)
        val params = Convert.convertToMap(request)
        return mApiServices2.findGoodsByKeyword(params)
            .map { response: GoodsDto ->
                if (!response.success && response.isError) {
                    throw NetException(response.msg, response.code)
                }
                // A successful response with no data becomes an empty list, so subscribers never
                // get null.
                return@map if (response.data != null) response.data!! else ArrayList<Goods>()
            }.onErrorReturn { e: Throwable ->
                if (e !is JsonSyntaxException) {
                    // Only JSON parse failures are swallowed into an empty list; network errors
                    // and the NetException thrown above are rethrown here and reach the
                    // subscriber.
                    throw e
                }
                return@onErrorReturn ArrayList<Goods>()
            }
    }

    /**
     * Emits every template group with its items filled in from the template table, seeding both
     * tables on first use.
     */
    override fun loadArticleTemplateGroup(): Observable<MutableList<ArticleTemplateGroupDto>> {
        return Observable.create { e: ObservableEmitter<MutableList<ArticleTemplateGroupDto>> ->
            val dao =
                mDBProxy.dbHelper.groupDao()
            // An empty or null read is taken to mean the tables have never been seeded.
            val result = dao.all
            if (result == null || result.isEmpty()) {
                // Seeds three groups; the first has no templates, while the second and third bring
                // 8 and 9 templates built by getChild.
                val group: List<ArticleTemplateGroupDto> = group
                // 插入group
                mDBProxy.dbHelper.groupDao().insert(
                    *group.toTypedArray()
                )
                // All seeded templates are gathered into one list so they can be inserted in a
                // single DAO call after their groups.
                val template = ArrayList<ArticleTemplateDto>()
                for (g in group) {
                    template.addAll(g.items)
                }
                // insert template
                val articleTemplateDao =
                    mDBProxy.dbHelper.articleTemplateDao()
                articleTemplateDao.insert(*template.toTypedArray())
                // 取出group
                result.addAll(dao.all)
            }
            // Each group's items list is topped up from the template table using groupId, so the
            // emitted items come from the database rather than from the seed objects.
            val templateDao =
                mDBProxy.dbHelper.articleTemplateDao()
            for (g in result) {
                g.items.addAll(templateDao.findByGroupId(g.groupId!!))
            }
            // Exactly one list is emitted and the stream then completes; an exception thrown by a
            // DAO inside create is delivered through onError.
            e.onNext(result)
            e.onComplete()
        }
    }

    override fun save(): Observable<String> {
        // Never emits or completes
        return Observable.create { e: ObservableEmitter<String>? -> }
    }

    /**
     * Reads the favourited templates synchronously on the subscribing thread and emits the list
     * once.
     */
    override fun findArticleTemplateByFav(): Observable<MutableList<ArticleTemplateDto>> {
        return Observable.create<MutableList<ArticleTemplateDto>> { e: ObservableEmitter<MutableList<ArticleTemplateDto>> ->
            e.onNext(
                mDBProxy.dbHelper.articleTemplateDao().findByFav()
            )
            e.onComplete()
        }
    }

    /**
     * Emits the templates stored under the given group id, an empty or populated list as the DAO
     * returns it.
     */
    override fun findArticleTemplateByGroupId(groupId: Int): Observable<MutableList<ArticleTemplateDto>> {
        return Observable.create<MutableList<ArticleTemplateDto>> { e: ObservableEmitter<MutableList<ArticleTemplateDto>> ->
            e.onNext(
                mDBProxy.dbHelper.articleTemplateDao().findByGroupId(groupId)
            )
            e.onComplete()
        }
    }

    /**
     * Updates the favourite flag of one template and emits the DAO's Int result once before
     * completing.
     */
    override fun favTemplate(templateId: Int, fav: Boolean): Observable<Int> {
        return Observable.create<Int> { e: ObservableEmitter<Int> ->
            e.onNext(
                mDBProxy.dbHelper.articleTemplateDao().fav(templateId, fav)
            )
            e.onComplete()
        }
    }

    /**
     * Read synchronously from local storage, unlike the Observable-returning methods.
     */
    override fun getAuthorId(): String? {
        return mSpServices.getAuthorId()
    }

    /**
     * Passed straight to the API client; error-flagged responses are not converted here, so
     * callers must check them.
     */
    override fun checkArticle(status: String, authorId: String, reason: String): Observable<ListResponse<Any?>> {
        return mApiServices.checkArticle(status, authorId, reason)
    }

    override fun deleteArticleById(articleId: String): Observable<ListResponse<Any?>> {
        return mApiServices.deleteArticleById(articleId)
    }

    /**
     * Returns the records nested in data.pages; a response with no data, no pages or no records
     * gives an empty list, and an error-flagged response raises NetException.
     */
    override fun articleList(status: Int?, authorId: String?, author: String?, page: Int, pageSize: Int, title: String?): Observable<List<ArticleListItem>> {
        return mApiServices.articleList(status, authorId, author, page, pageSize, title).map {
            if (it.isError) {
                throw NetException(it.message)
            }
            if (it.data?.pages?.records != null) it.data?.pages?.records!! else ArrayList<ArticleListItem>()
        }
    }

    /**
     * The author argument is accepted but never sent; both branches pass null for it and send
     * keyword in the title position.
     */
    override fun articleVerifyList(status: Int?, authorId: String?, author: String?, page: Int, pageSize: Int, keyword: String?, type: Int): Observable<List<ArticleListItem>> {
        // Type 0 reuses the ordinary article list endpoint, and any other type calls the verify
        // list endpoint; both responses are unwrapped the same way below.
        val request = if (type == 0) {
            mApiServices.articleList(status, authorId, null, page, pageSize, keyword)
        } else {
            mApiServices.articleVerifyList(status, authorId, null, page, pageSize, keyword)
        }
        return request.map {response ->
            if (response.isError) {
                throw NetException(response.message)
            }
            if (response.data?.pages?.records != null) response.data?.pages?.records!! else ArrayList<ArticleListItem>()
        }
    }

    override fun getAuthor(): String? {
        return mSpServices.getAuthor()
    }

    override fun getAvatar(): String? {
        return mSpServices.getAvatar()
    }

    /**
     * Built fresh on each read, so every caller gets new objects; only the seeding path of
     * loadArticleTemplateGroup uses it.
     */
    private val group: List<ArticleTemplateGroupDto>
        get() {
            val group: MutableList<ArticleTemplateGroupDto> =
                ArrayList()
            group.add(ArticleTemplateGroupDto(1, -1, "我的"))
            // The templates for this group are built with group id 0 and type 1, and with num 20
            // their ids run from 30 to 37 because the type 1 branch adds 10 to 17.
            group.add(
                ArticleTemplateGroupDto(
                    2,
                    0,
                    "固定",
                    1,
                    getChild(0, 20, "固定", 1)
                )
            )
            // The templates for this group are built with group id 2 and type 2, and with num 40
            // their ids run from 41 to 49; these ranges must stay apart from those above.
            group.add(
                ArticleTemplateGroupDto(
                    4,
                    2,
                    "跟随",
                    2,
                    getChild(2, 40, "跟随", 2)
                )
            )
            return group
        }

    /**
     * Builds the hard-coded template list for one group; num shifts the ids, groupId and type are
     * copied into every template, and only type 1 and type 2 produce entries, so any other type
     * returns an empty list.
     */
    private fun getChild(
        groupId: Int,
        num: Int,
        name: String,
        type: Int
    ): MutableList<ArticleTemplateDto> {
        val modes: MutableList<ArticleTemplateDto> =
            ArrayList()
        // Type 2 builds nine templates from followImg; each one uses num plus 1 to 9 for both of
        // its first two arguments, and each image URL is passed twice.
        if (type ==  2) {
            // Each template takes its name, image and text color from the matching followImg entry
            // and adds its own hex color as the sixth argument.
            modes.add(
                ArticleTemplateDto(
                    num + 1,
                    num + 1,
                    groupId,
                    followImg[0].name,
                    followImg[0].value,
                    "#f4c892",
                    null,
                    followImg[0].color,
                    followImg[0].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 2,
                    num + 2,
                    groupId,
                    followImg[1].name,
                    followImg[1].value,
                    "#03744a",
                    null,
                    followImg[1].color,
                    followImg[1].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 3,
                    num + 3,
                    groupId,
                    followImg[2].name,
                    followImg[2].value,
                    "#036474",
                    null,
                    followImg[2].color,
                    followImg[2].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 4,
                    num + 4,
                    groupId,
                    followImg[3].name,
                    followImg[3].value,
                    "#a8bdca",
                    null,
                    followImg[3].color,
                    followImg[3].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 5,
                    num + 5,
                    groupId,
                    followImg[4].name,
                    followImg[4].value,
                    "#0f4c27",
                    null,
                    followImg[4].color,
                    followImg[4].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 6,
                    num + 6,
                    groupId,
                    followImg[5].name,
                    followImg[5].value,
                    "#f0ea70",
                    null,
                    followImg[5].color,
                    followImg[5].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 7,
                    num + 7,
                    groupId,
                    followImg[6].name,
                    followImg[6].value,
                    "#e8c3b9",
                    null,
                    followImg[6].color,
                    followImg[6].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 8,
                    num + 8,
                    groupId,
                    followImg[7].name,
                    followImg[7].value,
                    "#f0c4d5",
                    null,
                    followImg[7].color,
                    followImg[7].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 9,
                    num + 9,
                    groupId,
                    followImg[8].name,
                    followImg[8].value,
                    "#436d5b",
                    null,
                    followImg[8].color,
                    followImg[8].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
        } else if (type ==  1){
            // Type 1 builds eight templates from fixedImg using offsets 10 to 17, so num 20 gives
            // ids 30 to 37 and stays apart from the type 2 ids 41 to 49.
            modes.add(
                ArticleTemplateDto(
                    num + 10,
                    num + 10,
                    groupId,
                    fixedImg[0].name,
                    fixedImg[0].value,
                    "#3B4036",
                    null,
                    fixedImg[0].color,
                    fixedImg[0].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 11,
                    num + 11,
                    groupId,
                    fixedImg[1].name,
                    fixedImg[1].value,
                    "#E9BA9C",
                    null,
                    fixedImg[1].color,
                    fixedImg[1].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 12,
                    num + 12,
                    groupId,
                    fixedImg[2].name,
                    fixedImg[2].value,
                    "#436d5b",
                    null,
                    fixedImg[2].color,
                    fixedImg[2].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            // This template alone passes 2 in the eleventh argument; every other template leaves
            // it null.
            modes.add(
                ArticleTemplateDto(
                    num + 13,
                    num + 13,
                    groupId,
                    fixedImg[3].name,
                    fixedImg[3].value,
                    "#D5E9EF",
                    null,
                    fixedImg[3].color,
                    fixedImg[3].value,
                    null,
                    2,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 14,
                    num + 14,
                    groupId,
                    fixedImg[4].name,
                    fixedImg[4].value,
                    "#655C51",
                    null,
                    fixedImg[4].color,
                    fixedImg[4].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 15,
                    num + 15,
                    groupId,
                    fixedImg[5].name,
                    fixedImg[5].value,
                    "#FFFEF6",
                    null,
                    fixedImg[5].color,
                    fixedImg[5].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 16,
                    num + 16,
                    groupId,
                    fixedImg[6].name,
                    fixedImg[6].value,
                    "#034570",
                    null,
                    fixedImg[6].color,
                    fixedImg[6].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
            modes.add(
                ArticleTemplateDto(
                    num + 17,
                    num + 17,
                    groupId,
                    fixedImg[7].name,
                    fixedImg[7].value,
                    "#156580",
                    null,
                    fixedImg[7].color,
                    fixedImg[7].value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    type
                )
            )
        }
        // The list is mutable because loadArticleTemplateGroup and the group DTOs add to items
        // lists after creation.
        return modes
    }
}
