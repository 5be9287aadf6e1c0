/*
 * Creates one ArticleListFragment per tab title, passes the list type unchanged and maps each tab
 * index to an asset argument through a fixed table.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.page.ArticleListFragment

class MineArticlePagerAdapter(fm: Fragment, private val barItems: List<String>, private val type: Int) :
    FragmentStateAdapter(fm) {

    val map: HashMap<Int, Int> = hashMapOf<Int, Int>().apply {
        put(1, 0)
        put(2, 1)
        put(3, 2)
    }

    override fun getItemCount(): Int = barItems.size

    override fun createFragment(position: Int): Fragment {
        // The position is always below barItems.size, so the modulo leaves it unchanged.
        val pos = position % barItems.size
        // Tab 0 gets a null asset and tabs 1 to 3 map to 0 to 2, so tab 2 gives 1. Any tab past 3
        // has no key and also gets null.
        val asset = if (pos > 0) map[pos] else null
        return ArticleListFragment.newInstance(asset, type)
    }
}
