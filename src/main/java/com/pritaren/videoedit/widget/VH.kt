/*
 * Holds an item's title and image views, looked up once when the holder is made; FrameAdapter uses
 * only image.
 */
package com.pritaren.videoedit.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R

class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title)
    val image : ImageView= itemView.findViewById(R.id.image)
}
