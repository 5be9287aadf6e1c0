/*
 * Binds one music row: title, singer and duration, a favorite toggle shown only when hasFav is
 * true, a circular cover, and play and select controls driven by item.playing. Each convert call
 * installs click handlers that forward to the callbacks stored through the three setters. A later
 * setter call replaces the earlier callback. The cover click flips the playing flag in the shared
 * data list before notifying the play callback.
 */
package com.pritaren.photoarticle.adapter

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ItemMusicBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.lib.image.loadCircle

class MusicListViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private lateinit var mViewBinding: ItemMusicBinding

    /**
     * Each callback stays null until its setter is called, and until then the matching click
     * changes only this row's own views.
     */
    private var mPlayCallBack: ((item: MusicEntity, adapterPosition: Int) -> Unit)? = null
    private var mSelectCallBack: ((item: MusicEntity) -> Unit)? = null
    private var mFavCallBack: ((item: MusicEntity, view: View) -> Unit)? = null

    fun convert(item: MusicEntity, hasFav: Boolean, context: Context, data: List<MusicEntity>) {
        // The binding is re-created on every bind, so viewBinding only works after the first
        // convert() call.
        mViewBinding = ItemMusicBinding.bind(itemView)
        mViewBinding.apply {
            textTitle.text = item.title
            textSinger.text = item.singer
            textDuration.text = item.duration
            //收藏
            if (hasFav) {
                checkFav.visibility = View.VISIBLE
                // The fav click handler never flips isSelected; it only passes the item and the
                // clicked view to the fav callback.
                checkFav.isSelected = item.fav
            } else {
                checkFav.visibility = View.GONE
            }
            // Every bind resets the row to the idle look with the progress bar hidden and the
            // player icon shown, which also re-enables cover clicks that a visible progress bar
            // blocks.
            progressBar.visibility = View.GONE
            player.visibility = View.VISIBLE
            player.isSelected = item.playing
            // The select button is shown only on a row whose item is playing.
            btnSelect.visibility = if (item.playing) View.VISIBLE else View.GONE
            // A new Lazy is built on each convert call, so the dp_80 dimension is looked up in
            // pixels once per bind, on its first use just below.
            val coverSize: Int by lazyCoverSize(context)
            imageCover.loadCircle(
                item.img, coverSize,
                centerInside = false,
                imageView = imageCover
            )
            checkFav.setOnClickListener { v ->
                if (mFavCallBack != null) {
                    mFavCallBack?.invoke(item, v)
                }
            }
            btnSelect.setOnClickListener {
                mSelectCallBack?.invoke(item)
            }
            flCover.setOnClickListener {
                // Cover clicks are ignored while the progress bar shows, that is, from a start
                // click until the next bind hides it again.
                if (progressBar.visibility != View.VISIBLE) {
                    // The flag is flipped on data[adapterPosition] and copied to item so the list
                    // entry and the bound item agree; for example, false becomes true, the player
                    // icon hides and the progress bar shows.
                    data[adapterPosition].playing = !data[adapterPosition].playing
                    item.playing = data[adapterPosition].playing
                    if (item.playing) {
                        player.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    } else {
                        // When stopping, the icon returns unselected, and because item.playing is
                        // now false, btnSelect is hidden.
                        player.visibility = View.VISIBLE
                        player.isSelected = false
                        btnSelect.visibility = if (item.playing) View.VISIBLE else View.GONE
                    }
                    // This fires for both start and stop, after the view change, with the new
                    // playing value already on item.
                    mPlayCallBack?.invoke(item, adapterPosition)
                }
            }
        }

    }

    val viewBinding: ItemMusicBinding
        get() = mViewBinding

    private fun lazyCoverSize(context: Context) = lazy {
        context.resources.getDimensionPixelSize(
            R.dimen.dp_80
        )
    }

    fun setOnPlayCallBack(callBack: ((item: MusicEntity, adapterPosition: Int) -> Unit)?) {
        mPlayCallBack = callBack
    }

    fun setOnSelectCallBack(callBack: ((item: MusicEntity) -> Unit)?) {
        mSelectCallBack = callBack
    }

    fun setOnFavCallBack(callBack: ((item: MusicEntity, view: View) -> Unit)?) {
        mFavCallBack = callBack
    }
}
