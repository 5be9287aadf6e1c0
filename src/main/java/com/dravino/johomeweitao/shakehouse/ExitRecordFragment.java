/*
 * A confirm dialog for leaving the recording screen. Each tap posts at most one BusEntity on the
 * default EventBus and then closes the dialog, so whatever re-recording or exiting does is up to
 * the bus subscriber. The layout is inflated once and kept in mMainView, so it survives the
 * dialog's view being recreated.
 */
package com.dravino.johomeweitao.shakehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;

import org.greenrobot.eventbus.EventBus;

/**
 * Asked when the record screen is left while recording: record again (bus 52, the segments are
 * dropped) or leave without saving (bus 53).
 */
public class ExitRecordFragment extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Cancel has no case here, so it falls through to dismiss() without posting anything.
        switch (view.getId()) {
            case R.id.tv_re_record:
                EventBus.getDefault().post(new BusEntity(EventBusState.RE_RECORD));
                break;
            case R.id.tv_exit:
                EventBus.getDefault().post(new BusEntity(EventBusState.EXIT_RECORD));
                break;
        }
        // Reached by all three listened buttons, so exactly one tap always closes the dialog.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates and wires the buttons only on the first call; later calls reuse the same view
        // and listeners.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_exit_record, parent, false);
            mMainView.findViewById(R.id.tv_re_record).setOnClickListener(this);
            mMainView.findViewById(R.id.tv_exit).setOnClickListener(this);
            mMainView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
        // A reused view can still be attached to the previous container, and Android refuses to
        // add a child that already has a parent, so it is detached first.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
