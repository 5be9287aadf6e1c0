/*
 * Detects taps that land on drawables painted by an ArticleItemDecoration rather than on item
 * views. Every touch the RecyclerView receives goes through a gesture detector without being
 * consumed. On a single tap up, the tapped drawable rect is traced back to the visible child whose
 * bounds lie inside the matching entry of the decoration's view map.
 */
package com.pritaren.photoarticle.widget

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A helper to determine if a view was being clicked by the user.
 * Once the onSingleTapUp is triggered, run the bounding logic
 */
class ItemClickListener(recyclerView: RecyclerView, decoration: ArticleItemDecoration,
                            onItemClickListener: ((View,RectF,Int) -> Unit)? = null): RecyclerView.SimpleOnItemTouchListener()
{

     private val gestureDetector = GestureDetectorCompat(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
         override fun onSingleTapUp(e: MotionEvent): Boolean {
             val childCount = recyclerView.childCount
             // A tap on a child view is left to normal item handling. Only taps in the space
             // between or around children go further.
             recyclerView.findChildViewUnder(e.x, e.y)?.let {
                 return false
             }
             val points = decoration.getDrawablePoints()
             if (points.isEmpty()) {
                 return false
             }
             for (point in points) {
                 if (point.contains(e.x, e.y)) {
                     // The matching rect leads to a view map entry, and then to the visible child
                     // whose bounds sit inside that entry. The callback receives that child's
                     // view, the rect and its adapter position.
                     for ((_, value) in decoration.getViewMap()) {
                         if (value.contains(point)) {
                             for (i in 0 until childCount) {
                                 val child = recyclerView.getChildAt(i)
                                 if (value.contains(RectF(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat()))) {
                                     val holder = recyclerView.getChildViewHolder(child)
                                     onItemClickListener?.invoke(holder.itemView,point,holder.adapterPosition)
                                     break
                                 }
                             }
                         }
                     }
                 }
             }
             // Always returns false, so the tap is never claimed here.
             return false
         }

         override fun onLongPress(e: MotionEvent) {
         }
     })

     override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
         gestureDetector.onTouchEvent(e)
         // The detector's result is ignored and the superclass answer is returned, so this class
         // only watches touches and leaves scrolling alone.
         return super.onInterceptTouchEvent(rv, e)
     }
}
