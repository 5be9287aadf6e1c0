/*
 * Builds the article editor's bottom bar as three labelled tabs, each holding a freshly created
 * fragment, and lets callers fetch each fragment back by its fixed position. The getters expect a
 * list in the template, font, type-setting order that getBottomBarItems produces.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.page.ArticleTemplateFragment
import com.pritaren.photoarticle.page.ArticleTextFontFragment
import com.pritaren.photoarticle.page.ArticleTypeSettingFragment
import com.pritaren.photoarticle.widget.ArticleBottomBarItem
import com.kymjs.themvp.model.EmptyModel

class ArticleBottomBarModel : EmptyModel() {


    fun getBottomBarItems(): MutableList<ArticleBottomBarItem> {
        val list: MutableList<ArticleBottomBarItem> = ArrayList()
        list.add(ArticleBottomBarItem("模板", ArticleTemplateFragment()))
        list.add(ArticleBottomBarItem("字体", ArticleTextFontFragment()))
        list.add(ArticleBottomBarItem("排版", ArticleTypeSettingFragment()))
        return list
    }

    /**
     * Index 0 relies on that insertion order: a list in another order throws ClassCastException,
     * and a shorter one throws IndexOutOfBoundsException.
     */
    fun getTemplateFragment(mBarItemList: MutableList<ArticleBottomBarItem>): ArticleTemplateFragment {
        return mBarItemList[0].itemFragment as ArticleTemplateFragment
    }

    fun getTextFontFragment(mBarItemList: MutableList<ArticleBottomBarItem>): ArticleTextFontFragment {
        return mBarItemList[1].itemFragment as ArticleTextFontFragment
    }

    fun getTypeSettingFragment(mBarItemList: MutableList<ArticleBottomBarItem>): ArticleTypeSettingFragment {
        return mBarItemList[2].itemFragment as ArticleTypeSettingFragment
    }


}
