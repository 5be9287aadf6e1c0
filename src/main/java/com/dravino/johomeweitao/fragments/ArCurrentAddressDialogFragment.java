/*
 * Shows one text taken from the arguments in a dialog whose only button closes it; the view is
 * inflated once and reused when the dialog is shown again.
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
 * Shows the AR screen's current position ("latlong" argument, "lng，lat").
 */
public class ArCurrentAddressDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflating, binding and filling happen only on first creation, and getArguments() must
        // have been set by then or this throws.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_ar_current_address, parent, false);
            ButterKnife.bind(this, mMainView);
            tv_phone.setText(getArguments().getString("latlong"));
        }
        // A reused view may still sit in its old parent, and Android refuses to add a view that
        // already has one.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
