/*
 * A two-button confirm dialog: OK posts a logout BusEntity on the default EventBus, cancel posts
 * nothing, and both close it. The view is inflated once and reused.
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
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before logging out. OK posts type 11, which SettingsActivity answers with the logout.
 */
public class LogoutDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_logout, container, false);
            ButterKnife.bind(this, mMainView);
        }
        // A reused view may still hang in its previous parent, so it must be detached before it is
        // returned.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }

    @OnClick({R.id.btnCancel, R.id.tv_ok})
    public void onClick(View view) {
        // The post comes before dismiss, so the event goes out even though the dialog closes on
        // the same click.
        if (view.getId() == R.id.tv_ok) {
            EventBus.getDefault().post(new BusEntity(EventBusState.LOGOUT));
        }
        dismiss();
    }
}
