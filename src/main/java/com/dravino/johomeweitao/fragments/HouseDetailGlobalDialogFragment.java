/*
 * Shows one house item, read from the "shakeItem" argument, in a dialog pinned to the bottom of
 * the screen, and routes the user on to related screens. onCreateView builds the view once and
 * caches it in mMainView. Type 3 items fill the llBottom panel from numeric codes. All other types
 * fill llTop from raw strings, with unit labels chosen by how many characters the price has.
 * Clicks open either a child form dialog or a detail activity picked from the type and
 * currentCity. Closing the dialog any other way posts RESUME_PLAY on EventBus, governed by the
 * isBackToShake flag.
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
import com.dravino.johomeweitao.bean.SharkHouseBean;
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

public class HouseDetailGlobalDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_tag)
    TextView tvHouseTag;
    @BindView(R.id.tv_to_detail)
    TextView tvToDetail;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_rate)
    PriceTextView tvRate;
    @BindView(R.id.tv_area)
    PriceTextView tvArea;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_recommend_price)
    PriceTextView tvRecommendPrice;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.tv_constructor)
    TextView tvConstructor;
    @BindView(R.id.tv_open_date)
    TextView tvOpenDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;

    /**
     * Set once in onCreateView from the arguments; onClick reads it later for the house id and
     * type.
     */
    SharkHouseBean itemsBean;
    /**
     * Starts true so that cancel or dismiss posts RESUME_PLAY; only the to-detail click clears it.
     */
    boolean isBackToShake = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, EventBus registration and data filling run only while mMainView is
        // still null, so a later call just reuses the filled view.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_global_house_detail, container, false);
            ButterKnife.bind(this, mMainView);

            // Paired with the unregister in onDestroy.
            EventBus.getDefault().register(this);
            setCancelable(true);

            // Requires a SharkHouseBean under "shakeItem"; the lines below call it without a null
            // check.
            itemsBean = (SharkHouseBean) getArguments().getSerializable("shakeItem");
            LogUtils.customLog("type:" + itemsBean.getType());
            // The type string must parse as an integer, or Integer.parseInt throws
            // NumberFormatException. The same parse is repeated in onClick.
            if (Integer.parseInt(itemsBean.getType()) == 3) {
                llBottom.setVisibility(View.VISIBLE);
                // Stays empty unless customType is 1–6.
                String housetype = "";

                int customType = Integer.parseInt(itemsBean.getCustomTypeName());

                // Each ternary keeps the previous value unless its code matches, so at most one
                // assignment changes it. For example, customType 3 gives the high-rise apartment
                // string, and 7 leaves "".
                housetype = customType == 1 ? getString(R.string.string_low_rise_apartment) : housetype;
                housetype = customType == 2 ? getString(R.string.string_small_high_rise_apartment) : housetype;
                housetype = customType == 3 ? getString(R.string.string_high_rise_apartment) : housetype;
                housetype = customType == 4 ? getString(R.string.string_small_high_rise_high_rise_mixed_community) : housetype;
                housetype = customType == 5 ? getString(R.string.string_chunlianpai_villa_community) : housetype;
                housetype = customType == 6 ? getString(R.string.string_pure_villa_community) : housetype;


                // Stays empty unless the label code is 1–4, which follow the same ternary chain as
                // above.
                String status = "";

                int labletype = Integer.parseInt(itemsBean.getLabel());

                status = labletype == 1 ? getString(R.string.string_opening_soon) : status;
                status = labletype == 2 ? getString(R.string.string_opening) : status;
                status = labletype == 3 ? getString(R.string.string_wait_delivery) : status;
                status = labletype == 4 ? getString(R.string.string_existing_building) : status;


                tvHouseTag.setText(housetype);
                tvHouseType.setText(status);
                tvHouseTitle.setText(itemsBean.getDescribe());
                tvHouseDetailAddress.setText(itemsBean.getProvince() + "-" + itemsBean.getAreaName() + "，" + itemsBean.getAddress());
                tvZanCount.setText(itemsBean.getZanNum() + "");
                tvLookCount.setText(itemsBean.getHeat() + "");
                // Here getListPrice() is a numeric string parsed as a double before formatting.
                tvRecommendPrice.setText(getDoublePrice(Double.parseDouble(itemsBean.getListPrice())));
                // A language other than "en" or "cn" leaves tvAvgPrice unchanged.
                if (language.equalsIgnoreCase("en")) {
                    tvAvgPrice.setText("（" + getString(R.string.string_about) + "¥" + itemsBean.getPricePerSqft() + "sf）");
                } else if (language.equalsIgnoreCase("cn")) {
                    tvAvgPrice.setText("（" + getString(R.string.string_about) + "¥" + itemsBean.getPricePerSqft() + "/ft²）");
                }

                tvConstructor.setText(getString(R.string.string_building_builder) + itemsBean.getDeveloper());

            } else {
                // Non-type-3 items show label strings as given, with no code mapping, and hide the
                // address line.
                llTop.setVisibility(View.VISIBLE);
                tvHouseTag.setText(itemsBean.getCustomTypeName());
                tvHouseType.setText(itemsBean.getLabel());
                tvHouseTitle.setText(itemsBean.getTitle());
                tvRate.setText(itemsBean.getRepay() + "%");
                tvHouseDetailAddress.setVisibility(View.GONE);
                tvZanCount.setText(itemsBean.getZanNum() + "");
                tvLookCount.setText(itemsBean.getHeat() + "");
                tvArea.setText(itemsBean.getCountry() + "·" + itemsBean.getAreaName());
                tvRecommendItemPrice.setText(XStringUtils.getDoublePrice(itemsBean.getListPrice() + "", language));

                // The unit is picked by the character count of the price string, not its value.
                // "123456" (6 chars) gives ten-thousand, "123456789" (9 chars) also passes this
                // check but is overwritten below with hundred-million, and "1234" sets no label.
                if ((itemsBean.getListPrice() + "").length() >= 5) {
                    tv_danwei.setText(getString(R.string.string_ten_thousand) + "(" + getString(R.string.string_thai_baht) + ")");
                }

                if ((itemsBean.getListPrice() + "").length() >= 9) {
                    tv_danwei.setText(getString(R.string.string_hundred_million) + "(" + getString(R.string.string_thai_baht) + ")");
                }

                // Uses the same length thresholds as the baht label, applied to the RMB amount.
                // Below 5 characters tv_rmb is left untouched.
                if ((itemsBean.getRmb() + "").length() >= 5) {
                    tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(itemsBean.getRmb() + "", language) + getString(R.string.string_ten_thousand));
                }

                if ((itemsBean.getRmb() + "").length() >= 9) {
                    tv_rmb.setText(getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice(itemsBean.getRmb() + "", language) + getString(R.string.string_hundred_million));
                }
            }

            // Anchors the dialog window to the bottom edge of the screen.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // The cached view may still be attached to the parent from an earlier call. Detaching it
        // first avoids the IllegalStateException Android throws when adding a child that already
        // has a parent.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }


    /**
     * Replaces every child of flowLayout with one single-line tag per string, and an empty list
     * leaves it empty. Padding and margin are in pixels.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> tags) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }

        // A single params object is shared by every tag, giving each a 20px right margin and no
        // other margin.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margin.setMargins(0, 0, 20, 0);
        for (int i = 0; i < tags.size(); i++) {

            TextView tv = new TextView(getActivity());
            tv.setPadding(10, 6, 10, 6);
            tv.setTextColor(Color.parseColor("#468289"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);//字体大小
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);

            tv.setText(tags.get(i));

            tv.setBackgroundResource(R.drawable.shape_global_tag_txt);
            flowLayout.addView(tv, margin);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }


    /**
     * Both form buttons open BulkCommitDialogFragment with the house id and type "buy". They
     * differ only in title and fragment tag, so both forms can exist under the child manager at
     * once.
     */
    @OnClick({R.id.tv_to_detail, R.id.tv_right, R.id.tv_ask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ask:
                Bundle consultArgs = new Bundle();
                consultArgs.putString("wish", itemsBean.getHouseId());
                consultArgs.putString("type", "buy");
                consultArgs.putString("title_string", getString(R.string.string_immediate_consultation));
                BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
                consultForm.setArguments(consultArgs);
                consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");
                break;
            case R.id.tv_right:
                Bundle appointmentArgs = new Bundle();
                appointmentArgs.putString("wish", itemsBean.getHouseId());
                appointmentArgs.putString("type", "buy");
                appointmentArgs.putString("title_string", getString(R.string.string_appointment_house));
                BulkCommitDialogFragment appointmentForm = new BulkCommitDialogFragment();
                appointmentForm.setArguments(appointmentArgs);
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
                break;
            case R.id.tv_to_detail:
                // Cleared before dismiss() so the override skips RESUME_PLAY when the user leaves
                // for a detail screen.
                isBackToShake = false;
                dismiss();

                // The type checks are independent. Types 1 and 4 also branch on currentCity, and
                // any type outside 1–4 only dismisses the dialog.
                if (Integer.parseInt(itemsBean.getType()) == 1) {
                    // currentCity "1" opens SecondHouseDetailActivity; any other value opens
                    // TorSecondHouseDetailActivity.
                    if (currentCity.equalsIgnoreCase("1")) {
                        startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }


                if (Integer.parseInt(itemsBean.getType()) == 2) {
                    startActivity(new Intent(getActivity(), ExcluListDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                }

                if (Integer.parseInt(itemsBean.getType()) == 3) {
                    startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                }

                if (Integer.parseInt(itemsBean.getType()) == 4) {
                    // currentCity "3" opens GlobaldetailActivity; any other value opens
                    // ForsaleDetailsActivity.
                    if (currentCity.equalsIgnoreCase("3")) {
                        startActivity(new Intent(getActivity(), GlobaldetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), ForsaleDetailsActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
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
}
