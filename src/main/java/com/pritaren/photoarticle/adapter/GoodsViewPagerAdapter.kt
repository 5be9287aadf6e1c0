/*
 * Feeds a ViewPager2 hosted by an activity with one SearchGoodsFragment for each type code in
 * typeList. The page count equals the list size.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.page.SearchGoodsFragment

class GoodsViewPagerAdapter(fm: FragmentActivity, private val typeList: List<Int>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return typeList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions stay below typeList.size, so the modulo returns the position unchanged.
        val index = position % typeList.size
        val item = typeList[index]
        return SearchGoodsFragment.newInstance(item)
    }
}
