package com.pritaren.videoedit.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*****************************
 *  获取RecyclerView的水平滚动距离 *
 *****************************/
fun RecyclerView.getScollXDistance():Triple<Int, Int, Int> {
    // Requires a LinearLayoutManager and equal-width items. For example, position 3, width 100 and
    // left -40 give (3, 40, 340).
    val layoutManager =this.layoutManager as LinearLayoutManager
    val position = layoutManager.findFirstVisibleItemPosition()
    val firstVisibleChildView = layoutManager.findViewByPosition(position)
    return if (firstVisibleChildView != null) {
        val itemWidth = firstVisibleChildView.width
        Triple(position, -firstVisibleChildView.left, position * itemWidth - firstVisibleChildView.left)
    } else {
        Triple(position, 0, 0)
    }
}
