/*
 * Renders an article preview as a list with several row types: each ArticleElement subtype is
 * matched in convert and bound into the layout registered for its type in init. Text rows show
 * HTML in a read-only rich editor, photos load fit-center within the screen size, and location and
 * goods covers load center-cropped. Each video bind sets up an ExoPlayer on the row's PlayerView,
 * tracks which row is set to play, and keeps the view in mVideoSet. Players pause when their row
 * leaves the window, and all kept players are paused, released and forgotten when the adapter
 * detaches from its RecyclerView.
 */
package com.pritaren.photoarticle.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.pritaren.photoarticle.MainConst
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.ArticleElement
import com.pritaren.photoarticle.entity.ArticleGoodsElement
import com.pritaren.photoarticle.entity.ArticleImageElement
import com.pritaren.photoarticle.entity.ArticleLineElement
import com.pritaren.photoarticle.entity.ArticleLocationElement
import com.pritaren.photoarticle.entity.ArticleTextElement
import com.pritaren.photoarticle.entity.ArticleTitleElement
import com.pritaren.photoarticle.entity.ArticleVideoElement
import com.pritaren.photoarticle.unitls.DensityUtil
import com.pritaren.richeditor.RichEditorNew
import com.lib.image.ImageLoader
import com.belralix.library.player.VideoPlayerOfExoPlayer
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zy.baselib.tools.SystemTools
import android.widget.ImageView

/**
 * Starts with no data; the base class picks each row's layout from the item's type key, so that
 * key must match the subtype handled in convert.
 */
class PreviewArticleAdapter : BaseMultiItemQuickAdapter<ArticleElement, BaseViewHolder>(null) {
    /**
     * Lazy, so context is read on the first bind rather than at construction.
     */
    private val thumbnailImageSize: Int by lazy {
        context.resources.getDimension(R.dimen.dp_80).toInt()
    }

    private val mapImageHeight: Int by lazy {
        context.resources.getDimension(R.dimen.dp_110).toInt()
    }

    /**
     * Map cover width is the screen width minus dp_40; for example, a 1080px screen with dp_40 at
     * 120px gives 960px.
     */
    private val mapImageWidth: Int by lazy {
        SystemTools.getScreenWidth(context) - context.resources.getDimension(R.dimen.dp_40).toInt()
    }

    /**
     * Every PlayerView bound since attachment, kept so they can all be released together; a
     * recycled view that is bound again is stored only once.
     */
    private val mVideoSet: MutableSet<PlayerView> = mutableSetOf()

    /**
     * -1 means no video row is set to play.
     */
    private var mVideoPlayPosition = -1

    private val mImageEngine: ImageEngine = GlideEngine()

    /**
     * Screen width minus 20dp on each side; at density 3 that is 1080 - 60 * 2 = 960px.
     */
    private val imageWidth by lazy {
        SystemTools.getScreenWidth(context) - DensityUtil.dp2px(context, 20f) * 2
    }

    /**
     * The full screen height is the largest height a fit-center photo is given.
     */
    private val imageHeight by lazy {
        SystemTools.getScreenHeight(context)
    }

    init {
        addItemType(MainConst.ArticleElementType.TITLE, R.layout.layout_item_article_element_title)
        addItemType(MainConst.ArticleElementType.TEXT, R.layout.layout_item_article_element_text)
        addItemType(MainConst.ArticleElementType.ITEM_IMAGE, R.layout.layout_item_article_element_image)
        addItemType(MainConst.ArticleElementType.ITEM_VIDEO, R.layout.layout_item_article_element_video)
        addItemType(MainConst.ArticleElementType.ITEM_LOCATION, R.layout.layout_item_article_element_location)
        addItemType(MainConst.ArticleElementType.ITEM_GOODS, R.layout.layout_item_article_element_goods)
        addItemType(MainConst.ArticleElementType.ITEM_LINE, R.layout.layout_item_article_element_line)
    }

    /**
     * Any other subtype falls through the when, leaving its row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: ArticleElement) {
        when (item) {
            is ArticleTitleElement -> {
                convertTitle(holder, item)
            }
            is ArticleTextElement -> {
                convertText(holder, item)
            }
            is ArticleImageElement -> {
                convertImage(holder, item)
            }
            is ArticleVideoElement -> {
                convertVideo(holder, item)
            }
            is ArticleLocationElement -> {
                convertLocation(holder, item)
            }
            is ArticleGoodsElement -> {
                convertGoods(holder, item)
            }
            is ArticleLineElement -> {
                convertLine(holder, item)
            }
        }
    }

    private fun convertTitle(holder: BaseViewHolder, item: ArticleTitleElement) {
        holder.setText(R.id.text_title, item.text)
    }

    private fun convertText(holder: BaseViewHolder, item: ArticleTextElement) {
        val richTextView = holder.getView<RichEditorNew>(R.id.text_content)
        richTextView.html = item.text
        // Input is turned off after the HTML is set, so the preview cannot be edited.
        richTextView.setInputEnabled(false)
    }

    private fun convertImage(holder: BaseViewHolder, item: ArticleImageElement) {
        val imageView = holder.getView<ImageView>(R.id.image_view)
        mImageEngine.loadFitCenterImage(imageView, item.url, imageWidth, imageHeight, null, null, imageView, null)
    }

    private fun convertVideo(holder: BaseViewHolder, item: ArticleVideoElement) {
        val playerView = holder.getView<PlayerView>(R.id.player_view)
        // A new player wrapper is built on every bind; the player is then read back from the view,
        // and the ?. calls do nothing if none is attached.
        VideoPlayerOfExoPlayer(playerView).setupPlayer(context = holder.itemView.context, videoPath = item.videoUrl)
        playerView.player?.repeatMode = Player.REPEAT_MODE_OFF
        playerView.player?.addListener(object :Player.EventListener{
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                // Holds the row's current adapter position while play is requested and resets to
                // -1 on any pause, including the pause from onViewDetachedFromWindow.
                mVideoPlayPosition = if (playWhenReady) holder.adapterPosition else -1
            }
        })

        mVideoSet.add(playerView)
    }

    private fun convertLocation(holder: BaseViewHolder, item: ArticleLocationElement) {
        val imageView = holder.getView<ImageView>(R.id.image_cover)
        ImageLoader.loadCenterCropImage(imageView, item.imageUrl, mapImageWidth, mapImageHeight, null, null, imageView)
        holder.setText(R.id.text_title, item.title)
        holder.setText(R.id.text_address, item.address)
    }

    private fun convertGoods(holder: BaseViewHolder, item: ArticleGoodsElement) {
        val imageView = holder.getView<ImageView>(R.id.image_cover)
        // A null thumbnail URL is passed as an empty string.
        ImageLoader.loadCenterCropImage(imageView, item.thumbnailUrl
            ?: "", thumbnailImageSize, thumbnailImageSize, null, null, imageView)

        holder.setText(R.id.text_title, item.title)
        holder.setText(R.id.text_subtitle, item.subtitle)

        val listPrice = item.listPrice
        // Null, zero or negative prices clear the text, so a recycled row does not keep a previous
        // price.
        if (listPrice == null || listPrice <= 0) {
            holder.setText(R.id.text_price, "")
        } else {
            holder.setText(R.id.text_price,
                holder.itemView.context.getString(R.string.article_house_price, listPrice))

        }
    }

    /**
     * No data is bound; the row shows only its layout.
     */
    private fun convertLine(holder: BaseViewHolder, item: ArticleLineElement) {

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // pause the video of an item that scrolls out of view
        if (holder.itemViewType == MainConst.ArticleElementType.ITEM_VIDEO) {
            // Only pauses; the player is kept and is released later in onDetachedFromRecyclerView.
            holder.getView<PlayerView>(R.id.player_view).player?.playWhenReady = false
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mVideoSet.forEach {
            it.player?.playWhenReady = false
            // Pausing before release also resets mVideoPlayPosition through the listener.
            it.player?.release()
        }

        // Emptied so released players are not touched again.
        mVideoSet.clear()
    }

    /**
     * Read-only access to the playing row position, -1 if none.
     */
    val videoPlayPosition get() = mVideoPlayPosition

}
