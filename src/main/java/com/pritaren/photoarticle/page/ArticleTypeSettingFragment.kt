/*
 * Lets the user pick the order of picture and text with two radio buttons, and broadcasts the
 * choice as an ArticleTypeSetting on LiveEventBus under "event_send_article_type_setting". setType
 * moves the checked button to match a type received from elsewhere.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.databinding.FragmentArticleTypeSettingBinding
import com.pritaren.richeditor.ArticleTypeSetting

/**
 * 描述：排版
 */
class ArticleTypeSettingFragment : BaseStubViewBinding<FragmentArticleTypeSettingBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleTypeSettingBinding {
        return FragmentArticleTypeSettingBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        super.initData()
        setRadioButton()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        setRadioButton()
    }

    /**
     * Called from both initData and resetData because the base class runs only one of them per
     * start, so the listeners are attached on a fresh start and on restore alike.
     */
    private fun setRadioButton() {
        mViewBinding.rbTextUp.setOnClickListener {
            //图文排版-ArticleType(1:图在上,文在下 2:文在上,图在下)
            ArticleTypeSet(2)
        }
        mViewBinding.rbTextDown.setOnClickListener {
            //图文排版-ArticleType(1:图在上,文在下 2:文在上,图在下)
            ArticleTypeSet(1)
        }
    }

    private fun ArticleTypeSet(type: Int) {
        LiveEventBus.get(
            "event_send_article_type_setting",
            ArticleTypeSetting::class.java
        ).post(ArticleTypeSetting(type))
    }

    /**
     * Only "1" checks rbTextDown, the button that posts 1; any other value, "2" included, checks
     * rbTextUp. Setting isChecked does not fire the click listeners, so nothing is posted from
     * here.
     */
    fun setType(type: String) {
        if (type == "1") {
            mViewBinding.rbTextDown.isChecked = true;
        } else {
            mViewBinding.rbTextUp.isChecked = true;
        }
    }
}
