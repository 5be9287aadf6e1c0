/*
 * Pages through a list of ready-made GridViews, one per page, with each page object being the view
 * itself. add replaces the whole list, and getItemPosition makes the pager drop and rebuild every
 * page on refresh, so the new grids appear.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PritaRenViewPagerAdapter extends PagerAdapter {
    private List<GridView> gridList = new ArrayList<>();

    public void add(List<GridView> gridList) {
        // Clearing first makes add a replacement rather than an append.
        if (this.gridList.size() > 0) {
            this.gridList.clear();
        }
        this.gridList.addAll(gridList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the GridView itself, so identity
        // comparison is enough.
        return view == object;
    }

    //实例化
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same GridView instances are kept in gridList, so a page removed in destroyItem can
        // be added back later.
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    //销毁
    @Override
    public void destroyItem(ViewGroup container, int position,
            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every existing page count as gone on notifyDataSetChanged,
        // so the pager re-creates them from the replaced list instead of keeping the old grids.
        return POSITION_NONE;
    }
}
