/*
 * Supplies ViewPager2 with one page per bottom-bar item, returning the fragment each item already
 * holds rather than creating one.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.widget.ArticleBottomBarItem

class ArticleBarPagerAdapter(fm: FragmentActivity,private val barItems: List<ArticleBottomBarItem>):
    FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return barItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions are below getItemCount, so the modulo leaves them unchanged. An item without a
        // fragment fails the !! check.
        val posMod: Int = position % barItems.size
        return barItems[posMod].itemFragment!!
    }


}
