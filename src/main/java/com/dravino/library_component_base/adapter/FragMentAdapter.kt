/*
 * A pager adapter over a fixed list of fragments. instantiateItem makes sure each page is the
 * list's own instance, replacing any fragment the manager recreated under that page's tag.
 * destroyItem does nothing, so pages stay attached once created.
 */
package com.dravino.library_component_base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragMentAdapter<T: Fragment> (var fragmentManager: FragmentManager, fragments: List<T>): FragmentPagerAdapter(fragmentManager){

    private val fragments = fragments


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment =  super.instantiateItem(container, position) as Fragment
        val tag = fragment.tag
        // After state restoration the manager may return a recreated fragment found by tag instead
        // of the list instance; in that case it is swapped for the list's fragment under the same
        // tag.
        if (fragment !== getItem(position)) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.add(container.id, getItem(position) , tag)
            fragmentTransaction.attach( getItem(position) )
            // Allows the swap even after state has been saved, at the cost of the change not being
            // saved.
            fragmentTransaction.commitAllowingStateLoss()
        }
        return getItem(position)
    }

    /**
     * Leaving this empty keeps every visited page and its views in memory.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        //不销毁页面，保留已创建的 Fragment
    }
}
