/*
 * Shows one house from a shake video feed as a dialog at the bottom of the screen and lets the
 * user open its detail page or request a consultation or viewing. onCreateView inflates and fills
 * the view only once, reading the item from the "shakeItem" argument. It picks the new-home layout
 * for type 3 and, for every other type, a layout with a rate, price units and tags; later calls
 * reuse the cached view. The isBackToShake flag decides whether closing the dialog posts
 * RESUME_PLAY on the default EventBus. It stays true for plain cancels and dismissals and is
 * cleared only before opening a detail page.
 */
package com.dravino.johomeweitao.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.dravino.johomeweitao.bcexclu.ExcluListDetailActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 环球房产
 */
public class ShakeGlobalHouseDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;

    @BindView(R.id.tv_to_detail)
    TextView tvToDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // mMainView survives repeated onCreateView calls, so binding, EventBus registration and
        // filling the views happen only on the first call. EventBus would throw if the same
        // subscriber registered twice.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_global_house_detail, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            setCancelable(true);
            // The caller must supply the item under "shakeItem". With no arguments or no such key,
            // the lines that follow fail on null.
            itemsBean = (DouVideoListBean.DataBean.ItemsBean) getArguments().getSerializable("shakeItem");
            LogUtils.customLog("type:" + itemsBean.getType());
            // Type 3 is the new-home case and shows llBottom. Any other type shows llTop instead,
            // and the two branches fill partly different views.
            if (itemsBean.getType() == 3) {
                llBottom.setVisibility(View.VISIBLE);
                String housetype = "";
                String status = "";
                // Here customTypeName must hold a numeric code, and a non-numeric value throws
                // NumberFormatException. A code outside 1–6 leaves housetype empty, while "5", for
                // example, selects the villa-community string.
                int type = Integer.parseInt(itemsBean.getCustomTypeName());
                if (type == 1) {
                    housetype = getString(R.string.string_low_rise_apartment);
                }
                if (type == 2) {
                    housetype = getString(R.string.string_small_high_rise_apartment);
                }
                if (type == 3) {
                    housetype = getString(R.string.string_high_rise_apartment);
                }
                if (type == 4) {
                    housetype = getString(R.string.string_small_high_rise_high_rise_mixed_community);
                }
                if (type == 5) {
                    housetype = getString(R.string.string_chunlianpai_villa_community);
                }
                if (type == 6) {
                    housetype = getString(R.string.string_pure_villa_community);
                }
                // The label must also parse as an int. Codes outside 1–4 leave status empty.
                int lable = Integer.parseInt(itemsBean.getLable());
                if (lable == 1) {
                    status = getString(R.string.string_opening_soon);
                }
                if (lable == 2) {
                    status = getString(R.string.string_opening);
                }
                if (lable == 3) {
                    status = getString(R.string.string_wait_delivery);
                }
                if (lable == 4) {
                    status = getString(R.string.string_existing_building);
                }

                // On this branch tvHouseTag shows the building kind and tvHouseType the sales
                // status. The other branch puts the raw name and label strings into the same two
                // views.
                tvHouseTag.setText(housetype);
                tvHouseType.setText(status);
                tvHouseTitle.setText(itemsBean.getDescribe());
                tvHouseDetailAddress.setText(itemsBean.getProvince() + "-" + itemsBean.getAreaName() + "，" + itemsBean.getAddress());
                tvZanCount.setText(itemsBean.getZanNum() + "");
                tvLookCount.setText(itemsBean.getHeat() + "");
                tvRecommendPrice.setText(getDoublePrice(itemsBean.getListPrice()));
                // Only "en" and "cn" set the average-price text, and any other language value
                // leaves tvAvgPrice as laid out. The "en" form ends in "sf" and the "cn" form in
                // "/ft²".
                if (language.equalsIgnoreCase("en")) {
                    tvAvgPrice.setText("（" + getString(R.string.string_about) + "¥" + itemsBean.getPricePerSqft() + "sf" + "）");
                } else if (language.equalsIgnoreCase("cn")) {
                    tvAvgPrice.setText("（" + getString(R.string.string_about) + "¥" + itemsBean.getPricePerSqft() + "/" + "ft²" + "）");
                }

                tvConstructor.setText(getString(R.string.string_building_builder) + itemsBean.getDeveloper());
            } else {
                llTop.setVisibility(View.VISIBLE);
                tvHouseTag.setText(itemsBean.getCustomTypeName());
                tvHouseType.setText(itemsBean.getLable());
                tvHouseTitle.setText(itemsBean.getTitle());
                tvRate.setText(itemsBean.getRepay() + "%");
                // This branch has no detailed address, so the view is hidden rather than left
                // empty.
                tvHouseDetailAddress.setVisibility(View.GONE);
                tvZanCount.setText(itemsBean.getZanNum() + "");
                tvLookCount.setText(itemsBean.getHeat() + "");
                tvArea.setText(itemsBean.getCountry() + "·" + itemsBean.getAreaName());
                tvRecommendItemPrice.setText(XStringUtils.getDoublePrice(itemsBean.getListPrice() + "", language));
                // The unit label depends on how many characters the price's string form has. The
                // second check runs after the first and wins when both match. A price printed as
                // 123456789 (nine characters) gets the hundred-million label, 12345 gets the
                // ten-thousand label, and anything shorter leaves tv_danwei unchanged.
                if (String.valueOf(itemsBean.getListPrice()).length() >= 5) {
                    tv_danwei.setText(getString(R.string.string_ten_thousand) + "(" + getString(R.string.string_thai_baht) + ")");
                }
                if (String.valueOf(itemsBean.getListPrice()).length() >= 9) {
                    tv_danwei.setText(getString(R.string.string_hundred_million) + "(" + getString(R.string.string_thai_baht) + ")");
                }

                // The RMB line uses the same length rule, with the second check overwriting the
                // first. Below five characters, tv_rmb keeps its layout text.
                if (String.valueOf(itemsBean.getRmb()).length() >= 5) {
                    tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(itemsBean.getRmb() + "", language) + getString(R.string.string_ten_thousand));
                }
                if (String.valueOf(itemsBean.getRmb()).length() >= 9) {
                    tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(itemsBean.getRmb() + "", language) + getString(R.string.string_hundred_million));
                }

                // A null or empty tag list skips addMultiArea, so the flow layout keeps whatever
                // children it already had.
                if (itemsBean.getTag() != null && itemsBean.getTag().size() > 0) {
                    addMultiArea(flowLayout, itemsBean.getTag());
                }
            }


            // Anchors the dialog window to the bottom of the screen. This happens only together
            // with the first inflation.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
        // A reused view may still be attached to the previous container, and Android refuses to
        // add a child that already has a parent, so the view is detached before being returned.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    /**
     * Replaces the flow layout's children with one styled text chip per tag, in list order.
     */
    public void addMultiArea(PritarenFlowLayout flow, List<String> tags) {
        if (flow != null) {
            flow.removeAllViews();
        }
        // One layout-params instance with a 20-pixel right margin is passed to every chip, which
        // spaces them horizontally.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margin.setMargins(0, 0, 20, 0);
        for (int i = 0; i < tags.size(); i++) {
            TextView tv = new TextView(getActivity());
            // Padding and margin are raw pixels, while the text size is 12sp and scales with the
            // user's font setting.
            tv.setPadding(10, 6, 10, 6);
            tv.setTextColor(Color.parseColor("#468289"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // Each chip is limited to a single line of text.
            tv.setLines(1);
            tv.setText(tags.get(i));
            tv.setBackgroundResource(R.drawable.shape_global_tag_txt);
            flow.addView(tv, margin);
        }
    }

    /**
     * Holds the item read from the arguments in onCreateView. onClick uses its type and house id
     * to choose where to go.
     */
    DouVideoListBean.DataBean.ItemsBean itemsBean;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_house_tag)
    TextView tvHouseTag;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_rate)
    PriceTextView tvRate;
    @BindView(R.id.tv_area)
    PriceTextView tvArea;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;

    @BindView(R.id.tv_recommend_price)
    PriceTextView tvRecommendPrice;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.tv_constructor)
    TextView tvConstructor;
    @BindView(R.id.tv_open_date)
    TextView tvOpenDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * All three buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_ask, R.id.tv_right, R.id.tv_to_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_detail:
                // Cleared before dismiss() so that the overridden dismiss does not post
                // RESUME_PLAY when the user leaves for a detail page.
                isBackToShake = false;
                dismiss();
                // For type 1, currentCity "1" selects SecondHouseDetailActivity and any other
                // value selects TorSecondHouseDetailActivity. Types outside 1–4 only close the
                // dialog.
                if (itemsBean.getType() == 1) {//二手房
                    if (currentCity.equalsIgnoreCase("1")) {
                        startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).
                                putExtra("id", itemsBean.getHouseId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).
                                putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }
                if (itemsBean.getType() == 2) {//专享楼盘
                    startActivity(new Intent(getActivity(), ExcluListDetailActivity.class).
                            putExtra("id", itemsBean.getHouseId() + ""));
                }
                if (itemsBean.getType() == 3) {//新房
                    startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).
                            putExtra("id", itemsBean.getHouseId() + ""));
                }
                if (itemsBean.getType() == 4) {//环球房产
                    // For type 4, currentCity "3" selects GlobaldetailActivity and any other value
                    // selects ForsaleDetailsActivity.
                    if (currentCity.equalsIgnoreCase("3")) {
                        startActivity(new Intent(getActivity(), GlobaldetailActivity.class).
                                putExtra("id", itemsBean.getHouseId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), ForsaleDetailsActivity.class).
                                putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }
                break;
            case R.id.tv_ask:
                // The consultation form is shown as a child dialog on top of this one, so this
                // dialog stays open and no resume event is posted.
                Bundle consultArgs = new Bundle();
                consultArgs.putString("wish", itemsBean.getHouseId());
                consultArgs.putString("type", "buy");
                consultArgs.putString("title_string", getString(R.string.string_immediate_consultation));
                BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
                consultForm.setArguments(consultArgs);
                consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");
                break;
            case R.id.tv_right:
                // Uses the same form as tv_ask, titled as a viewing appointment. A different tag
                // from the consultation form's is passed to show().
                Bundle appointmentArgs = new Bundle();
                appointmentArgs.putString("wish", itemsBean.getHouseId());
                appointmentArgs.putString("type", "buy");
                appointmentArgs.putString("title_string", getString(R.string.string_appointment_house));
                BulkCommitDialogFragment appointmentForm = new BulkCommitDialogFragment();
                appointmentForm.setArguments(appointmentArgs);
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
                break;
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling with back or an outside touch arrives here. The event is posted only if the
        // user did not choose a detail page.
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    @Override
    public void dismiss() {
        // Explicit dismissal, including the call in onClick, also posts RESUME_PLAY unless
        // isBackToShake was cleared first.
        super.dismiss();
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    /**
     * True from construction. Only the detail-page branch of onClick sets it to false, and nothing
     * sets it back.
     */
    boolean isBackToShake = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the single registration made when the view was first built.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {

    }
}
