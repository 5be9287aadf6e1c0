/*
 * Shows a VR cover image lazily and opens the VR list for the house given in the arguments.
 * onCreateView reads the arguments, wires the play button and tries lazyLoad. lazyLoad only draws
 * the cover once the fragment is prepared and visible, and only once.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.squareup.picasso.Picasso;

/**
 * The VR tab of a listing's detail: the VR cover ("vrCover"); tapping it opens the listing's VR
 * tours for the house "id" of the given "type" (1 resale, 2 exclusive, 3 new house, 5 rental).
 */
public class VRFragment extends BaseLazyFragment {
    String vrCover, id;
    int type;
    ImageView iv_vr_cover;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_vr, container, false);
            // lazyLoad runs only at the end of this block, after vrCover and iv_vr_cover are set.
            isPrepared = true;
            vrCover = getArguments().getString("vrCover");
            id = getArguments().getString("id");
            type = getArguments().getInt("type");
            iv_vr_cover = mMainView.findViewById(R.id.iv_vr_cover);
            // id and type are passed to the VR list exactly as they came in the arguments.
            mMainView.findViewById(R.id.iv_vr_play).setOnClickListener(v -> startActivity(
                    new Intent(getActivity(), HouseVRListActivity.class).putExtra("id", id).putExtra("type", type)));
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
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        if (vrCover != null && !vrCover.isEmpty()) {
            Picasso.with(getActivity()).load(vrCover).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).into(iv_vr_cover);
        } else {
            // A null or empty cover shows the placeholder instead of calling Picasso.
            iv_vr_cover.setImageResource(R.mipmap.iv_home_top_place);
        }
        // Later calls stop at the guard, so the cover is set once per instance.
        mHasLoadedOnce = true;
    }
}
