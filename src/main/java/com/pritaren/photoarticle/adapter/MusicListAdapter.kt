/*
 * Binds MusicEntity rows through MusicListViewHolder and tracks at most one playing row through
 * mLastPosition. A play tap clears the previous row's playing flag and rebinds it, then forwards
 * to the play callback. resumeMusicAnimator and pauseMusicAnimator share one cover-rotation
 * animator and store its elapsed time, so a resume continues from where the last pause stopped.
 * Callbacks should be set before rows bind, because convert hands them to each holder at bind
 * time.
 */
package com.pritaren.photoarticle.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.MusicEntity

class MusicListAdapter(private val hasFav: Boolean = true) :
    BaseQuickAdapter<MusicEntity, MusicListViewHolder>(R.layout.item_music) {

    private var mPlayCallBack: ((MusicEntity, Int) -> Unit)? = null
    private var mFavCallBack: ((MusicEntity, View) -> Unit)? = null
    private var mSelectCallBack: ((MusicEntity) -> Unit)? = null
    private var mLastPosition: Int = -1

    override fun convert(holder: MusicListViewHolder, item: MusicEntity) {
        holder.convert(item, hasFav, context, data)
        holder.setOnFavCallBack(mFavCallBack)
        holder.setOnSelectCallBack(mSelectCallBack)

        holder.setOnPlayCallBack { entity: MusicEntity, position: Int ->
            if (mLastPosition > -1 && mLastPosition != holder.adapterPosition) {

                //还原上一个选中图标
                data[mLastPosition].playing = false
                // The flag was just set to false, so this pass saves the animator's elapsed time
                // and cancels it.
                pauseMusicAnimator(data[mLastPosition])
                notifyItemChanged(mLastPosition)
            }
            mLastPosition = holder.adapterPosition
            val musicEntity = data[holder.adapterPosition]
            // Copies the flag of the entry at the current position onto the item captured at bind
            // time.
            item.playing = musicEntity.playing
            mPlayCallBack?.invoke(entity, position)
        }
    }

    fun setOnFavCallBack(callBack: (music: MusicEntity, view: View) -> Unit) {
        this.mFavCallBack = callBack
    }

    fun setOnPlayCallBack(callBack: (MusicEntity, Int) -> Unit) {
        this.mPlayCallBack = callBack
    }

    fun setOnSelectCallBack(callBack: ((MusicEntity) -> Unit)?) {
        this.mSelectCallBack = callBack
    }

    private var mMusicAnimator: ObjectAnimator? = null
    private var mMusicCurrentTime = 0L

    /**
     * indexOf matches by equals and yields -1 when the entity is absent.
     */
    private fun getIndex(entity: MusicEntity): Int {
        val index = data.indexOf(entity)
        return if (index < 0 || index >= data.size) {
            -1
        } else index
    }

    fun resumeMusicAnimator(entity: MusicEntity) {
        // The caller must already have set playing to true, or nothing happens.
        if (!entity.playing) return
        val index = getIndex(entity)
        if (index < 0) return
        // Returns when the row has no attached view holder, so off-screen rows get no animation
        // and mLastPosition stays unchanged.
        val holder = recyclerView.findViewHolderForAdapterPosition(index) as? MusicListViewHolder ?: return
        holder.viewBinding.progressBar.visibility = View.GONE
        holder.viewBinding.player.visibility = View.VISIBLE
        holder.viewBinding.player.isSelected = entity.playing
        holder.viewBinding.btnSelect.visibility = if (entity.playing) View.VISIBLE else View.GONE
        // If an animator existed before, rotation restarts from the saved time. For example, 1200
        // ms saved starts the 3500 ms turn at about 123°.
        val currentPlayTime = if (null != mMusicAnimator) mMusicCurrentTime else 0L
        mMusicAnimator = ObjectAnimator.ofFloat(
            holder.viewBinding.imageCover, "rotation", 0f, 360f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 3500
            repeatCount = ObjectAnimator.INFINITE
            this.currentPlayTime = currentPlayTime
            start()
        }

        // A different previously playing row loses its flag and is rebound so its icon resets.
        if (mLastPosition > -1 && mLastPosition != index) {
            //还原上一个选中图标
            data[mLastPosition].playing = false
            notifyItemChanged(mLastPosition)
        }
        val musicEntity = data[index]
        musicEntity.playing = true
        mLastPosition = index
    }

    fun pauseMusicAnimator(entity: MusicEntity) {
        // Runs only after the caller has set playing to false.
        if (entity.playing) return
        val index = getIndex(entity)
        if (index < 0) return
        mMusicAnimator?.apply {
            // The elapsed time is read before cancel so a later resume can continue from it.
            mMusicCurrentTime = currentPlayTime
            cancel()
        }
        // Only an attached row is updated here. Other rows show the state on their next bind.
        recyclerView.findViewHolderForAdapterPosition(index)?.let {
            val holder = it as MusicListViewHolder
            holder.viewBinding.player.isSelected = entity.playing
            holder.viewBinding.btnSelect.visibility =
                if (entity.playing) View.VISIBLE else View.GONE
        }
        // mLastPosition is kept, so a later resume on another row still clears this one.
        if (mLastPosition == index) data[index].playing = false
    }

    /**
     * When self is false, the whole row is rebound. When self is true, only the favourite view of
     * the attached row is updated in place.
     */
    fun favMusic(position: Int, entity: MusicEntity, self: Boolean) {
        if (!self) {
            notifyItemChanged(position)
            return
        }
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as MusicListViewHolder
        holder.viewBinding.checkFav.isSelected = entity.fav
    }
}
