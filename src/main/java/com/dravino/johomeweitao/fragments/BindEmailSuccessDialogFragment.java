/*
 * A one-button dialog that closes itself and then its host activity; the view is inflated once and
 * reused.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.utils.XActivityUtils;

/**
 * Tells that the e-mail is bound; OK closes it and the screen that bound it.
 */
public class BindEmailSuccessDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_bind_email_success, container, false);
            ButterKnife.bind(this, mMainView);
            // Back and outside taps can't close it, so leaving goes through OK, which also pops
            // the host activity.
            setCancelable(false);
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        dismiss();
        // getActivity() is read after dismiss(); the dismissal is committed later, so the host is
        // still attached here.
        XActivityUtils.getInstance().popActivity(getActivity());
    }
}
