/*
 * Inflates a picture-source chooser once and docks its window to the bottom of the screen. Each
 * button click posts the matching EventBus state, and every click then closes the dialog.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet to choose where a picture comes from: camera posts type 12, album posts type 13.
 */
public class SelectIconDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_icon, container, false);
            ButterKnife.bind(this, mMainView);
            // The window's attributes are read out, given bottom gravity and written back;
            // setAttributes is what applies the change. This happens once, together with the
            // inflation.
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }

    @OnClick({R.id.tv_camera, R.id.tv_photo, R.id.tv_cancel})
    public void onClick(View view) {
        // Cancel matches no case and posts nothing. Every button, cancel included, then reaches
        // dismiss.
        switch (view.getId()) {
            case R.id.tv_camera:
                EventBus.getDefault().post(new BusEntity(EventBusState.CAMERA));
                break;
            case R.id.tv_photo:
                EventBus.getDefault().post(new BusEntity(EventBusState.PHOTO));
                break;
        }
        dismiss();
    }
}
