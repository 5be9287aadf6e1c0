/*
 * Hosts a one-page pager whose page is either HomeFragment or ThaiFragment. On first load the
 * stored isAddThai flag picks the page, and region events on the bus swap it. The layout is
 * inflated, bound and registered on the bus only once, then reused on later calls to onCreateView.
 * lazyLoad adds a page only when the list is empty and installs an adapter each time its guard
 * passes. BusMain replaces the list contents and installs a fresh adapter at once.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeEmptyFragment extends BaseLazyFragment {
    @BindView(R.id.main_viewpage)
    NoScrollViewPager main_viewpage;
    /**
     * Shared with every adapter made here; BusMain replaces its contents in place.
     */
    ArrayList<BaseLazyFragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            // With a null root, the layout_* attributes of the root element are not turned into
            // layout params.
            mMainView = inflater.inflate(R.layout.fragment_empty, null, false);

            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // A reused view may still sit in its old container and must be detached before it is
        // returned.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            // false selects HomeFragment and true selects ThaiFragment.
            boolean isAddThai = SharePreferenceUtils.getKeyBoolean(getActivity(), "isAddThai");//第一次进入默认进入华网
            // The page is added only when the list is empty, so a later run keeps whatever page
            // BusMain chose.
            if (fragments.isEmpty()) {
                if (!isAddThai) {
                    fragments.add(new HomeFragment());
                } else {
                    fragments.add(new ThaiFragment());
                }
            }
            FragMentAdapter<BaseLazyFragment> adapter = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
            main_viewpage.setAdapter(adapter);
            // Set on each load, right after the new adapter is installed.
            main_viewpage.setOffscreenPageLimit(1);
            // Later calls skip this block until mHasLoadedOnce is cleared again.
            mHasLoadedOnce = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // REGION_THAI leads to ThaiFragment and COMMON_REGION leads to HomeFragment. Unlike
        // lazyLoad, this runs at once whether or not the fragment is visible, and it leaves
        // mHasLoadedOnce unchanged.
        if (busEntity.getType() == EventBusState.REGION_THAI) {
            // The pager's child views are removed before the list is cleared and a new adapter is
            // installed.
            main_viewpage.removeAllViews();
            if (fragments != null && fragments.size() > 0) {
                fragments.clear();
            }
            fragments.add(new ThaiFragment());
            FragMentAdapter<BaseLazyFragment> adapter = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
            main_viewpage.setAdapter(adapter);
        }
        if (busEntity.getType() == EventBusState.COMMON_REGION) {
            main_viewpage.removeAllViews();
            if (fragments != null && fragments.size() > 0) {
                fragments.clear();
            }
            fragments.add(new HomeFragment());
            FragMentAdapter<BaseLazyFragment> adapter = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
            main_viewpage.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made when the view was first created.
        EventBus.getDefault().unregister(this);
    }

}
