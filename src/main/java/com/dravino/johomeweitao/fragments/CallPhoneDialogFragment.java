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
 * Asks before a call: shows the number (argument "phone") and, on OK, asks for the call through
 * the bus. Type 0 (an agent or the hotline) posts event 10 with the number, which the navigation
 * activity dials; type 1 posts event 47, which the opening screen answers with its own number.
 */
public class CallPhoneDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    String phone;
    int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_call_phone, parent, false);
            ButterKnife.bind(this, mMainView);
            phone = getArguments().getString("phone");
            type = getArguments().getInt("type");
            tv_phone.setText(phone);
        }
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }

    @OnClick({R.id.btnCancel, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                EventBus.getDefault().post(type == 0 ? new BusEntity(EventBusState.CALLPHONE, phone) : new BusEntity(EventBusState.CHECK_CALL_SEEK));
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }
}
