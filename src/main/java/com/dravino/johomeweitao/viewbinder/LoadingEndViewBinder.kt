/*
 * Binds the end-of-list row by inflating item_loading_end into a plain LoadingEndViewHolder.
 * Nothing is set at bind time, so the row shows only what the layout holds.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravino.johomeweitao.R

class LoadingEndViewBinder(val context: Context) : BaseViewBinder<LoadingEndBean>(context, R.layout.item_loading_end) {



    override fun onBindViewHolder(
            holder: BaseBindViewHolder,
            item: LoadingEndBean
    ) {
        // The base bind is empty, and LoadingEndBean provides nothing to display.
        super.onBindViewHolder(holder, item)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return LoadingEndViewHolder(view)
    }

    class LoadingEndViewHolder(itemView: View) : BaseBindViewHolder(itemView)


}
