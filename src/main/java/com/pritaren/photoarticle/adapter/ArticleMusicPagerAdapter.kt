/*
 * Pager adapter that creates one ArticleMusicChildFragment for each music group, with the page
 * count equal to the number of groups.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.page.ArticleMusicChildFragment

class ArticleMusicPagerAdapter(
    fm: Fragment,
    private val barItems: List<MusicGroupEntity>
) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return barItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // Since the count equals the list size, the position is already below it and the modulo
        // leaves it unchanged; an empty list gives zero pages.
        val newPosition = position % barItems.size
        val entity = barItems[newPosition]
        return ArticleMusicChildFragment.newInstance(entity)
    }
}
