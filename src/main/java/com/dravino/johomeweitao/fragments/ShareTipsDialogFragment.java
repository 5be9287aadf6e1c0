/*
 * A dialog that offers three choices: open RealtorSetInfoActivity to set up info, open a
 * HouseShareDialogFragment, or close. Its view is built once and reused on later calls to
 * onCreateView. It registers with the default EventBus at that first build and unregisters in
 * onDestroy.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareTipsDialogFragment extends BaseDialogFragment {
    String localstroge;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds views, registers and reads the stored string. Later
        // calls reuse mMainView, so registration happens once per instance.
        if(mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_share_tips, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            localstroge= SharePreferenceUtils.getKeyString(getActivity(),"localstroge");
        }
        // A cached view may still sit in the container from an earlier showing, and Android allows
        // one parent per view, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) parent.removeView(mMainView);
        return mMainView;
    }


    @OnClick({R.id.tv_share_set,R.id.tv_share,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_share_set:
                startActivity(new Intent(getActivity(), RealtorSetInfoActivity.class).putExtra("type",0));
                dismiss();
            case R.id.tv_cancel:
                dismiss();
                break;
            // This dialog closes first, then the share dialog is shown under a fixed tag with four
            // values packed into its arguments.
            case R.id.tv_share:
                dismiss();
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                bundle.putInt("isNoSetInfo",0);
                bundle.putInt("bottomType",1);
                bundle.putString("rentseek","rentseek");
                HouseShareDialogFragment dialogFragment = new HouseShareDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(),"houseShareDialogFragment");
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }
}
