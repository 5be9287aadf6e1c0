/*
 * Shows a tip from the arguments with two buttons. Each button posts its own BusEntity on the
 * default EventBus and then dismisses. The view is inflated and filled once, then reused.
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
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;

import org.greenrobot.eventbus.EventBus;

/**
 * The AR screen's tip that the phone stands in the other region ("tips" argument): OK switches the
 * region (bus 40), cancel leaves the AR screen (bus 39).
 */
public class ArtipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @OnClick({R.id.btnCancel, R.id.tv_ok})
    public void onClick(View view) {
        // Both buttons post first and then dismiss; a dismissal that bypasses these buttons posts
        // nothing.
        switch (view.getId()) {
            case R.id.btnCancel:
                EventBus.getDefault().post(new BusEntity(EventBusState.TIPS_CANCEL));
                dismiss();
                break;
            case R.id.tv_ok:
                EventBus.getDefault().post(new BusEntity(EventBusState.TIPS_OK));
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The text is read from the arguments only on first inflation, so new arguments on a
        // reused instance are not shown.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_ar_tips, parent, false);
            ButterKnife.bind(this, mMainView);
            tv_tips.setText(getArguments().getString("tips"));
        }
        // Detaching is needed because a view that has a parent can't be added to another one.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
