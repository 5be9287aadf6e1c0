/*
 * Shows one house from the shake-video feed as a dialog anchored to the bottom of the screen.
 * onCreateView reads the item passed as "shakeItem", fills the bound views with its title,
 * address, counts, price, type, year, area, school count and mortgage, and registers the fragment
 * on the default EventBus. Tapping the detail view clears isBackToShake, closes the dialog and
 * starts a detail activity chosen by the item's type. The ask and right views open a
 * BulkCommitDialogFragment form on top of the dialog. Cancelling or dismissing while isBackToShake
 * is still true posts RESUME_PLAY. Formatting depends on the inherited language and currentCity
 * fields and on the stored area unit.
 */
package com.dravino.johomeweitao.fragments;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.dravino.johomeweitao.bcexclu.ExcluListDetailActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.PriceTextView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShakeHouseDialogFragment extends BaseDialogFragment {

    /**
     * Set once in onCreateView from the arguments and read again by onClick, so the arguments must
     * carry a serializable item under "shakeItem".
     */
    DouVideoListBean.DataBean.ItemsBean itemsBean;
    /**
     * Area unit read from shared preferences under the key "unit". 0 keeps square feet and 1
     * converts to square metres. Any other value leaves the area text unset when the city is "1".
     */
    public int unit;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_to_detail)
    TextView tvToDetail;
    /**
     * The id comes from com.dravino.crm.R instead of the app's R, so the inflated layout must
     * contain a view with that id.
     */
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
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;
    @BindView(R.id.tv_area_danwei)
    TextView tv_area_danwei;//房屋面积单位

    /**
     * Stays true until the detail view is tapped. While it is true, both cancelling and dismissing
     * post RESUME_PLAY.
     */
    boolean isBackToShake = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding, EventBus registration and all text setup run
        // only on the first call; later calls return the same view with its earlier contents.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_house_detail, container, false);
            ButterKnife.bind(this, mMainView);
            // Runs once per instance because of the cache check; the matching unregister is in
            // onDestroy.
            EventBus.getDefault().register(this);

            setCancelable(true);
            unit = SharePreferenceUtils.getKeyint(getActivity(), "unit");
            itemsBean = (DouVideoListBean.DataBean.ItemsBean) getArguments().getSerializable("shakeItem");

            //房屋类型
            if (itemsBean.getType() == 2) {
                // Only type 2 hides the school row; the school text below is still filled in but
                // stays out of sight.
                ll_school.setVisibility(View.GONE);
            }
            //房屋标题
            tvHouseTitle.setText(itemsBean.getCustomTypeName() + " - " + itemsBean.getProvince() + "," + itemsBean.getAreaName());
            //房屋地址
            tvAddress.setText(itemsBean.getAddress());
            //点赞量
            tvZanCount.setText(itemsBean.getZanNum() + "");
            //浏览量
            tvLookCount.setText(itemsBean.getHeat() + "");
            //房屋推荐价格
            tvRecommendItemPrice.setText(getDoublePrice(itemsBean.getListPrice()));
            // An empty title shows "--"; equalsIgnoreCase is called on getTitle(), so it must not
            // be null here, and the same holds for the year and area strings below.
            if (itemsBean.getTitle().equalsIgnoreCase("")) {
                tvHouseDoorType.setText("--");
            } else {
                tvHouseDoorType.setText(itemsBean.getTitle());
            }
            //房屋建造年份
            if (itemsBean.getYearBuilt().equalsIgnoreCase("")) {
                tvHouseAge.setText("--");
            } else {
                // Only "en" and "cn" set the year text; any other language leaves the view as laid
                // out.
                if (language.equalsIgnoreCase("en")) {
                    tvHouseAge.setText("" + itemsBean.getYearBuilt());
                } else if (language.equalsIgnoreCase("cn")) {
                    tvHouseAge.setText(itemsBean.getYearBuilt() + getString(R.string.string_year_to_build));
                }
            }
            //居住面积
            if (itemsBean.getTotalArea().equalsIgnoreCase("")) {
                tv_area_danwei.setVisibility(View.GONE);
                tvHouseArea.setText("--");
            } else {
                // City "1" converts the stored value with getTotalArea and picks the label from
                // unit. City "2" shows the raw string labelled in square feet. Any other city
                // leaves both views as laid out. Example: "1000" with unit 1 becomes 92.903 and is
                // shown as "93" in square metres.
                if (currentCity.equalsIgnoreCase("1")) {
                    double totalArea = getTotalArea(unit, itemsBean.getTotalArea());
                    if (unit == 0) {
                        tv_area_danwei.setText(getString(R.string.string_square_foot));
                        tvHouseArea.setText("" + getDoubleArea(totalArea));
                    } else if (unit == 1) {
                        tv_area_danwei.setText(getString(R.string.string_square_meter));
                        tvHouseArea.setText("" + getDoubleArea(totalArea));
                    }
                } else if (currentCity.equalsIgnoreCase("2")) {
                    tv_area_danwei.setText(getString(R.string.string_square_foot));
                    tvHouseArea.setText(itemsBean.getTotalArea());
                }
            }
            //教育资源
            if (itemsBean.getSchoolNum() == 0) {
                tvHouseSchool.setText("--");
            } else {
                if (language.equalsIgnoreCase("en")) {
                    tvHouseSchool.setText("" + itemsBean.getSchoolNum());
                } else if (language.equalsIgnoreCase("cn")) {
                    tvHouseSchool.setText(itemsBean.getSchoolNum() + getString(R.string.string_place));
                }
            }
            //按揭
            tvMortgage.setText("" + itemsBean.getMortgage());

            // Setting the window gravity to BOTTOM anchors the dialog to the lower edge of the
            // screen.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // A view can have only one parent, so the cached view is detached from any earlier
        // container before it is returned again.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    /**
     * 按当前语言格式化面积数值
     */
    public String getDoubleArea(double area) {
        if (language.contains("en") || language.contains("kr")) {
            DecimalFormat myformat = new DecimalFormat(",###");
            return myformat.format(area);
        } else if (language.contains("cn")) {
            return String.format("%.0f", area);
        }
        return "";
    }

    /**
     * 按面积单位换算：0 为平方英尺，否则换算为平米
     */
    public double getTotalArea(int unit, String value) {
        // 0.092903 is square metres per square foot, so unit 1 turns 1000 into 92.903.
        // Double.parseDouble throws NumberFormatException for non-numeric text, so callers pass
        // only a non-empty number string.
        if (unit == 0) {
            return Double.parseDouble(value);
        } else {
            return (Double.parseDouble(value) * 0.092903);
        }
    }

    @OnClick({R.id.tv_to_detail, R.id.tv_ask, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_detail:
                // Must be cleared before dismiss(), because dismiss() posts RESUME_PLAY while the
                // flag is still true.
                isBackToShake = false;
                dismiss();
                // Each type check is independent. Types 1 to 4 each open one detail activity with
                // the house id as a string extra "id", and any other type only closes the dialog.
                // For type 1, city "1" goes to SecondHouseDetailActivity and any other city to
                // TorSecondHouseDetailActivity.
                if (itemsBean.getType() == 1) {
                    if (currentCity.equalsIgnoreCase("1")) {
                        startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }
                if (itemsBean.getType() == 2) {
                    //优选房源
                    startActivity(new Intent(getActivity(), ExcluListDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                }
                if (itemsBean.getType() == 3) {
                    startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                }
                if (itemsBean.getType() == 4) {
                    //期房房源
                    startActivity(new Intent(getActivity(), ForsaleDetailsActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                }
                break;
            case R.id.tv_ask:
                // Both form buttons pass the house id as "wish" and type "sell", differing only in
                // title and tag. The form is shown as a child of this dialog, which stays open.
                Bundle consultArgs = new Bundle();
                consultArgs.putString("wish", itemsBean.getHouseId());
                consultArgs.putString("type", "sell");
                consultArgs.putString("title_string", getString(R.string.string_immediate_consultation));
                BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
                consultForm.setArguments(consultArgs);
                consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");
                break;
            case R.id.tv_right:
                Bundle appointmentArgs = new Bundle();
                appointmentArgs.putString("wish", itemsBean.getHouseId());
                appointmentArgs.putString("type", "sell");
                appointmentArgs.putString("title_string", getString(R.string.string_appointment_house));
                BulkCommitDialogFragment appointmentForm = new BulkCommitDialogFragment();
                appointmentForm.setArguments(appointmentArgs);
                // A separate tag keeps the appointment form apart from the consultation form in
                // the child fragment manager.
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
                break;
            default:
                break;
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling posts RESUME_PLAY unless a tap on the detail view has already cleared the
        // flag.
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    @Override
    public void dismiss() {
        // Explicit closes, including the one in onClick, post RESUME_PLAY only while isBackToShake
        // is true; the post happens after super.dismiss() has run.
        super.dismiss();
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onCreateView, so the default bus stops holding this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity bus) {

    }
}
