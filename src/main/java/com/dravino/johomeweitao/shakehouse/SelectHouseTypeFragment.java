/*
 * A chooser for the house type. Each tap posts at most one BusEntity and then closes the dialog;
 * cancel only closes it. On first inflation the second-hand and exclusive options are hidden
 * unless the "realtorProvince" argument matches currentCity. The view is cached in mMainView, so
 * that check runs once per fragment instance and later changes to the arguments do not show or
 * hide anything.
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
 * The kind of house a video or VR tour is published for: second-hand (bus 54), exclusive (56) or
 * new house (55). Second-hand and exclusive houses are offered only in the realtor's own province
 * ("realtorProvince" argument).
 */
public class SelectHouseTypeFragment extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // tv_cancel has no case, so it reaches dismiss() without posting.
        switch (view.getId()) {
            case R.id.tv_second_house:
                EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_SECOND));
                break;
            case R.id.tv_exclu:
                EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_EXCLU));
                break;
            case R.id.tv_new_house:
                EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_PROJECT));
                break;
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_house_type, parent, false);
            // All four options share this listener and are told apart by id in onClick.
            for (int id : new int[]{R.id.tv_second_house, R.id.tv_exclu, R.id.tv_new_house, R.id.tv_cancel}) {
                mMainView.findViewById(id).setOnClickListener(this);
            }
            // Arguments must be set before the view is first created, because getArguments() is
            // read without a null check.
            String realtorProvince = getArguments().getString("realtorProvince");
            // The match ignores case: "Shanghai" against "shanghai" keeps both options, while a
            // missing argument or any other text hides both.
            if (realtorProvince == null || !realtorProvince.equalsIgnoreCase(currentCity)) {
                mMainView.findViewById(R.id.tv_second_house).setVisibility(View.GONE);
                mMainView.findViewById(R.id.tv_exclu).setVisibility(View.GONE);
            }
        }
        // A cached view can still sit in the old container, and Android rejects adding a child
        // that already has a parent, so it is removed first.
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
