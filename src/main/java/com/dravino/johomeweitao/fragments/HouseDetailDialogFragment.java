/*
 * Shows one house from a shake result as a bottom-anchored dialog. onCreateView reads a
 * SharkHouseBean from the "shakeItem" argument and fills the bound views. It formats year, area
 * and school count by the inherited language and currentCity strings and the "unit" preference;
 * area passes through getTotalArea for unit conversion and getDoubleArea for language-specific
 * rounding. Buttons either close the dialog and post LIST_LOOK_HOUSE, or open a
 * BulkCommitDialogFragment child form. Unless the detail button closed it, cancel and dismiss post
 * RESUME_PLAY. The fragment registers with EventBus while building its view and unregisters in
 * onDestroy.
 */
package com.dravino.johomeweitao.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.SharkHouseBean;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.PriceTextView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseDetailDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Set from the arguments in onCreateView. The click handlers read its house id, so they rely
     * on the view having been built first.
     */
    SharkHouseBean itemsBean;

    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_to_detail)
    TextView tvToDetail;
    @BindView(com.dravino.crm.R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_gst)
    TextView tvGst;
    @BindView(R.id.tv_mortgage)
    TextView tvMortgage;
    @BindView(R.id.tv_house_door_type)
    TextView tvHouseDoorType;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_school)
    TextView tvHouseSchool;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;

    /**
     * Area unit from the "unit" preference. 0 keeps square feet; any other value is converted to
     * square metres by getTotalArea.
     */
    public int unit;
    @BindView(R.id.tv_area_danwei)
    TextView tv_area_danwei;

    /**
     * Stays true unless the user taps tv_to_detail. While it is true, onCancel and dismiss post
     * RESUME_PLAY.
     */
    boolean isBackToShake = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMainView is built only once per fragment instance and later calls reuse it. EventBus
        // registration, argument parsing and window setup therefore happen only on the first call.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_house_detail, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            this.setCancelable(true);

            unit= SharePreferenceUtils.getKeyint(getActivity(),"unit");
            // Arguments must hold a SharkHouseBean under "shakeItem". getType and getSchoolNum
            // must be integer strings and getListPrice a number, or parseInt/parseDouble throw and
            // no view is returned.
            Bundle bundle = getArguments();
            itemsBean = (SharkHouseBean) bundle.getSerializable("shakeItem");
            // Type 2 hides the school row entirely; other types keep it and fill it further down.
            if (Integer.parseInt(itemsBean.getType()) == 2) {
                ll_school.setVisibility(View.GONE);
            }
            tvHouseTitle.setText(itemsBean.getCustomTypeName() + " - " + itemsBean.getProvince() + "," + itemsBean.getAreaName());
            tvAddress.setText(itemsBean.getAddress());
            tvZanCount.setText(itemsBean.getZanNum() + "");
            tvLookCount.setText(itemsBean.getHeat() + "");
            tvRecommendItemPrice.setText(getDoublePrice(Double.parseDouble(itemsBean.getListPrice())));

            if (itemsBean.getTitle().equalsIgnoreCase("")){
                tvHouseDoorType.setText("--");
            }else {
                tvHouseDoorType.setText(itemsBean.getTitle());
            }

            // A null or empty year shows "--". Otherwise "en" shows the bare year, "cn" appends
            // string_year_to_build, and any other language leaves the layout's text.
            if (itemsBean.getYearBuilt()!=null){
                if (itemsBean.getYearBuilt().equalsIgnoreCase("")){
                    tvHouseAge.setText("--");
                }else {
                    if (language.equalsIgnoreCase("en")){
                        tvHouseAge.setText(itemsBean.getYearBuilt()+"");
                    }else if (language.equalsIgnoreCase("cn")){
                        tvHouseAge.setText(itemsBean.getYearBuilt()+getString(R.string.string_year_to_build));
                    }
                }
            }else {
                tvHouseAge.setText("--");
            }

            if (itemsBean.getTotalArea()!=null){
                if (itemsBean.getTotalArea().equalsIgnoreCase("")){
                    tv_area_danwei.setVisibility(View.GONE);
                    tvHouseArea.setText("--");
                }else {
                    // With currentCity "1" the area is converted by unit: unit 1 with "1000" gives
                    // 92.903 square metres, shown as "93". With currentCity "2" the raw string is
                    // shown, labelled square feet, with no conversion or rounding.
                    if (currentCity.equalsIgnoreCase("1")){
                        double areaResult=getTotalArea(unit,itemsBean.getTotalArea());
                        if (unit == 0) {
                            tvHouseArea.setText(getDoubleArea(areaResult) + "");
                            tv_area_danwei.setText(getString(R.string.string_square_foot));
                        } else if (unit == 1) {
                            tvHouseArea.setText(getDoubleArea(areaResult) + "");
                            tv_area_danwei.setText(getString(R.string.string_square_meter));
                        }
                    }else if (currentCity.equalsIgnoreCase("2")){
                        tvHouseArea.setText(itemsBean.getTotalArea());
                        tv_area_danwei.setText(getString(R.string.string_square_foot));
                    }

                }
            }else {
                tv_area_danwei.setVisibility(View.GONE);
                tvHouseArea.setText("--");
            }


            // Zero schools shows "--". Otherwise the count is shown bare for "en" and with
            // string_place appended for "cn".
            if (Integer.parseInt(itemsBean.getSchoolNum())==0){
                tvHouseSchool.setText("--");
            }else {
                if (language.equalsIgnoreCase("en")){
                    tvHouseSchool.setText(itemsBean.getSchoolNum()+"");
                }else if (language.equalsIgnoreCase("cn")){
                    tvHouseSchool.setText(itemsBean.getSchoolNum()+getString(R.string.string_place));
                }
            }

            tvMortgage.setText(itemsBean.getMortgage()+"");


            // Moves the dialog's window to the bottom of the screen. The window comes from
            // getDialog(), so this relies on the fragment being shown as a dialog.
            Window window = this.getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // A reused view may still be attached to the previous container. Android allows one parent
        // per view and throws IllegalStateException when a view that has a parent is added again,
        // so it is detached first.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }

        return mMainView;
    }

    /**
     * "en" and "kr" use digit grouping with no decimals, "cn" uses plain "%.0f", and any other
     * language gives an empty string. The two paths round differently: 1234.5 becomes "1,234"
     * through DecimalFormat's half-even mode but "1235" through String.format's half-up.
     */
    public String getDoubleArea(double area) {
        if (language.contains("en") || language.contains("kr")) {
            DecimalFormat myformat = new DecimalFormat(",###");
            return myformat.format(area);
        }else if (language.contains("cn")){
            return String.format("%.0f",area);
        }else {
            return "";
        }
    }

    /**
     * Uses 0.092903 square metres per square foot: "500" with unit 1 gives 46.4515. A non-numeric
     * area makes parseDouble throw.
     */
    public double getTotalArea(int unit,String area){
        if (unit==0){
            //平方尺
            return Double.parseDouble(area);
        }else {
            //平方尺转换为平方米
            return Double.parseDouble(area)*0.092903;
        }
    }

    @OnClick({R.id.tv_to_detail, R.id.tv_ask, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_detail:
                // Cleared before dismiss because dismiss reads it. Otherwise RESUME_PLAY would be
                // posted alongside LIST_LOOK_HOUSE.
                isBackToShake = false;
                dismiss();
                EventBus.getDefault().post(new BusEntity(EventBusState.LIST_LOOK_HOUSE));
                break;
            // tv_ask and tv_right open the same form, passing the house id under "wish" and type
            // "sell". They differ only in title string and fragment tag. Using the child fragment
            // manager ties the form to this dialog.
            case R.id.tv_ask:
                BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
                Bundle consultArgs = new Bundle();
                consultArgs.putString("wish", itemsBean.getHouseId());
                consultArgs.putString("type", "sell");
                consultArgs.putString("title_string",getString(R.string.string_immediate_consultation));
                consultForm.setArguments(consultArgs);
                consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");
                break;
            case R.id.tv_right:
                BulkCommitDialogFragment appointmentForm = new BulkCommitDialogFragment();
                Bundle appointmentArgs = new Bundle();
                appointmentArgs.putString("wish", itemsBean.getHouseId());
                appointmentArgs.putString("type", "sell");
                appointmentArgs.putString("title_string",getString(R.string.string_appointment_house));
                appointmentForm.setArguments(appointmentArgs);
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling by back press or an outside touch arrives here, because the dialog was made
        // cancelable in onCreateView.
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }

    /**
     * Pairs with the register call in onCreateView. Without it, EventBus would keep referencing
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
