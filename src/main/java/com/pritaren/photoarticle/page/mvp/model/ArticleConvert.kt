/*
 * Turns the editor's article entities into the publish DTO, and that DTO into the JSON string that
 * gets submitted. entity2Dto copies author, template, font, layout and music data from the
 * preview, lifts title entities into the title field, and maps every other entity through
 * createItem into typed items. articleDto2Json serializes the DTO with Gson, then renames each
 * item's element key according to the element's runtime class. For that it expects the serialized
 * items array to be in the same order as dto.items.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.MainConst
import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.richeditor.ArticlePreview
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticleElementBusinessCard
import com.callerix.dto.article.ArticleElementGoods
import com.callerix.dto.article.ArticleElementLocation
import com.callerix.dto.article.ArticleItemDto
import com.callerix.dto.article.Music
import com.callerix.dto.article.SeparatorLine
import com.callerix.network.tools.GsonConverter

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so only the companion functions are used, and JvmStatic exposes them
 * to Java callers as statics.
 */
class ArticleConvert private constructor() {
    companion object {
        private const val fontPathPrefix = "https://image.cdn.example/font/"

        /**
         * 将编辑状态文章对象转化为发布状态的文章对象
         *
         * @param articles 文章列表
         * @param preview 文章关联的数据，如音乐、模板、字体、排版
         */
        @JvmStatic
        fun entity2Dto(
            subtitle: String,
            cover: String,
            articles: List<ArticleEntity>,
            preview: ArticlePreview
        ): ArticleDto {
            val dto = ArticleDto()
            val content: MutableList<ArticleItemDto> = ArrayList()

            // The author fields are written again below from the same preview entity, so those
            // later assignments decide the final values; the avatar feeds both authorImage and
            // avatar.
            dto.authorId = preview.entity.authorId
            dto.author = preview.entity.author
            dto.authorImage = preview.entity.avatar
            dto.avatar = preview.entity.avatar
            dto.subtitle = subtitle
            dto.cover = cover
            //设置模板
            val template = preview.template
            // Without a template the title position falls back to 1 and every other template field
            // stays at its DTO default.
            dto.titlePosition = template?.style ?: 1
            if (template != null) {
                dto.backgroundImage = template.headerImg
                dto.backgroundColor = template.background
                dto.textColor = template.textColor
                dto.templateId = template.templateId
                dto.bgFixed = template.bgFixed
            }
            //作者
            val entity = preview.entity
            dto.author = entity.author
            dto.authorImage = entity.avatar
            dto.authorId = entity.authorId
            //字体
            val font = preview.font
            if (font != null) {
                dto.fontName = font.name
                // For a font named Sans the path becomes the prefix followed by Sans.ttf; without
                // a font both font fields stay unset.
                dto.fontPath = fontPathPrefix + font.name + ".ttf"
            }

            //排版
            val typeSetting = preview.typeSetting
            if (typeSetting != null) {
                // The layout number is sent as a string, so a textImgPosition of 2 becomes "2".
                dto.typographyType = typeSetting.textImgPosition.toString() + ""
            }
            //音乐
            val music = preview.music
            if (music != null) {
                // Only the music's id, title, src and img are carried into the DTO.
                dto.music = Music(music.id, music.title, music.src, music.img)
            }

            //文章内容
            for (articleEntity in articles) {
                // Title entities never become items: each one overwrites dto.title, so with
                // several the last wins, and null content is stored as an empty string. Every
                // other entity becomes one item, in list order.
                if (articleEntity is ArticleTitleEntity) {
                    dto.title = articleEntity.content ?: ""
                } else {
                    content.add(createItem(articleEntity))
                }
            }
            dto.items.addAll(content)
            return dto
        }

        //类型：1图片 2视频 3位置 4名片 5商品 6分割线，其余按图片处理
        private fun createItem(articleEntity: ArticleEntity): ArticleItemDto {
            // Each branch assigns dto exactly once, so it can stay a val. Image and video items
            // carry plain fields, while goods, business card and separator items carry a typed
            // element that articleDto2Json later renames.
            val dto: ArticleItemDto
            when (articleEntity) {
                is ArticleImageItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_IMAGE)
                    dto.img = articleEntity.img
                    dto.content = articleEntity.content
                    dto.width = articleEntity.width
                    dto.height = articleEntity.height
                }
                is ArticleVideoItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_VIDEO)
                    dto.img = articleEntity.img
                    dto.content = articleEntity.content
                    dto.width = articleEntity.width
                    dto.height = articleEntity.height
                    // Video items copy the same img, content and size fields as image items and
                    // add the video URI.
                    dto.video = articleEntity.videoUri
                }
                is ArticleGoodsItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_GOODS)
                    val thumbnailUrl = articleEntity.thumbnailUrl
                    val title = articleEntity.title
                    val subtitle = articleEntity.subtitle
                    val detailUrl = articleEntity.detailUrl
                    val listPrice = articleEntity.listPrice
                    val customTypeName = articleEntity.customTypeName
                    val typeName = articleEntity.customTypeName
                    val type = articleEntity.houseType
                    val houseId = articleEntity.houseId
                    val address = articleEntity.address
                    val areaName = articleEntity.areaName
                    val country = articleEntity.country
                    val currency = articleEntity.currency
                    val label = articleEntity.lable
                    val mls = articleEntity.mls
                    val pic = articleEntity.pic
                    val province = articleEntity.province
                    val rmb = articleEntity.rmb
                    // The arguments are positional, so their order must match the parameter order
                    // of the ArticleElementGoods constructor.
                    dto.element = ArticleElementGoods(
                        thumbnailUrl,
                        title,
                        subtitle,
                        detailUrl,
                        listPrice,
                        customTypeName,
                        typeName,
                        type,
                        houseId,
                        address,
                        areaName,
                        country,
                        currency,
                        label,
                        mls,
                        pic,
                        province,
                        rmb
                    )
                }
                is ArticleLocationItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_LOCATION)
                    val longitude = articleEntity.longitude
                    val latitude = articleEntity.latitude
                    val img = articleEntity.img
                    val title = articleEntity.title
                    val address = articleEntity.address
                    dto.element = ArticleElementLocation(
                        longitude, latitude, img, title, address
                    )
                }
                is ArticleCardItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_BUSINESS_CARD)
                    val name = articleEntity.name
                    val phone = articleEntity.phone
                    val wx = articleEntity.wx
                    val company = articleEntity.company
                    val email = articleEntity.email
                    val isSelf = articleEntity.self
                    dto.element = ArticleElementBusinessCard(
                        name,
                        phone,
                        wx,
                        company,
                        email,
                        isSelf
                    )
                }
                is ArticleLineItemEntity -> {
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_LINE)
                    val color = articleEntity.color
                    val height = articleEntity.height
                    // The separator width is always sent as 0; only the height and color come from
                    // the entity.
                    val width = 0
                    dto.element = SeparatorLine(width, height, color)
                }
                else -> {
                    // Any other entity type yields an image-typed item with no fields copied from
                    // the entity.
                    dto = ArticleItemDto(null, null, MainConst.ArticleItemType.ITEM_IMAGE)
                }
            }
            return dto
        }

        /**
         * 将文章对象转化为json
         *
         * @param dto 文章
         * @throws JSONException
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun articleDto2Json(dto: ArticleDto): String {
            // The DTO is serialized with the shared Gson setup, then parsed back into a JSONObject
            // so individual keys can be moved.
            val gson = GsonConverter.create()
            val jsonObject = JSONObject(gson.toJson(dto))
            // When there is no items array, nothing is renamed and the plain serialization is
            // returned.
            val optJSONArray = jsonObject.optJSONArray("items")
            if (optJSONArray != null) {
                val length = optJSONArray.length()
                for (i in 0 until length) {
                    val itemJson = optJSONArray.getJSONObject(i)
                    // JSON index i is paired with dto.items[i]. A key is renamed only when the DTO
                    // item has an element and the JSON still contains one.
                    val articleElementDto = dto.items[i].element
                    if (articleElementDto != null) {
                        //提交参数中的element需按元素类型换成对应字段名
                        val obj = itemJson.opt("element")
                        if (obj != null) {
                            // An element value that is not a JSON object would throw
                            // ClassCastException at this cast.
                            val elementJson = obj as JSONObject
                            // For example, a business card's element moves under the Businesscard
                            // key. Location elements match no branch and stay under element.
                            when (articleElementDto) {
                                is ArticleElementBusinessCard -> {
                                    itemJson.remove("element")
                                    itemJson.putOpt("Businesscard", elementJson)
                                }
                                is ArticleElementGoods -> {
                                    itemJson.remove("element")
                                    itemJson.putOpt("goods", elementJson)
                                }
                                is SeparatorLine -> {
                                    itemJson.remove("element")
                                    itemJson.putOpt("separatorLine", elementJson)
                                }
                            }
                        }
                    }
                }
            }
            // Items without an element, and location items, are returned unchanged.
            return jsonObject.toString()
        }
    }
}
