/*
 * Binds each kind of article row for the editor and hands clicks to listeners the host sets.
 * convert always wires the delete button when the layout has one, then picks a binder by the
 * entity's class. Click callbacks get the item values captured at bind time and the holder's
 * position read at click time. The title row writes typed text back into its entity through a
 * TextWatcher kept in the EditText's tag.
 */
package com.pritaren.photoarticle.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.MainConst
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.lib.image.ImageLoader

/**
 * The rows of the article being edited: the title, then image-and-text, video, location, card, goods
 * and line rows (item types 0 to 6). Each row but the title has a delete button.
 */
class EditPhotoArticleAdapter : BaseMultiItemQuickAdapter<ArticleEntity, BaseViewHolder>(null) {

    /**
     * Read on first use, when the adapter has a context. It sizes goods cover images as a square.
     */
    private val coverSize: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.dp_80)
    }

    /**
     * All listeners start as null, and each invoke uses ?., so a click with no listener set does
     * nothing.
     */
    private var mOnItemDeleteClickListener: ((View, Int) -> Unit)? = null
    private var mOnItemTextClickListener: ((View, String, Int) -> Unit)? = null
    private var mOnItemImageClickListener: ((View, String?, Int) -> Unit)? = null
    private var mOnItemVideoClickListener: ((View, String?, Int) -> Unit)? = null
    private var mOnItemGoodsClickListener: ((View, Int) -> Unit)? = null

    init {
        // Each entity type maps to one layout. The item's type must match one of these seven or
        // the adapter has no layout for it.
        addItemType(MainConst.ArticleItemType.TITLE, R.layout.layout_item_article_title)
        addItemType(MainConst.ArticleItemType.ITEM_IMAGE, R.layout.layout_item_article_content)
        addItemType(MainConst.ArticleItemType.ITEM_VIDEO, R.layout.layout_item_article_video)
        addItemType(MainConst.ArticleItemType.ITEM_LOCATION, R.layout.layout_item_article_location)
        addItemType(MainConst.ArticleItemType.ITEM_BUSINESS_CARD, R.layout.layout_item_article_card)
        addItemType(MainConst.ArticleItemType.ITEM_GOODS, R.layout.layout_item_article_goods)
        addItemType(MainConst.ArticleItemType.ITEM_LINE, R.layout.layout_item_article_line)
    }

    fun setOnItemDeleteClickListener(listener: (View, Int) -> Unit) {
        mOnItemDeleteClickListener = listener
    }

    fun setOnItemTextClickListener(listener: (View, String, Int) -> Unit) {
        mOnItemTextClickListener = listener
    }

    fun setOnItemImageClickListener(listener: (View, String?, Int) -> Unit) {
        mOnItemImageClickListener = listener
    }

    fun setOnItemVideoClickListener(listener: (View, String?, Int) -> Unit) {
        mOnItemVideoClickListener = listener
    }

    fun setOnItemGoodsClickListener(listener: (View, Int) -> Unit) {
        mOnItemGoodsClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ArticleEntity) {
        // Listeners read the position at click time, so they follow moved rows.
        holder.getViewOrNull<View>(R.id.btn_delete)?.setOnClickListener {
            mOnItemDeleteClickListener?.invoke(it, holder.adapterPosition)
        }
        when (item) {
            is ArticleTitleEntity -> convertTitle(holder, item)
            is ArticleImageItemEntity -> {
                convertText(holder, item.content)
                val image = holder.getView<ImageView>(R.id.image_cover)
                // A null or empty img shows the add icon, and a tap still reports that img, so the
                // host can tell "pick an image" from "view image".
                if (item.img.isNullOrEmpty()) {
                    image.setImageResource(R.mipmap.add)
                } else {
                    ImageLoader.loadImage(image, item.img, view = image)
                }
                image.setOnClickListener {
                    mOnItemImageClickListener?.invoke(it, item.img, holder.adapterPosition)
                }
            }
            is ArticleVideoItemEntity -> {
                convertText(holder, item.content)
                // Glide is tied to the whole row view here, while the image row ties it to the
                // ImageView itself.
                ImageLoader.loadImage(holder.getView(R.id.image_cover), item.img, view = holder.itemView)
                holder.getView<View>(R.id.fl_cover).setOnClickListener {
                    // The callback gets the video URI, not the cover image URL shown in the row.
                    mOnItemVideoClickListener?.invoke(it, item.videoUri, holder.adapterPosition)
                }
            }
            is ArticleLocationItemEntity -> {
                holder.setText(R.id.text_title, item.title)
                    .setText(R.id.text_address, item.address)
                ImageLoader.loadImage(holder.getView(R.id.image_cover), item.img, view = holder.itemView)
            }
            is ArticleCardItemEntity -> {
                holder.setText(R.id.text_name, item.name)
                    .setText(R.id.text_phone, item.phone)
                    .setText(R.id.text_wx, item.wx)
                    .setText(R.id.text_company, item.company)
                    .setText(R.id.text_mail, item.email)
                    .setText(R.id.text_introduce, item.self)
            }
            is ArticleGoodsItemEntity -> {
                holder.setText(R.id.text_title, item.title)
                    .setText(R.id.text_subtitle, item.subtitle)
                    .setText(R.id.text_house_type, item.customTypeName)
                    .setText(R.id.text_price, item.listPrice?.let { "${item.currency ?: ""}$it" } ?: "")
                // A null thumbnail URL is passed as an empty string.
                ImageLoader.loadCenterCropImageP(holder.getView(R.id.image_cover), item.thumbnailUrl.orEmpty(),
                    coverSize, coverSize, view = holder.itemView)
                // The whole goods row is the tap target, and its delete button has its own
                // listener set above.
                holder.itemView.setOnClickListener {
                    mOnItemGoodsClickListener?.invoke(it, holder.adapterPosition)
                }
            }
            is ArticleLineItemEntity -> {
                // item.color must be a string Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws while binding.
                holder.getView<View>(R.id.view_line).setBackgroundColor(Color.parseColor(item.color))
            }
        }
    }

    /**
     * The title is typed in place; the row keeps what is typed.
     */
    private fun convertTitle(holder: BaseViewHolder, item: ArticleTitleEntity) {
        val input = holder.getView<EditText>(R.id.input_title)
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        // setText runs before the new watcher is added, so filling the field does not send a
        // change back into the item.
        input.setText(item.content)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Writes straight into the entity, so the adapter's data list always holds the
                // current title without a rebind.
                item.content = s?.toString()
            }
        }
        input.addTextChangedListener(watcher)
        // The tag is where the next bind of this view finds the watcher to remove.
        input.tag = watcher
    }

    /**
     * The row's text is rich text (HTML); a tap opens the text editor on it.
     */
    private fun convertText(holder: BaseViewHolder, content: String?) {
        val text = holder.getView<TextView>(R.id.text_content)
        // A null content shows as empty text. Compact mode puts a single line break between block
        // elements.
        text.text = HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        text.setOnClickListener {
            // The listener gets the raw HTML captured at bind time, not the styled text that is
            // shown.
            mOnItemTextClickListener?.invoke(it, content.orEmpty(), holder.adapterPosition)
        }
    }
}
