/*
 * Pages a fixed list of fragments through a FragmentPagerAdapter. When a page is instantiated, any
 * fragment the FragmentManager restored that is not the list's own instance is swapped out, so
 * each page returned is the list's object.
 */
package com.dravino.johomeweitao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragMentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments;//泛型list
    FragmentManager fragmentManager;

    public FragMentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     若管理器中恢复的fragment与列表中的不是同一个，则用列表中的fragment替换它。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the manager already holds under this page's tag, or else the
        // one from getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The tag is kept so the replacement is added under the same tag, and later lookups by the
        // pager find it.
        String fragmentTag = fragment.getTag();
        if(fragment != this.getItem(position)) {
            FragmentTransaction foregroundTransaction = fragmentManager.beginTransaction();
            foregroundTransaction.remove(fragment);
            fragment = this.getItem(position);
            foregroundTransaction.add(container.getId(), fragment, fragmentTag);
            foregroundTransaction.attach(fragment);
            // commitAllowingStateLoss lets the swap run even after state has been saved, where
            // commit would throw.
            foregroundTransaction.commitAllowingStateLoss();
        }
        return fragment;
    }
}
