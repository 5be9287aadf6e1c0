/*
 * Shows a video's cover image in a lazily loaded page and opens the video list when play is
 * tapped. onCreateView inflates and caches the layout, reads the cover URL and id from the
 * arguments, marks the fragment prepared and calls lazyLoad(). lazyLoad() loads the cover only
 * while the inherited visible flag is set, and only the first time.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.shakehouse.HouseVideoListActivity;
import com.squareup.picasso.Picasso;

public class ShakeVideoFragment extends BaseLazyFragment {
    String shakeCover, id;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_shake_video, null, false);
            isPrepared = true;
            shakeCover = getArguments().getString("shakeCover");
            id = getArguments().getString("id");
            ButterKnife.bind(this, mMainView);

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
        // Skips until the view exists and the page is visible, and after the first run.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // An empty cover string shows the placeholder directly; a non-empty one loads through
        // Picasso, which also falls back to the placeholder on error.
        if (!shakeCover.isEmpty()) {
            Picasso.with(getActivity()).load(shakeCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(iv_video_cover);
        } else {
            iv_video_cover.setImageResource(R.mipmap.iv_home_top_place);
        }

        mHasLoadedOnce = true;
    }

    @OnClick(R.id.btn_play)
    public void onViewClicked() {
        // The video list receives the stored id and a fixed type of 2.
        startActivity(new Intent(getActivity(), HouseVideoListActivity.class).putExtra("id", id).putExtra("type", 2));
    }
}
