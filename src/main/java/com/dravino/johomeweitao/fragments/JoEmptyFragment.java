/*
 * Shows a single child fragment in a NoScrollViewPager. On the first visible load it picks
 * JoFragment or ThaiJoFragment from the stored "isAddThai" flag, and later it swaps between them
 * when a region event arrives on the EventBus. The root view is inflated once and reused on later
 * onCreateView calls. The fragment registers with the bus on that first inflation and unregisters
 * in onDestroy.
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

public class JoEmptyFragment extends BaseLazyFragment {
    /**
     * The adapter is built over this list, and it holds at most one page. A region change clears
     * and refills it.
     */
    ArrayList<BaseLazyFragment> fragments = new ArrayList<BaseLazyFragment>();
    @BindView(R.id.main_viewpage)
    NoScrollViewPager main_viewpage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, bus registration and the first lazyLoad attempt happen only once.
        // Afterwards the cached view is returned.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_jo_empty, null, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // A reused view may still be attached to the container from an earlier creation, and a
        // view cannot be added to a second parent.
        ViewGroup mViewGroup = (ViewGroup) mMainView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mMainView);
        }

        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        // The body runs only after the view exists, while the fragment is visible, and only once.
        // isVisible and mHasLoadedOnce come from the base class.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // A bus event can arrive before the first load and fill the list. When that happens, that
        // choice is kept instead of the stored flag.
        if (fragments.isEmpty()) {
            if (!SharePreferenceUtils.getKeyBoolean(getActivity(), "isAddThai")) {
                fragments.add(new JoFragment());
            } else {
                fragments.add(new ThaiJoFragment());
            }
        }
        FragMentAdapter adapters = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
        main_viewpage.setAdapter(adapters);
        main_viewpage.setOffscreenPageLimit(1);
        mHasLoadedOnce = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity obj) {
        // REGION_THAI puts ThaiJoFragment in the pager and COMMON_REGION puts JoFragment there.
        // Any other type leaves the pager unchanged. Each swap sets a new adapter over the
        // refilled list.
        if (obj.getType() == EventBusState.REGION_THAI) {
            main_viewpage.removeAllViews();
            if (fragments != null && fragments.size() > 0) {
                fragments.clear();
            }
            fragments.add(new ThaiJoFragment());
            FragMentAdapter adapters = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
            main_viewpage.setAdapter(adapters);
        }
        if (obj.getType() == EventBusState.COMMON_REGION) {
            main_viewpage.removeAllViews();
            if (fragments != null && fragments.size() > 0) {
                fragments.clear();
            }
            fragments.add(new JoFragment());
            FragMentAdapter adapters = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
            main_viewpage.setAdapter(adapters);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
