/*
 * A confirm dialog with two buttons. Cancel only closes it; OK posts a BusEntity carrying
 * COMFIRMDELETE_SEEK on the default EventBus, then closes. The dialog deletes nothing itself.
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
 * Asks before a rent-seeking post is deleted: OK tells my posts to delete it (bus 45).
 */
public class SeekDeleteDialogFragment extends BaseDialogFragment {

    @OnClick({R.id.btnCancel, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Posted before dismiss, so the event reaches whatever subscribers are registered
                // at that moment.
                EventBus.getDefault().post(new BusEntity(EventBusState.COMFIRMDELETE_SEEK));
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_seek_delete, parent, false);
            ButterKnife.bind(this, mMainView);
        }
        // The view is built once and reused; detaching it lets the dialog be shown again without a
        // view that still has a parent.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
