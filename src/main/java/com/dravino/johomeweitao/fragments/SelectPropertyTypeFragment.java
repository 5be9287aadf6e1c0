/*
 * Lists four property types whose names come from getTypeNames, which a subclass overrides for
 * another city. The same array labels the four text views in onCreateView and builds the posted
 * value in select, so the shown label and the posted name always match. A type click posts one
 * event; every click, cancel included, closes the dialog.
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
 * The valuation's property types (Vancouver: 1 villa, 2 townhouse, 3 apartment, 4 duplex); a pick
 * is posted as bus 69 "type_label".
 */
public class SelectPropertyTypeFragment extends BaseDialogFragment {

    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_4)
    TextView txt4;

    /** the names of types 1 to 4 */
    protected int[] getTypeNames() {
        return new int[]{R.string.string_villa, R.string.string_united_platoon, R.string.string_apartment, R.string.string_double_spelling};
    }

    @OnClick({R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_1:
                select(1);
                break;
            case R.id.txt_2:
                select(2);
                break;
            case R.id.txt_3:
                select(3);
                break;
            case R.id.txt_4:
                select(4);
                break;
        }
        // Also reached by tv_cancel, which posts nothing.
        dismiss();
    }

    private void select(int type) {
        // type is 1-based while the array is 0-based, hence type - 1. Type 3 posts "3_" followed
        // by the apartment string, so a receiver can split at the first underscore to get the
        // number.
        EventBus.getDefault().post(new BusEntity(EventBusState.PROPERTY_TYPE, type + "_" + getString(getTypeNames()[type - 1])));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_property_type, parent, false);
            ButterKnife.bind(this, mMainView);
            // texts[i] gets name i, so txt_1 shows the name of type 1 and so on. getTypeNames must
            // return at least four entries.
            TextView[] texts = {txt1, txt2, txt3, txt4};
            for (int i = 0; i < texts.length; i++) {
                texts[i].setText(getTypeNames()[i]);
            }
        }
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }
}
