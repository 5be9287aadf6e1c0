/*
 * Shows a dialog that cannot be cancelled, with three radio buttons for choosing Vancouver,
 * Toronto or Thailand. onCreateView restores the checked button from the "currentCity" and "thai"
 * preferences. Checking a button sets the type field through OnCheckedChangeListener. The OK click
 * reads type, writes the preferences, and then either posts a city event or opens
 * ThailandWebActivity. Separately, GetCountryList fetches a country list into dataBeans.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SelectCityDialogFragment extends BaseDialogFragment {
    /**
     * Preference values read in onCreateView. onClick reads thai again to skip work when Thailand
     * is already the saved choice.
     */
    String typeCurrent, thai;

    @BindView(R.id.tv_vancouver)
    RadioButton tv_vancouver;
    @BindView(R.id.tv_toronto)
    RadioButton tv_toronto;
    /**
     * Filled by GetCountryList. It is only ever appended to, so repeated calls add more entries.
     */
    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.tv_thai_land)
    RadioButton tv_thai_land;
    /**
     * The selected option: 1 for Vancouver, 2 for Toronto, 3 for Thailand. It defaults to 1, and
     * OnCheckedChangeListener keeps it in step with the radio buttons.
     */
    int type = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_city, container, false);
            ButterKnife.bind(this, mMainView);
            //注册事件
            EventBus.getDefault().register(this);
            //设置是否可以点击外部取消
            setCancelable(false);
            // Both preferences must come back non-null, since they are compared with
            // equalsIgnoreCase. An empty "thai" means no Thailand choice is stored.
            typeCurrent = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            thai = SharePreferenceUtils.getKeyString(getActivity(), "thai");
            // The checked-change listeners are already bound, so each setChecked(true) below also
            // sets type. For example, currentCity "2" checks Toronto and makes type 2. If
            // currentCity is neither "1" nor "2", nothing is checked and type stays 1.
            if (thai.equalsIgnoreCase("")) {
                if (typeCurrent.equalsIgnoreCase("1")) {
                    tv_vancouver.setChecked(true);
                    tv_toronto.setChecked(false);
                    // The Thailand option is hidden when the language field is "en" and shown
                    // otherwise. It is left unchecked in both cases.
                    if (language.equalsIgnoreCase("en")) {
                        tv_thai_land.setVisibility(View.GONE);
                        tv_thai_land.setChecked(false);
                    } else {
                        tv_thai_land.setVisibility(View.VISIBLE);
                        tv_thai_land.setChecked(false);
                    }
                } else if (typeCurrent.equalsIgnoreCase("2")) {
                    tv_vancouver.setChecked(false);
                    tv_toronto.setChecked(true);
                    if (language.equalsIgnoreCase("en")) {
                        tv_thai_land.setVisibility(View.GONE);

                        tv_thai_land.setChecked(false);
                    } else {
                        tv_thai_land.setVisibility(View.VISIBLE);

                        tv_thai_land.setChecked(false);

                    }
                }
            }
            // A stored "thai" of "3" overrides the city and checks Thailand, which sets type to 3.
            if (thai.equalsIgnoreCase("3")) {
                tv_vancouver.setChecked(false);
                tv_toronto.setChecked(false);
                tv_thai_land.setChecked(true);
            }

        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }


    /**
     * Requests the list with the "cn" argument and adds the data to dataBeans when it is
     * non-empty. It expects a non-null response body. Failures only go to the base callback.
     */
    public void GetCountryList() {
        pritaRenInterf.GetCountryList("cn").enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    dataBeans.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CountryListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });


    }


    @OnClick({R.id.tv_ok}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Vancouver and Toronto store their city code, clear "thai" and post the matching
                // VANCOUVER or TORONTO event.
                if (type == 1) {
                    SharePreferenceUtils.saveKeyString(getActivity(), "currentCity", "1");
                    SharePreferenceUtils.saveKeyString(getActivity(), "thai", "");
                    EventBus.getDefault().post(new BusEntity(EventBusState.VANCOUVER));

                } else if (type == 2) {
                    SharePreferenceUtils.saveKeyString(getActivity(), "currentCity", "2");
                    SharePreferenceUtils.saveKeyString(getActivity(), "thai", "");
                    EventBus.getDefault().post(new BusEntity(EventBusState.TORONTO));
                } else if (type == 3) {
                    // If Thailand was already the saved choice, the dialog just closes. Otherwise
                    // "thai" becomes "3" and ThailandWebActivity starts with type "2". In both
                    // cases currentCity is left unchanged and no event is posted.
                    if (thai.equalsIgnoreCase("3")) {
                        dismiss();
                        return;
                    } else {
                        SharePreferenceUtils.saveKeyString(getActivity(), "thai", "3");
                        startActivity(new Intent(getActivity(), ThailandWebActivity.class).putExtra("type", "2"));
                    }
                }
                // Reached for types 1 and 2 and for a new Thailand choice. setCancelable(false)
                // blocks back presses and outside taps, so this dismiss is how the dialog closes.
                dismiss();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {

    }


    /**
     * Only isChecked true changes type. Unchecking the previous button also arrives here and is
     * ignored, so type follows the button checked most recently.
     */
    @OnCheckedChanged({R.id.tv_vancouver, R.id.tv_toronto, R.id.tv_thai_land}) public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tv_thai_land:
                if (isChecked) {
                    type = 3;
                }

                break;
            case R.id.tv_vancouver:
                if (isChecked) {
                    type = 1;
                }

                break;
            case R.id.tv_toronto:
                if (isChecked) {
                    type = 2;
                }
                break;
        }

    }
}
