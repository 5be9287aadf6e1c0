/*
 * Hosts the editor's bottom sheet: a tab row over a swipe-locked ViewPager whose pages come from
 * ArticleBottomBarModel, plus a button that toggles the sheet between expanded and collapsed. The
 * constructor fills mBarItemList, then builds tabs and adapter from it; onFinishInflate binds the
 * sheet and button listeners and subscribes to LiveEventBus events for template, music, font and
 * type setting. Each event is converted to a rich-editor object and passed to the matching
 * callback set by the host. resumeData pushes saved draft choices back into the page fragments.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.adapter.ArticleBarPagerAdapter
import com.pritaren.photoarticle.databinding.LayoutArticleBottomBarBinding
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.page.mvp.model.ArticleBottomBarModel
import com.pritaren.richeditor.ArticleFont
import com.pritaren.richeditor.ArticleMusic
import com.pritaren.richeditor.ArticleTemplate
import com.pritaren.richeditor.ArticleTypeSetting

/**
 * <p>Title: ArticleBottomBar</p>
 * <p>description: 编辑文章页-底部儿</p>
 */
class ArticleBottomBar : LifecycleFrameLayout, LifecycleOwner {

    /**
     * Initialised before the constructor body runs, so loadData can already read items from it;
     * resumeData also uses it to find page fragments inside mBarItemList.
     */
    var mModel: ArticleBottomBarModel = ArticleBottomBarModel()


    private lateinit var mAdapter: ArticleBarPagerAdapter
    /**
     * Tabs are created once from this list in setupBottomBar; later calls to setBottomBarItems
     * change the list but add no tabs.
     */
    private val mBarItemList: MutableList<ArticleBottomBarItem> = mutableListOf()

    private lateinit var mViewBinding: LayoutArticleBottomBarBinding

    private lateinit var mBehavior: BottomSheetBehavior<View>

    /**
     * All four callbacks stay null until the host sets them; events arriving earlier are dropped
     * by the safe-call invoke.
     */
    private var mOnMusicCallback: ((musicBean: ArticleMusic) -> Unit)? = null
    private var mOnTemplateCallback: ((template: ArticleTemplate) -> Unit)? = null
    private var mOnFontCallback: ((font: ArticleFont) -> Unit)? = null
    private var mOnTypeSettingCallback: ((ArticleTypeSetting) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mViewBinding = LayoutArticleBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        mBehavior = BottomSheetBehavior.from(mViewBinding.bottomView)

        // Starts expanded with the label "收起" and the arrow at 0°, so the first button click
        // collapses; dragging is disabled, so only the button and expand/collapse change the
        // state.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mViewBinding.textExpand.text = "收起"
        rotate(mViewBinding.imageExpand, false)
        mBehavior.isDraggable = false

        // Must precede setupBottomBar, which builds tabs and adapter from the items loaded here.
        loadData()
        setupBottomBar()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The framework calls onFinishInflate after inflating this view from XML, so listeners and
        // bus observers are registered only on that path.
        bindListener()
    }

    private fun loadData() {
        setBottomBarItems(mModel.getBottomBarItems())
    }

    private fun setupBottomBar() {
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        mAdapter = ArticleBarPagerAdapter(context as FragmentActivity, mBarItemList)
        mViewBinding.viewPager.adapter = mAdapter
        mViewBinding.viewPager.offscreenPageLimit = 4
        // Swiping is disabled, so pages change only through tab selection.
        mViewBinding.viewPager.isUserInputEnabled = false

        val tabLayout = mViewBinding.tabLayout
        for (item in mBarItemList) {
            tabLayout.addTab(tabLayout.newTab().setText(item.tab))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0; selecting any tab also reopens a collapsed
                // sheet.
                mViewBinding.viewPager.currentItem = tab?.position ?: 0
                expand()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Tapping the current tab again also reopens a collapsed sheet.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                expand()
            }
        })
    }

    private fun rotate(view: View, collapsed: Boolean) {
        // Collapsed turns the arrow to 180°, expanded back to 0°, over 300 ms.
        view.animate().rotation(if (collapsed) 180f else 0f).setDuration(300).start()
    }

    private fun bindListener() {
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the two settled states update the label; dragging or settling states leave
                // it unchanged.
                if (isExpanded()) {
                    mViewBinding.textExpand.text = "收起"
                } else if (isCollapsed()) {
                    mViewBinding.textExpand.text = "展开"
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        mViewBinding.apply {
            btnExpand.setOnClickListener {
                // A click during any state other than expanded or collapsed does nothing.
                if (isExpanded()) {
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    rotate(imageExpand, true)
                } else if (isCollapsed()) {
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    rotate(imageExpand, false)
                }
            }
        }

        // 选择模板事件
        LiveEventBus.get("event_send_article_template", ArticleTemplateEntity::class.java)
            .observe(this, {
                mOnTemplateCallback?.invoke(
                    ArticleTemplate(it.id, it.textColor, it.headerImg, it.bg, it.decorate, it.bgFixed, it.style)
                )
            })

        LiveEventBus.get("event_send_article_music", MusicEntity::class.java)
            .observe(this, {
                mOnMusicCallback?.invoke(ArticleMusic(it.id, it.title, it.music, it.img))
            })
        //点击字体，通知编辑器显示字体
        LiveEventBus.get("event_send_article_font", ArticleFont::class.java)
            .observe(this, {
                // The font object is forwarded unchanged, while type settings below are rebuilt
                // from the same three fields.
                mOnFontCallback?.invoke(it)
            })

        //排版设置事件
        LiveEventBus.get("event_send_article_type_setting", ArticleTypeSetting::class.java)
            .observe(this, {
                mOnTypeSettingCallback?.invoke(ArticleTypeSetting(it.textImgPosition, it.infoPosition, it.imageStyle))
            })
    }

    fun isCollapsed(): Boolean = mBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

    fun isExpanded(): Boolean = mBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Replaces the contents in place rather than swapping the list object.
     */
    fun setBottomBarItems(barItems: List<ArticleBottomBarItem>) {
        mBarItemList.clear()
        mBarItemList.addAll(barItems)
    }

    fun collapse() {
        // No-op unless currently expanded, so repeated calls cannot re-run the arrow animation.
        if (isExpanded()) {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            rotate(mViewBinding.imageExpand, true)
        }
    }

    fun expand() {
        if (isCollapsed()) {
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            rotate(mViewBinding.imageExpand, false)
        }
    }

    // 点击模板回调接口
    fun setOnTemplateCallback(callback: (template: ArticleTemplate) -> Unit) {
        this.mOnTemplateCallback = callback
    }

    // 点击音乐选择回调
    fun setOnMusicCallback(callback: (musicBean: ArticleMusic) -> Unit) {
        this.mOnMusicCallback = callback
    }

    // 点击字体回调
    fun setOnFontCallback(callback: (font: ArticleFont) -> Unit) {
        this.mOnFontCallback = callback
    }

    // 点击排版设置回调
    fun setOnTypeSettingCallback(callback: (typeSetting: ArticleTypeSetting) -> Unit) {
        this.mOnTypeSettingCallback = callback
    }

    /**
     * 恢复数据
     */
    fun resumeData(draftEntity: ArticleDraftEntity) {
        // Each draft field is applied only when present and valid: template id above 0, both font
        // name and font path non-empty, typography type non-empty; e.g. templateId 0 is skipped.
        // Any exception is swallowed and skips the remaining steps.
        try {
            draftEntity.templateId?.run {
                if (this > 0) {
                    mModel.getTemplateFragment(mBarItemList).setCacheTemplateId(this)
                }
            }
            draftEntity.fontName?.run {
                if (this.isNotEmpty() && draftEntity.fontPath?.isNotEmpty() == true) {
                    mModel.getTextFontFragment(mBarItemList).setTemplateFontName(this)
                }
            }
            draftEntity.typographyType?.run {
                if (this.isNotEmpty()) {
                    mModel.getTypeSettingFragment(mBarItemList).setType(this)
                }
            }
        } catch (_: Exception) {
        }
    }
}
