/*
 * Scrapes an article web page into an ArticleDto, wrapped in an Observable that emits once or
 * fails. captureInfo4Web downloads the page with Jsoup. It fills the title, release time and read
 * count from class-name heuristics and builds the content items from section markup. The author
 * name and avatar come from the injected repository rather than from the page. When the sections
 * yield no items, schemeJson pulls a JSON object out of the last inline body script and fills the
 * entity again from it. Any exception reaches the subscriber through onError, and so does an
 * entity that still has no items.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.page.mvp.contract.ExternalLinkActContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticleItemDto
import com.callerix.repository.IRepositoryManager
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

class ExternalLinkActModel @Inject constructor() : EmptyModel(), ExternalLinkActContract.Model {

    /**
     * Field-injected, so it is only set after the injector has run; captureInfo4Web reads it on
     * each subscription.
     */
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    override fun captureInfo4Web(link: String): Observable<ArticleDto> {
        return Observable.create<ArticleDto> {
            val entity = ArticleDto()

            try {
                // A fixed desktop-browser user agent is sent. get() fetches and parses in one
                // blocking call on the subscribing thread, and network or HTTP failures throw into
                // the catch below.
                val doc: Document = Jsoup.connect(link).userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.85 Safari/537.36 Edg/90.0.818.46").get()

                entity.title = getTitle(doc)
                entity.releaseTime = getReleaseTime(doc)
                // A null from the repository becomes an empty string, so these fields are never
                // null.
                entity.author = mIRepositoryManager.articleRepository.getAuthor() ?: ""
                entity.authorImage = mIRepositoryManager.articleRepository.getAvatar() ?: ""
                entity.readCount = getReadCount(doc)

                entity.items.addAll(getContentItem(doc))

                // No sections in the markup: fall back to the JSON embedded in an inline script
                if (entity.items.isEmpty()) {
                    schemeJson(entity, doc)
                }

                // Reached when neither the markup nor the JSON produced items; throwing routes the
                // failure to onError instead of emitting an empty article.
                if (entity.items.isEmpty()) {
                    throw IllegalAccessException("解析失败")
                }

            } catch (e: Exception) {
                it.onError(e)
                // Returning here keeps onNext and onComplete from running after the emitter has
                // already terminated with an error.
                return@create
            }

            it.onNext(entity)
            it.onComplete()
        }
    }

    /**
     * Overwrites every header field already set from the markup, then appends items from the
     * content array. It returns silently, leaving items empty, when there is no inline script or
     * no content key.
     */
    private fun schemeJson(entity: ArticleDto, doc: Document) {
        val scripts = doc.select("body>script")
        var jsonScript: Element? = null
        // Every script without src is assigned in turn, so the last inline script in the body
        // wins.
        scripts.forEach {
            if (!it.hasAttr("src")) {
                jsonScript = it
            }
        }

        if (jsonScript == null) {
            return
        }

        val jsonScriptHtml = jsonScript!!.html()

        // Takes the text from the first {" to just past the last "}. For x={"a":"b"}; the start is
        // 2 and the pair sits at 9; +2 gives 11, so substring(2, 11) is {"a":"b"}. If either
        // marker is missing, substring or JSONObject throws, and that throw ends in onError.
        val startIndex = jsonScriptHtml.indexOf("{\"")
        var lastIndexOf = jsonScriptHtml.lastIndexOf("\"}")
        if (lastIndexOf > 2) {
            lastIndexOf += 2
        }
        val jsonText = jsonScriptHtml.substring(startIndex, lastIndexOf)

        val jsonObject = JSONObject(jsonText)

        entity.title = getJsonTitle(doc, jsonObject)
        entity.releaseTime = getJsonReleaseTime(jsonObject)
        entity.author = mIRepositoryManager.articleRepository.getAuthor() ?: ""
        entity.authorImage = mIRepositoryManager.articleRepository.getAvatar() ?: ""
        entity.readCount = getJsonReadCount(jsonObject)
        if (!jsonObject.has("content")) {
            return
        }
        val jsonArray = jsonObject.getJSONArray("content")
        entity.items.addAll(getJsonContentItem(jsonArray))
    }


    /**
     * Each array element may give a text item, an image item, both with text first, or nothing;
     * array order is kept.
     */
    private fun getJsonContentItem(jsonArray: JSONArray): MutableList<ArticleItemDto> {
        val contents = arrayListOf<ArticleItemDto>()

        jsonArray.let {
            for (index in 0 until jsonArray.length()) {
                val json = jsonArray.getJSONObject(index)
                if (json.has("text")) {
                    contents.add(getTextContent(json))
                }

                if (json.has("img_url")) {
                    contents.add(getImageContent(json))
                }
            }
        }

        return contents
    }

    /**
     * The head's title element wins; article.title from the JSON is used only when the head has no
     * title or it is empty.
     */
    private fun getJsonTitle(
        doc: Document,
        jsonObject: JSONObject
    ): String {
        val select = doc.head().select("title")
        var title: String? = null
        if (select.isNotEmpty()) {
            title = select.first().html()
        }

        if (title.isNullOrEmpty()) {
            title = jsonObject.optJSONObject("article")?.optString("title")
        }

        return title ?: ""
    }

    /**
     * optString gives an empty string for a missing key, and the safe call gives null for a
     * missing article object, so both cases end as an empty string.
     */
    private fun getJsonReleaseTime(jsonObject: JSONObject): String {
        val createTime = jsonObject.optJSONObject("article")?.optString("create_time")
        return createTime ?: ""
    }

    /**
     * Reads author.nickname; the result is empty when either level is missing.
     */
    private fun getJsonAuthor(jsonObject: JSONObject): String {
        val nickname = jsonObject.optJSONObject("author")?.optString("nickname")
        return nickname ?: ""
    }

    private fun getJsonAuthorAvatar(jsonObject: JSONObject): String {
        val avatar = jsonObject.optJSONObject("author")?.optString("head_img_url")
        return avatar ?: ""
    }

    private fun getJsonReadCount(jsonObject: JSONObject): String {
        return jsonObject.optJSONObject("article")?.optString("visit_count") ?: ""
    }

    /**
     * Tries four class-substring selectors in a fixed order and returns the first non-empty name,
     * or an empty string if none matches.
     */
    private fun getAuthor(doc: Document): String {
        var authorName = getName(doc, "[class*=nickname]")
        if (authorName.isNotEmpty()) {
            return authorName
        }

        authorName = getName(doc, "[class*=authorname]")
        if (authorName.isNotEmpty()) {
            return authorName
        }

        authorName = getName(doc, "[class*=username]")
        if (authorName.isNotEmpty()) {
            return authorName
        }

        authorName = getName(doc, "[class*=authername]")
        if (authorName.isNotEmpty()) {
            return authorName
        }

        return authorName
    }

    /**
     * Returns the text of the first matching element that has text, in document order.
     */
    private fun getName(doc: Document, cssQuery: String): String {
        val elements = doc.select(cssQuery)
        if (elements.isNotEmpty()) {
            elements.forEach {
                if (it.hasText()) {
                    return it.text()
                }
            }
        }
        return ""
    }

    /**
     * When nothing matches, first() returns null and the chained call throws. The catch turns that
     * into an empty string so getReleaseTime can fall back.
     */
    private fun getTimeRead(doc: Document): String {
        return try {
            doc.select(".time-read").first().select("span").first().text()
        } catch (e: Exception) {
            ""
        }
    }

    private fun getReleaseTime(doc: Document): String {
        var time = getTimeRead(doc)
        if (time.isNotEmpty()) {
            return time
        }

        // This fallback scans elements whose class contains time. A text-bearing leaf ends the
        // whole scan. For elements with children, the first text-bearing child also ends the
        // whole scan.
        val elements = doc.select("[class*=time]")
        scan@ for (timeElement in elements) {
            if (timeElement.childNodeSize() == 0) {
                if (timeElement.hasText()) {
                    time = timeElement.text()
                    break
                }
                continue
            }
            // childrenSize counts element children only, so text sitting directly inside this
            // element is not read here. An element that holds only text runs the loop zero times,
            // and the scan moves on.
            val childrenSize = timeElement.childrenSize()
            val children = timeElement.children()
            for (index in 0 until childrenSize) {
                val child = children[index]
                if (child.hasText()) {
                    time = child.text()
                    break@scan
                }
            }
        }


        return time
    }

    /**
     * div elements are excluded, so the first non-div element whose class contains title and that
     * has text supplies the title; otherwise the result is empty.
     */
    private fun getTitle(doc: Document): String {
        val elements = doc.select("[class*=title]:not(div)")
        elements.forEach {
            if (it.hasText()) {
                return it.text()
            }
        }
        return ""
    }


    /**
     * All three background-style lookups run before any img lookup, so an inline background url
     * outranks an img tag.
     */
    private fun getAuthorAvatar(doc: Document): String {
        var avatar = findLikeAvatarBg(doc, "[class*=auther]")
        if (avatar.isNotEmpty()) {
            return avatar
        }

        avatar = findLikeAvatarBg(doc, "[class*=author]")
        if (avatar.isNotEmpty()) {
            return avatar
        }

        avatar = findLikeAvatarBg(doc, "[class*=avatar]")
        if (avatar.isNotEmpty()) {
            return avatar
        }


        avatar = findLikeAvatarImg(doc, "img[class*=auther]")
        if (avatar.isNotEmpty()) {
            return avatar
        }

        avatar = findLikeAvatarImg(doc, "img[class*=author]")
        if (avatar.isNotEmpty()) {
            return avatar
        }

        avatar = findLikeAvatarImg(doc, "img[class*=avatar]")
        if (avatar.isNotEmpty()) {
            return avatar
        }

        return avatar
    }

    /**
     * Within each element, show-img is preferred over src; the first element that yields a
     * non-empty value ends the loop.
     */
    private fun findLikeAvatarImg(doc: Document, cssQuery: String): String {
        var avatar: String = ""
        val elements = doc.select(cssQuery)
        for (element in elements) {
            if (element.hasAttr("show-img")) {
                avatar = element.attr("show-img")
            }

            if (avatar.isNotEmpty()) {
                break
            }

            if (element.hasAttr("src")) {
                avatar = element.attr("src")
            }
            if (avatar.isNotEmpty()) {
                break
            }
        }
        return avatar
    }

    /**
     * return@forEach only skips an element without a style. The plain return below leaves the
     * whole method with the first url found.
     */
    private fun findLikeAvatarBg(doc: Document, cssQuery: String): String {
        val elements = doc.select(cssQuery)
        elements.forEach {
            if (!it.hasAttr("style")) {
                return@forEach
            }

            // Takes the url out of an inline "background: url(http...)" style
            val innerStyle = it.attr("style")
            // For background: url(http…x.png), the slice runs from the h of http up to, but not
            // including, the first closing parenthesis in the style.
            val index = innerStyle.indexOf("http")
            if (index >= 0) {
                val lastIndex = innerStyle.indexOf(")")
                return innerStyle.substring(index, lastIndex)
            }
        }
        return ""
    }

    /**
     * Returns the text of the first matching element that has text, or an empty string when none
     * has any.
     */
    private fun likeReadCount(doc: Document, cssQuery: String): String {
        var readCount = ""
        val elements = doc.select(cssQuery)
        if (elements.size > 0) {
            for (element in elements) {
                if (element.hasText()) {
                    readCount = element.text()
                    break
                }
            }

            if (readCount.isEmpty()) {
                return readCount
            }

        }
        return readCount
    }

    /**
     * The exact read-count class is tried before any class that merely contains readcount.
     */
    private fun getReadCount(doc: Document): String {
        var readCount: String = likeReadCount(doc, ".read-count")
        if (readCount.isNotEmpty()) {
            return readCount
        }

        readCount = likeReadCount(doc, "[class*=readcount]")
        if (readCount.isNotEmpty()) {
            return readCount
        }

        return readCount
    }


    /**
     * Sections are searched only inside divs whose class contains content; the result is null only
     * if select throws.
     */
    private fun getContentElements(doc: Document): Elements? {
        val contents = doc.select("div[class*=content]")
        var sections: Elements? = null
        try {
            sections = contents.select("div[class*=section]")
        } catch (e: Exception) {
        }

        return sections
    }

    /**
     * Only the direct children of each section are examined, in order. A child with class text
     * becomes a text item and one with class img-box an image item; a child with both classes
     * yields both.
     */
    private fun getContentItem(doc: Document): MutableList<ArticleItemDto> {
        val contents = arrayListOf<ArticleItemDto>()

        val selectSection = getContentElements(doc)
        if (selectSection != null && !selectSection.isEmpty()) {
            selectSection.forEach {
                val childrenSize = it.childrenSize()
                val children = it.children()
                for (index in 0 until childrenSize) {
                    val element = children[index]

                    val isText = element.hasClass("text")
                    val isImage = element.hasClass("img-box")

                    if (isText) {
                        contents.add(getTextContent(element))
                    }

                    if (isImage) {
                        contents.add(getImageContent(element))
                    }
                }
            }
        }

        return contents
    }

    private fun getImageContent(json: JSONObject): ArticleItemDto {
        val imageUrl = json.getString("img_url")
        return ArticleItemDto().apply {
            type = 1
            img = imageUrl
        }
    }

    /**
     * Every occurrence of href, in attributes and in plain text alike, becomes xy.
     */
    private fun getTextContent(json: JSONObject): ArticleItemDto {
        val text = json.getString("text")
        return ArticleItemDto().apply {
            type = 1
            content = text.replace("href".toRegex(), "xy")
        }
    }


    /**
     * select also matches the element itself, so for a child carrying class text, first() is that
     * child and its inner HTML becomes the content.
     */
    private fun getTextContent(element: Element): ArticleItemDto {
        val first = element.select(".text").first()
        return ArticleItemDto().apply {
            type = 1
            content = first.html().replace("href".toRegex(), "xy")
        }
    }

    /**
     * An img with show-img takes precedence over an img with src; with neither, the item gets an
     * empty image url.
     */
    private fun getImageContent(element: Element): ArticleItemDto {
        var imgUrl = ""
        val imgs = element.select("img[show-img]")
        if (imgs.size > 0) {
            imgUrl = imgs.first().attr("show-img")
        } else {
            val imgElements = element.select("img[src]")
            if (imgElements.size > 0) {
                imgUrl = imgElements.first().attr("src")
            }
        }
        return ArticleItemDto().apply {
            type = 1
            img = imgUrl
        }
    }
}
