/*
 * Converts article JSON to ArticleDto and back with Gson and org.json, handling each item's typed
 * element by hand. Reading takes the items array out of the top-level object and lets Gson build
 * the DTO from the rest. It then builds every item and deserializes its element as the concrete
 * class chosen by which key the item carries. Writing serializes the DTO with Gson and moves each
 * item's generic element field back under the key that matches its type number, so the two methods
 * mirror each other for types 3 to 6.
 */
package com.callerix.untils

import com.google.gson.Gson
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticleElementBusinessCard
import com.callerix.dto.article.ArticleElementGoods
import com.callerix.dto.article.ArticleElementLocation
import com.callerix.dto.article.ArticleItemDto
import com.callerix.dto.article.SeparatorLine
import org.json.JSONArray
import org.json.JSONObject

/**
 * Description：json文件转换成dto实体类
 */
object DtoConvert {
    /**
     * json文件转换成 ArticleDto 实体类
     */
    @JvmStatic
    fun json2ArticleDto(json: String): ArticleDto {
        val jsonObj = JSONObject(json)
        // Removing items first keeps Gson from parsing them into the untyped model; the cast
        // throws if items is present but is not an array.
        val jsonArray = jsonObj.remove("items") as JSONArray?
        val articleDto = Gson().fromJson(jsonObj.toString(), ArticleDto::class.java)
        if (jsonArray != null) {
            val items = ArrayList<ArticleItemDto>()
            for (index in 0 until jsonArray.length()) {
                val jsonItem = jsonArray.getJSONObject(index)
                val itemDto = Gson().fromJson(jsonItem.toString(), ArticleItemDto::class.java)
                // Keys are tested in this order and only the first match is used, so an item
                // carrying several element keys gets one element; an item with none of them keeps
                // whatever Gson produced.
                when {
                    jsonItem.has("Businesscard") -> {
                        // 名片
                        val element = jsonItem.remove("Businesscard") as JSONObject
                        itemDto.element = Gson().fromJson(element.toString(), ArticleElementBusinessCard::class.java)
                    }
                    jsonItem.has("goods") -> {
                        // 商品
                        val element = jsonItem.remove("goods") as JSONObject
                        itemDto.element = Gson().fromJson(element.toString(), ArticleElementGoods::class.java)
                    }
                    jsonItem.has("location") -> {
                        // 位置
                        val element = jsonItem.remove("location") as JSONObject
                        itemDto.element = Gson().fromJson(element.toString(), ArticleElementLocation::class.java)
                    }
                    jsonItem.has("separatorLine") -> {
                        // 分割线
                        val element = jsonItem.remove("separatorLine") as JSONObject
                        itemDto.element = Gson().fromJson(element.toString(), SeparatorLine::class.java)
                    }
                }
                items.add(itemDto)
            }
            articleDto.items = items
        }
        return articleDto
    }

    /**
     * ArticleDto 转换成 json 实体类
     * 每个item数据还原原来的结构
     */
    @JvmStatic
    fun articleDto2Json(dto: ArticleDto): String {
        val jsonStr = Gson().toJson(dto)
        val jsonObject = JSONObject(jsonStr)
        // The array and item objects returned here are the ones held inside jsonObject, so the
        // edits below show up in the final string.
        val jsonArray = jsonObject.optJSONArray("items")
        jsonArray?.let {
            for (i in 0 until jsonArray.length()) {
                val itemObject = jsonArray.getJSONObject(i)
                val element = itemObject.opt("element") as JSONObject?
                element?.let {
                    // The type number picks the key: 3 location, 4 Businesscard, 5 goods, 6
                    // separatorLine, so {"type":5,"element":{…}} becomes {"type":5,"goods":{…}};
                    // getInt throws if type is missing.
                    val key = when(itemObject.getInt("type")) {
                        3 -> {
                            itemObject.remove("element")
                            "location"
                        }
                        6 -> {
                            itemObject.remove("element")
                            "separatorLine"
                        }
                        5 -> {
                            itemObject.remove("element")
                            "goods"
                        }
                        4 -> {
                            itemObject.remove("element")
                            "Businesscard"
                        }
                        else -> {
                            // Any other type leaves the element under its generic name.
                            null
                        }
                    }
                    if (key != null) {
                        itemObject.putOpt(key, it)
                    }
                }
            }
        }
        return jsonObject.toString()
    }
}
