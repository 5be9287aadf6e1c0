/*
 * Supplies one ViewPager2 page per MusicGroupEntity in barItems and picks the fragment class from
 * the group's id. The page count equals the list size, and FragmentStateAdapter asks for each
 * fragment on demand by position.
 */
package com.pritaren.photoarticle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.page.MusicFavListSubModuleFragment
import com.pritaren.photoarticle.page.MusicListSubModuleFragment
import com.pritaren.photoarticle.page.MusicLocalListSubModuleFragment

class MusicPagerAdapter(fm: FragmentActivity, private val barItems: List<MusicGroupEntity>) :
    FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = barItems.size

    override fun createFragment(position: Int): Fragment {
        // Because getItemCount is barItems.size, position is already below the size, so the modulo
        // leaves it unchanged; for example, position 2 of 3 stays 2.
        val newPosition = position % barItems.size
        with(barItems[newPosition]) {
            // Id -10 gets the local list fragment with no arguments; id -2 gets the favorites
            // fragment and any other id the general list, both given the group and its index.
            return when (id) {
                -10 -> MusicLocalListSubModuleFragment.newInstance()
                -2 -> MusicFavListSubModuleFragment.newInstance(this, newPosition)
                else -> MusicListSubModuleFragment.newInstance(this, newPosition)
            }
        }
    }
}
