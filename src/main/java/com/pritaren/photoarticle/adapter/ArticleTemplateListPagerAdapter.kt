/*
 * Feeds a ViewPager2 hosted by an activity with one ArticleTempleListFragment per template group,
 * so the page count is the group list size.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.ArticleTempleListFragment

class ArticleTemplateListPagerAdapter(fm: FragmentActivity, private val barItems: List<ArticleTemplateGroupEntity>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return barItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only requests positions below getItemCount, so the modulo leaves the position
        // unchanged.
        val index = position % barItems.size
        val item = barItems[index]
        return ArticleTempleListFragment.newInstance(item)
    }
}
