/*
 * Binds each LinkArticleEntity into a swipeable list row showing its title, publish time, read
 * count, status badge and cover image. The status code picks how the badge looks, and the type
 * flag decides whether rows can be swiped. Taps on the content and on the delete button go to the
 * lambdas registered through the two setters, together with the holder's position at the moment of
 * the click. The cover's pixel size comes from dimension resources, which are read lazily on the
 * first bind and then cached.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.LayoutItemArticleBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.lib.image.ImageLoader

class ArticleListAdapter :
    BaseQuickAdapter<LinkArticleEntity, BaseViewHolder>(layoutResId = R.layout.layout_item_article) {
    private var mOnItemClickListener: ((LinkArticleEntity, Int) -> Unit)? = null
    private var mOnItemDeleteClickListener: ((LinkArticleEntity, Int) -> Unit)? = null
    /**
     * Mode flag read on every bind, where only 0 allows swiping; rows already bound keep their old
     * swipe setting until they are bound again.
     */
    private var type: Int = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder, item: LinkArticleEntity) {
        val binding = LayoutItemArticleBinding.bind(holder.itemView)
        binding.textTitle.text = item.title
        binding.textTime.text = "发布时间：${item.createTime}"
        // Start-side icon with no other drawables, set again on every bind because row views are
        // recycled.
        binding.textReadCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.jo_icon_article_count, 0, 0, 0
        )
        binding.textReadCount.text = item.count.toString()
        // Statuses 0, 1 and 2 each show statusName on a different background, with red text for 2
        // and white for the others; any other value, for example 3 or -1, hides the whole badge
        // frame.
        when (item.status) {
            0 -> {
                binding.flStatus.visibility = View.VISIBLE
                binding.textStatus.text = item.statusName
                binding.textStatus.setBackgroundResource(R.drawable.bg_item_normal)
                binding.textStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            1 -> {
                binding.flStatus.visibility = View.VISIBLE
                binding.textStatus.text = item.statusName
                binding.textStatus.setBackgroundResource(R.drawable.bg_item_pass)
                binding.textStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            2 -> {
                binding.flStatus.visibility = View.VISIBLE
                binding.textStatus.text = item.statusName
                binding.textStatus.setBackgroundResource(R.drawable.bg_item_reject)
                binding.textStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            }

            else -> {
                binding.flStatus.visibility = View.GONE
            }
        }
        binding.itemRoot.setLeftSwipe(true)
        // Swiping is turned on or off for each row on every bind, so with type 1 no row can be
        // swiped.
        binding.itemRoot.setSwipeEnable(type == 0)
        binding.btnDelete.setOnClickListener {
            // The position is read from the holder at click time rather than at bind, so it
            // follows later moves; while a row is being removed it can be RecyclerView.NO_POSITION
            // (-1).
            mOnItemDeleteClickListener?.invoke(item, holder.adapterPosition)
        }
        binding.itemContent.setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition)
        }
        // A null coverPath is passed as an empty string, and the image is centre-cropped to the
        // dp_80 by dp_58 pixel size.
        ImageLoader.loadCenterCropImageP(
            holder.getView<ImageView>(R.id.image_cover),
            item.coverPath ?: "",
            dp80,
            dp58,
            view = holder.getView(R.id.image_cover)
        )
    }

    fun setOnItemClickListener(listener: (LinkArticleEntity, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    fun setOnItemDeleteClickListener(listener: (LinkArticleEntity, Int) -> Unit) {
        mOnItemDeleteClickListener = listener
    }

    /**
     * Lazy, so the context is first used inside convert, and the values are then cached for the
     * life of the adapter.
     */
    private val dp80 by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_80) }
    private val dp58 by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_58) }
    private val dp5 by lazy { context.resources.getDimensionPixelSize(R.dimen.dp_5) }

}
