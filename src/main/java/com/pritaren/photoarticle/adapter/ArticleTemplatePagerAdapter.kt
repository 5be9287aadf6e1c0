/*
 * Feeds a ViewPager2 hosted by a fragment with one ArticleTempleChildFragment per template group,
 * so the page count equals the group list size.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.ArticleTempleChildFragment

class ArticleTemplatePagerAdapter(fm: Fragment, private val barItems: List<ArticleTemplateGroupEntity>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return barItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions stay below barItems.size, so the modulo is the identity; an empty list gives
        // no pages and no call here.
        val index = position % barItems.size
        val item = barItems[index]
        return ArticleTempleChildFragment.newInstance(item)
    }
}
