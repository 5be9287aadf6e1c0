/*
 * Shows a tips message in a dialog and closes it when OK is tapped. When the "type" argument is 2,
 * the default text is replaced with the limits string. The inflated view is cached in mMainView
 * and reused by later onCreateView calls.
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

public class NoResultDialogFragment extends BaseDialogFragment {

    /**
     * Read once from the arguments, and only the value 2 changes the text.
     */
    int type;//2：TOR3

    @BindView(R.id.tv_tips) TextView tv_tips;

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflating, binding and reading the arguments happen only on the first call; later calls
        // reuse the cached view.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_evaluation_no_result, parent, false);
            ButterKnife.bind(this, mMainView);

            // getArguments() must not be null here; a missing key reads as 0, which keeps the
            // default tips.
            type = getArguments().getInt("type");
            if (type == 2) {
                tv_tips.setText(getString(R.string.string_tor_3_limits));
            }

        }
        // A reused view may still be attached to an old parent, and Android refuses to add a view
        // that already has one, so it is detached first.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;

    }
}
