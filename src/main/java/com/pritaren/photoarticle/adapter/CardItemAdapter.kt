/*
 * Binds contact cards. Name and phone are always set. Wx, company, email and self appear only when
 * they are non-empty. One listener receives both whole-row taps and edit-icon taps, and tells them
 * apart by the tag "item" or "edit".
 */
package com.pritaren.photoarticle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.CardArticleEntity

/**
 * 名片
 */
class CardItemAdapter : BaseQuickAdapter<CardArticleEntity, BaseViewHolder>(R.layout.layout_item_card) {

    /**
     * Called with the card, its adapter position at tap time, and an action tag.
     */
    private var mOnItemClickListener: ((CardArticleEntity, Int, String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CardArticleEntity) {
        holder.setText(R.id.text_title, item.name)
        holder.setText(R.id.tv_phone, item.phone)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the field's view.
        if (!TextUtils.isEmpty(item.wx)) {
            // Every optional field sets its visibility in both branches, because a recycled row
            // may still show a field that this card lacks.
            holder.getView<TextView>(R.id.tv_wx).visibility = View.VISIBLE
            holder.setText(R.id.tv_wx, item.wx)
        } else {
            holder.getView<TextView>(R.id.tv_wx).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.company)) {
            holder.getView<TextView>(R.id.tv_company).visibility = View.VISIBLE
            holder.setText(R.id.tv_company, item.company)
        } else {
            holder.getView<TextView>(R.id.tv_company).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.email)) {
            holder.getView<TextView>(R.id.tv_email).visibility = View.VISIBLE
            holder.setText(R.id.tv_email, item.email)
        } else {
            holder.getView<TextView>(R.id.tv_email).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.self)) {
            holder.getView<TextView>(R.id.tv_self).visibility = View.VISIBLE
            holder.setText(R.id.tv_self, item.self)
        } else {
            holder.getView<TextView>(R.id.tv_self).visibility = View.GONE
        }

        // adapterPosition is read when the tap happens rather than at bind time, so the position
        // stays correct after rows are inserted or removed.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition, "item")
        }
        holder.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition, "edit")
        }
    }

    fun setOnItemClickListener(listener: (CardArticleEntity, Int, String) -> Unit) {
        mOnItemClickListener = listener
    }
}
