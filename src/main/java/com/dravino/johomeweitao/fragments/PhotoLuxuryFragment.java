package com.dravino.johomeweitao.fragments;

import com.dravino.johomeweitao.R;

/**
 * The photo tab of a luxury home's detail: the photo banner in the luxury page's style.
 */
public class PhotoLuxuryFragment extends PhotoFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_luxury;
    }
}
