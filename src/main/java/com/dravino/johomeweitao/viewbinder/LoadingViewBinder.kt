/*
 * Binds the loading row the same way, inflating item_loading into a LoadingViewHolder. Binding
 * adds nothing, since no LoadingBean data is used.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravino.johomeweitao.R

class LoadingViewBinder(val context: Context) : BaseViewBinder<LoadingBean>(context, R.layout.item_loading) {



    override fun onBindViewHolder(
            holder: BaseBindViewHolder,
            item: LoadingBean
    ) {
        super.onBindViewHolder(holder, item)

    }

    /**
     * The view is inflated unattached because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return LoadingViewHolder(view)
    }

    class LoadingViewHolder(itemView: View) : BaseBindViewHolder(itemView)


}
