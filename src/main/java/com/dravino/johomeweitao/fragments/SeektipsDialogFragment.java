/*
 * Inflates the layout once, then sets the tips text from the arguments on every onCreateView call;
 * the OK click only dismisses.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;

/**
 * A tip of the rent-seeking form ("tips" argument), closed by OK.
 */
public class SeektipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_seek_tips, parent, false);
            ButterKnife.bind(this, mMainView);
        }
        // Sits outside the once-only block, so each time the view is created again the text is
        // taken from the current arguments rather than kept from the first show.
        tv_tips.setText(getArguments().getString("tips"));
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
