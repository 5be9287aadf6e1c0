/*
 * Shows a listing's photo URLs in a banner, loaded lazily. onCreateView inflates once, reads the
 * list from the arguments, marks the fragment prepared and tries lazyLoad. lazyLoad only fills the
 * banner when the fragment is also visible and has not loaded before. A page listener keeps the
 * counter in step with the banner, and each page's image opens the full-screen browser with the
 * whole list and its own index.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.global.PhotoBroswerActivity;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * The photo tab of a listing's detail: its photos ("bannerList") in a banner with an "n/total"
 * counter; a tap opens the full-screen photo browser at that photo.
 */
public class PhotoFragment extends BaseLazyFragment {
    ArrayList<String> bannerList;
    MZBannerView<String> home_top_banner;
    TextView tv_current_count;

    /**
     * Subclasses override this for another look. Any layout returned must still hold
     * home_top_banner and tv_current_count, which onCreateView looks up.
     */
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(getLayoutId(), container, false);
            home_top_banner = mMainView.findViewById(R.id.home_top_banner);
            tv_current_count = mMainView.findViewById(R.id.tv_current_count);
            bannerList = getArguments().getStringArrayList("bannerList");
            // Must be set before lazyLoad, whose guard would otherwise return without filling the
            // banner.
            isPrepared = true;
            lazyLoad();
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the view exists, the fragment is visible and nothing has loaded yet.
        // Setting mHasLoadedOnce at the end makes every later call a no-op.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        home_top_banner.setPages(bannerList, BannerViewHolder::new);
        home_top_banner.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_current_count.setText((position + 1) + "/" + bannerList.size());
            }
        });
        // The text before any page change: three photos show 1/3, and an empty list shows 0/0.
        tv_current_count.setText((bannerList.isEmpty() ? 0 : 1) + "/" + bannerList.size());
        home_top_banner.setIndicatorVisible(false);
        mHasLoadedOnce = true;
    }

    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(android.content.Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_global_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(android.content.Context context, int position, String data) {
            Picasso.with(context).load(data).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).into(mImageView);
            // position is the photo's index in bannerList, so the browser opens on the tapped
            // photo.
            mImageView.setOnClickListener(v -> startActivity(new Intent(getActivity(), PhotoBroswerActivity.class)
                    .putExtra("extra_image", bannerList).putExtra("extra_index", position)));
        }
    }
}
