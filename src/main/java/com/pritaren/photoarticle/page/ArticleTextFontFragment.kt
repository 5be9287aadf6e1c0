/*
 * Shows a selectable list of fonts under a header that holds a default-font button, and broadcasts
 * the chosen font on LiveEventBus under "event_send_article_font" as an ArticleFont. The list is
 * built locally by getFontList and loaded into the adapter from initData on a fresh start, or from
 * resetData on restore. The base class calls both only after onViewCreated has created the adapter
 * and the header. The header button and the adapter's selection callback keep each other's
 * highlight in step. setTemplateFontName lets a caller move the selection to a font by name.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.ArticleFontsListAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleTextFontBinding
import com.pritaren.photoarticle.entity.ArticleFontEntity
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateViewModel
import com.pritaren.photoarticle.page.mvp.model.ArticleTextFontModel
import com.pritaren.richeditor.ArticleFont
import javax.inject.Inject

class ArticleTextFontFragment : BaseStubViewBinding<FragmentArticleTextFontBinding>() {
    @Inject
    lateinit var mModel: ArticleTextFontModel
    private lateinit var mAdapter: ArticleFontsListAdapter
    /**
     * Comes from the host activity's ViewModelProvider, so other fragments of that activity get
     * the same instance.
     */
    private lateinit var mViewModel: ArticleTemplateViewModel
    private lateinit var headView: View

    /**
     * Injection runs when the object is constructed, so mModel is set before any lifecycle
     * callback.
     */
    init {
        PritaRenSDK.appComponent.articleTextFontBuilder().build().inject(this)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleTextFontBinding {
        return FragmentArticleTextFontBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created here, before the base class's onActivityCreated calls initData or
        // resetData, because both fill this adapter.
        mAdapter = ArticleFontsListAdapter()
        mViewBinding.run {
            // Inflated with no parent; it joins the view tree only once the adapter takes it as
            // its header.
            headView =
                layoutInflater.inflate(
                    R.layout.text_font_head_view,
                    null
                );
            mAdapter.addHeaderView(headView)
            listItem.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
        }
        mViewModel = ViewModelProvider(requireActivity()).get(ArticleTemplateViewModel::class.java)
        bindListener()
    }

    private fun bindListener() {
        val fontDefault = headView.findViewById<TextView>(R.id.default_font)
        // Position 1 is treated as the default-font row: choosing it highlights the header button,
        // and any other row dims it, so pos 3 sets the 5dp background.
        mAdapter.setOnSelectClickListener { pos, item ->
            if (pos == 1) {
                fontDefault.setBackgroundResource(R.drawable.font_item_bg_default_check);
            } else {
                fontDefault.setBackgroundResource(R.drawable.font_item_bg_default_5dp);
            }
            setFont(item)
        }
        // Clicking the header does what choosing row 1 in the list does: it highlights itself,
        // moves the adapter selection to 1 and posts the default font.
        fontDefault.setOnClickListener {
            fontDefault.setBackgroundResource(R.drawable.font_item_bg_default_check);
            mAdapter.setSelectPosition(1)
            setFont(null)
        }
    }

    override fun initData() {
        super.initData()

        requestFontList()
    }

    private fun requestFontList() {
        // Appends rather than replaces, so a second call would list every font twice; initData,
        // or resetData on restore, calls it once for each new adapter.
        mAdapter.data.addAll(getFontList())
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The first entry has a name and no path. Each other entry points at a .ttf file of the same
     * name in the fonts folder under the app's external "download" files directory. This method
     * does not check that those files exist.
     */
    fun getFontList(): List<ArticleFontEntity> {
        val fontList: MutableList<ArticleFontEntity> = ArrayList()
        fontList.add(ArticleFontEntity("默认字体"))
        fontList.add(
            ArticleFontEntity(
                "宋体",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/宋体.ttf"
            )
        )
        fontList.add(
            ArticleFontEntity(
                "仿宋",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/仿宋.ttf"
            )
        )
        fontList.add(
            ArticleFontEntity(
                "楷体",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/楷体.ttf"
            )
        )
        fontList.add(
            ArticleFontEntity(
                "隶书",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/隶书.ttf"
            )
        )
        fontList.add(
            ArticleFontEntity(
                "幼圆",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/幼圆.ttf"
            )
        )
        fontList.add(
            ArticleFontEntity(
                "黑体",
                context?.getExternalFilesDir("download")?.absolutePath + "/fonts/黑体.ttf"
            )
        )
        return fontList
    }

    /**
     * A null font, which comes from the header button, posts the same name as the first list entry
     * with an empty source. Otherwise the entity's name and source are posted, and either one that
     * is missing is sent as an empty string.
     */
    private fun setFont(font: ArticleFontEntity?) {
        Log.e("xxx","setfont==${font?.fontName}")
        LiveEventBus.get(
            "event_send_article_font",
            ArticleFont::class.java
        ).post(
            if (font == null) {
                ArticleFont("默认字体", "")
            } else {
                ArticleFont(font?.fontName ?: "", font?.fontSrc ?: "")
            }
        )
    }


    /**
     * Ignored unless the fragment is added, visible and attached to an activity, so a call made
     * while this tab is hidden changes no selection.
     */
    fun setTemplateFontName(fontName: String) {
        if (!isAdded || !this.isVisible || activity == null) return
        mAdapter.setSelectFontName(fontName)
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        requestFontList()
    }
}
