/*
 * Shows one listing from a shake-video item as a dialog anchored at the bottom of the screen. On
 * the first call, onCreateView inflates the layout, binds the views with ButterKnife, registers
 * with EventBus and fills the views from the DataBean in the 'shakeItem' argument; type 3 uses one
 * branch and every other type another. onClick either opens a detail activity, chosen by type and
 * currentCity, or shows a BulkCommitDialogFragment form. isBackToShake decides whether closing the
 * dialog posts RESUME_PLAY: cancel and dismiss post it unless the detail button was used. The
 * EventBus registration made on that first call is removed in onDestroy.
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
import com.dravino.johomeweitao.bean.ShakeVideoDetailBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.thai.ThaiProjectDetailsActivity;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectGlobalHouseDialogFragment extends BaseDialogFragment {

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
     * Set in onCreateView and read again by onClick, so the click handlers rely on the view having
     * been built from a 'shakeItem' argument.
     */
    ShakeVideoDetailBean.DataBean itemsBean;
    /**
     * Only the tv_to_detail branch sets this to false, and it does so before dismissing, so that
     * path skips the RESUME_PLAY post.
     */
    boolean isBackToShake = true;//关闭时是否通知回到抖一抖
    public ProjectGlobalHouseDialogFragment() {
    }

    /**
     * Reuses the inherited mMainView. Inflation, binding, EventBus registration and filling happen
     * only while it is null. Every call detaches the cached view from any earlier parent before
     * returning it, because a View can have only one parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_global_house_detail, container, false);
            ButterKnife.bind(this, mMainView);
            // Registering only inside the null check keeps a reused view from registering twice;
            // EventBus throws if the same subscriber registers again.
            EventBus.getDefault().register(this);
            setCancelable(true);
            //获取数据
            itemsBean = (ShakeVideoDetailBean.DataBean) getArguments().getSerializable("shakeItem");
            // Type 3 shows llBottom with the developer and the per-square-foot price. Every other
            // type shows llTop with rate, area, price and tags, and hides the address line.
            if(itemsBean.getType() == 3){//新盘
                llBottom.setVisibility(View.VISIBLE);
                tvHouseTag.setText(itemsBean.getCustomTypeName());
                tvHouseType.setText(itemsBean.getLable());
                tvHouseTitle.setText(itemsBean.getDescribe());
                tvHouseDetailAddress.setText(itemsBean.getProvince() + "-" + itemsBean.getAreaName() + "，" + itemsBean.getAddress());
                tvZanCount.setText(""+itemsBean.getZanNum());
                tvLookCount.setText(""+itemsBean.getHeat());
                tvRecommendPrice.setText(getDoublePrice(itemsBean.getListPrice()));

                tvAvgPrice.setText("（"+ getString(R.string.string_about)  + "¥" +itemsBean.getPricePerSqft() + "/ft²）");
                tvConstructor.setText(getString(R.string.string_building_builder) + itemsBean.getDeveloper());
            }else {//其他房源
                llTop.setVisibility(View.VISIBLE);
                tvHouseTag.setText(itemsBean.getCustomTypeName());
                tvHouseType.setText(itemsBean.getLable());

                tvHouseTitle.setText(itemsBean.getTitle());
                tvRate.setText(itemsBean.getRepay() + "%");
                tvHouseDetailAddress.setVisibility(View.GONE);
                tvZanCount.setText(""+itemsBean.getZanNum());
                tvLookCount.setText(""+itemsBean.getHeat());
                tvArea.setText(itemsBean.getCountry() + "·" + itemsBean.getAreaName());
                tvRecommendItemPrice.setText(XStringUtils.getDoublePrice("" + itemsBean.getListPrice(), language));

                // The unit is chosen by the length of String.valueOf(price), not by its value, and
                // every character of that form counts. The second check overrides the first: 5 to
                // 8 characters gives ten-thousand, 9 or more gives hundred-million. For example,
                // 12000000 has 8 characters and shows ten-thousand, while 150000000 has 9 and
                // shows hundred-million. With fewer than 5 characters, tv_danwei keeps its layout
                // text.
                if(String.valueOf(itemsBean.getListPrice()).length() >= 5){//价格大于1w
                    tv_danwei.setText(getString(R.string.string_ten_thousand)+"("+getString(R.string.string_thai_baht)+")");
                }
                if(String.valueOf(itemsBean.getListPrice()).length() >= 9){//价格大于1亿
                    tv_danwei.setText(getString(R.string.string_hundred_million)+"("+getString(R.string.string_thai_baht)+")");
                }

                //人民币价格
                if(String.valueOf(itemsBean.getRmb()).length() >= 5){//人民币大于1w
                    tv_rmb.setText( getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice("" + itemsBean.getRmb(), language) + getString(R.string.string_ten_thousand));
                }
                // This follows the same length rule as the unit above. With 9 or more characters,
                // the hundred-million text replaces the ten-thousand text. With fewer than 5,
                // tv_rmb is left unchanged.
                if(String.valueOf(itemsBean.getRmb()).length() >= 9){//人民币大于1亿
                    tv_rmb.setText( getString(R.string.string_about) + "¥" + XStringUtils.getDoublePrice("" + itemsBean.getRmb(), language) + getString(R.string.string_hundred_million));
                }

                // Tags are drawn only for a non-null, non-empty list; otherwise the flow layout
                // keeps whatever the layout gave it.
                if (itemsBean.getTag() != null && itemsBean.getTag().size() > 0) {
                    addMultiArea(flowLayout, itemsBean.getTag());
                }
            }

            // Moves the dialog window to the bottom edge by changing only the gravity in its
            // current attributes.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null)
            parent.removeView(mMainView);
        return mMainView;
    }

    /**
     * Replaces the flow layout's children with one single-line, pill-backed TextView per string,
     * in list order. The same MarginLayoutParams instance, with a 20px right margin, is passed for
     * every child.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> list) {
        if(flowLayout!=null){
            flowLayout.removeAllViews();
        }
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,20,0);
        for (int i = 0; i < list.size(); i++) {
            TextView tv = new TextView(getActivity());
            // Padding and margin are raw pixels, while the text size is in sp.
            tv.setPadding(10, 6, 10, 6);
            tv.setTextColor(Color.parseColor("#468289"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setText(list.get(i));
            tv.setBackgroundResource(R.drawable.shape_global_tag_txt);
            flowLayout.addView(tv, layoutParams);
        }
    }

    /**
     * One handler serves the three clickable views wired by the binding; the view id picks the
     * branch.
     */
    @OnClick({R.id.tv_to_detail,R.id.tv_ask,R.id.tv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_to_detail:
            // The flag is cleared before dismiss() so that the overridden dismiss does not post
            // RESUME_PLAY while a detail screen is opening.
            isBackToShake = false;
            dismiss();

                //房源类型(1:二手房 2:独家放盘 3:新楼盘 4:泰国房源)
            if(itemsBean.getType() == 1) {
                //二手房
                if(currentCity.equalsIgnoreCase("1")) {
                    // Reached when currentCity equals "1", ignoring case; any other city opens the
                    // Tor detail screen below.
                    startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).putExtra("id",""+itemsBean.getHouseId()));
                }else {
                    startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).putExtra("id",""+itemsBean.getHouseId()));
                }
            }

            //独家房详情
            if(itemsBean.getType() == 2) {
                startActivity(new Intent(getActivity(), ExcluListDetailActivity.class).putExtra("id",""+itemsBean.getHouseId()));
            }

            //新房详情
            if(itemsBean.getType() == 3) {
                startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).putExtra("id",""+itemsBean.getHouseId()));
            }

            //泰国房源
            if(itemsBean.getType() == 4) {
                // For type 4, city "3" opens the Thai project screen and any other city opens
                // ForsaleDetailsActivity. Every branch passes the house id as a string extra named
                // "id".
                if(currentCity.equalsIgnoreCase("3")) {
                    startActivity(new Intent(getActivity(), ThaiProjectDetailsActivity.class).putExtra("id",""+itemsBean.getHouseId()));
                }else {
                    startActivity(new Intent(getActivity(), ForsaleDetailsActivity.class).putExtra("id",""+itemsBean.getHouseId()));
                }
            }
                // The type checks are separate ifs, but at most one of them can match. A type
                // outside 1 to 4 only dismisses the dialog.
                break;

            case R.id.tv_ask://立即咨询

                Bundle consultArgs = new Bundle();//一个Bundle对象作为携带参数的载体
                // Both forms get the house id under "wish" and the type "sell"; only the title and
                // the fragment tag differ. They are shown through the child fragment manager, so
                // they are attached to this dialog.
                consultArgs.putString("wish",itemsBean.getHouseId());
                consultArgs.putString("type","sell");
                consultArgs.putString("title_string", getString(R.string.string_immediate_consultation));
                BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
                consultForm.setArguments(consultArgs);//将Bundle对象作为参数设置给DialogFragment
                consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");
                break;

            case R.id.tv_right://约看房
                Bundle appointmentArgs = new Bundle();//一个Bundle对象作为携带参数的载体
                appointmentArgs.putString("wish",itemsBean.getHouseId());
                appointmentArgs.putString("type","sell");
                appointmentArgs.putString("title_string",getString(R.string.string_appointment_house));
                BulkCommitDialogFragment  appointmentForm = new BulkCommitDialogFragment();
                appointmentForm.setArguments(appointmentArgs);//将Bundle对象作为参数设置给DialogFragment
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
                break;
        }
    }

    /**
     * Posts RESUME_PLAY after a cancel while isBackToShake is still true.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(isBackToShake){
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    /**
     * An explicit dismiss() also posts, which is why the tv_to_detail branch must clear the flag
     * first.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(isBackToShake){
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity msgEvent) {

    }

    /**
     * Undoes the single registration made when mMainView was first built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
