/*
 * Shows a rich-text article preview and wires the bottom bar to it. Title-bar clicks are passed to
 * titleView. setPreviewEntity builds an ArticlePreview, either with defaults or from a saved
 * draft, and hands it to previewView. Template, music and font picks from bottomBar are applied
 * straight to previewView, and scrolling the preview collapses or expands bottomBar. Lifecycle
 * calls are forwarded to both child views, and bindListener runs from initWidget, after the
 * binding exists.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pritaren.photoarticle.databinding.ActivityPreviewArticleBinding
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleActContract
import com.pritaren.richeditor.ArticleFont
import com.pritaren.richeditor.ArticleMusic
import com.pritaren.richeditor.ArticlePreview
import com.pritaren.richeditor.ArticleTemplate
import com.pritaren.richeditor.ArticleTypeSetting
import com.pritaren.richeditor.ObservableWebView
import com.pritaren.richeditor.PreviewEntity
import com.kymjs.themvp.view.AppDelegate
import javax.inject.Inject

/**
 * 图文预览
 */
class PreviewArticleActDelegate @Inject constructor() : AppDelegate<ActivityPreviewArticleBinding>(), PreviewArticleActContract.Delegate {

    /**
     * 设置标题栏，返回按钮事件
     */
    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    /**
     * 设置标题栏，右侧按钮事件
     */
    override fun setOnRightClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnRightClickListener(listener)
    }

    /**
     * 设置初始化数据：正文，标题，作者，作者头像，
     */
    override fun setPreviewEntity(previewEntity: PreviewEntity, draftEntity: ArticleDraftEntity?) {

        // With no draft, only the body entity is shown, with a "#333" text colour and a default
        // ArticleTypeSetting. Font and music stay at ArticlePreview's own values, and bottomBar is
        // not restored.
        if (draftEntity == null) {
            val data = ArticlePreview(entity = previewEntity)
            data.template = ArticleTemplate(textColor = "#333")
            data.typeSetting = ArticleTypeSetting()
            viewBinding.previewView.setPreviewData(data)
            return
        }

        val preview = ArticlePreview(entity = previewEntity)
        // The draft's title, author and avatar are written onto the preview's entity, replacing
        // the values that came in with previewEntity.
        preview.entity.title = draftEntity.title
        preview.entity.author = draftEntity.author
        preview.entity.avatar = draftEntity.authorAvatar

        preview.template = ArticleTemplate(draftEntity.templateId,
                draftEntity.textColor,
                draftEntity.backgroundImage,
                draftEntity.backgroundColor,
                style = draftEntity.titlePosition)

        // The draft's typographyType is converted to Int before it goes to ArticleTypeSetting.
        preview.typeSetting = ArticleTypeSetting(draftEntity.typographyType.toInt())
        preview.font = ArticleFont(draftEntity.fontName, draftEntity.fontPath)
        preview.music = ArticleMusic(draftEntity.music.id,
                draftEntity.music.title,
                draftEntity.music.src,
                draftEntity.music.img)

        viewBinding.previewView.setPreviewData(preview)
        // Only the draft path restores bottomBar, so its selected template, font and music match
        // what the preview shows.
        viewBinding.bottomBar.resumeData(draftEntity)
    }

    /**
     * 重置正文内容
     */
    override fun resetPreviewEntity(textImgPosition: Int, previewEntity: PreviewEntity) {
        // Passes the position and the new entity to previewView, which replaces the body content
        // there.
        viewBinding.previewView.resetPreviewEntity(textImgPosition, previewEntity)
    }

    /**
     * 获取预览数据
     */
    override fun getArticlePreview(): ArticlePreview {
        // Reads the preview back from previewView, so it includes template, music and font changes
        // applied through the bottomBar callbacks after setPreviewEntity.
        return viewBinding.previewView.getArticlePreview()
    }

    /**
     * 设置排版回调
     */
    override fun setOnTypeSettingCallback(listener: (setting: ArticleTypeSetting) -> Unit) {
        // Type-setting changes go only to the caller's listener; unlike template, music and font,
        // bindListener does not apply them to previewView.
        viewBinding.bottomBar.setOnTypeSettingCallback(listener)

    }

    override fun initWidget() {
        super.initWidget()
        // Called after super.initWidget so that viewBinding is ready when the callbacks are
        // attached.
        bindListener()
    }

    //----------------------------------------------------------------------------------------------
    /**
     * 模板切换、选择音乐、选择字体后，直接设置到预览区域
     * 监听预览区域滑动，隐藏/显示 底部操作区域
     */
    private fun bindListener() {

        viewBinding.run {
            bottomBar.setOnTemplateCallback { preview -> previewView.setTemplate(preview) }
            bottomBar.setOnMusicCallback { preview -> previewView.setMusic(preview) }
            bottomBar.setOnFontCallback { preview -> previewView.setFont(preview) }

            previewView.setOnScrollChangedCallback(object : ObservableWebView.OnScrollChangedCallback {
                override fun onScroll(dx: Int, dy: Int) {
                    // Any non-zero dy collapses the bar, whether scrolling up or down; dy 0
                    // expands it. For example, dy = 12 or dy = -5 collapses the bar.
                    if (dy == 0) {
                        bottomBar.expand()
                    } else {
                        bottomBar.collapse()
                    }
                }
            })
        }
    }
    //----------------------------------------------------------------------------------------------


    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityPreviewArticleBinding {
        return ActivityPreviewArticleBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // bottomBar receives resume, stop and destroy, while previewView receives resume and
        // pause.
        viewBinding.bottomBar.onResume()
        viewBinding.previewView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.previewView.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.bottomBar.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.bottomBar.onDestroy()
    }
}
