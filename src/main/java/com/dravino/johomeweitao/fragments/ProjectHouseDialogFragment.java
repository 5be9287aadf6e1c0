/*
 * Shows a dialog anchored to the bottom of the screen with the details of one house, taken from a
 * ShakeVideoDetailBean.DataBean passed in the "shakeItem" argument, and sends the user on from
 * there. onCreateView inflates and fills the view once and keeps it in mMainView, so later calls
 * reuse it. A click opens one of two BulkCommitDialogFragment forms or, for the detail link,
 * starts a detail activity chosen by the item's type. onClick, onCancel and dismiss share the
 * isBackToShake flag: closing the dialog posts a RESUME_PLAY event on the EventBus unless the user
 * left for a detail screen.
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
import com.dravino.johomeweitao.bean.ShakeVideoDetailBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.view.PriceTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectHouseDialogFragment extends BaseDialogFragment {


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
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;
    /**
     * Set once from the arguments in onCreateView. Each click branch dereferences it with no null
     * check.
     */
    ShakeVideoDetailBean.DataBean itemsBean;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;
    /**
     * Starts true, so any close resumes playback. Only the detail link clears it, just before it
     * calls dismiss.
     */
    boolean isBackToShake = true;
    @BindView(R.id.tv_area_danwei)
    TextView tv_area_danwei;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding, EventBus registration and filling the views happen only on the first
        // call. EventBus refuses to register the same subscriber twice, so this guard also keeps a
        // repeated onCreateView from failing.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.layout_dou_house_detail, container, false);
            ButterKnife.bind(this, mMainView);
            //注册事件
            EventBus.getDefault().register(this);
            //设置是否可以点击外部取消
            setCancelable(true);
            // The caller must put a Serializable DataBean under "shakeItem". A missing arguments
            // Bundle or an object of another type makes this line throw.
            itemsBean = (ShakeVideoDetailBean.DataBean) getArguments().getSerializable("shakeItem");
            // Type 2 items, which the detail link opens in ExcluListDetailActivity, hide the
            // school-count row.
            if (itemsBean.getType() == 2) {
                ll_school.setVisibility(View.GONE);
            }

            tvHouseTitle.setText(itemsBean.getCustomTypeName() + " - " + itemsBean.getProvince() + "," + itemsBean.getAreaName());
            tvAddress.setText(itemsBean.getAddress());
            // Appending "" turns the counts into text. If a count is an int, passing it straight
            // to setText would be read as a string resource id.
            tvZanCount.setText(itemsBean.getZanNum() + "");
            tvLookCount.setText(itemsBean.getHeat() + "");
            tvRecommendItemPrice.setText(getDoublePrice(itemsBean.getListPrice()));
            // An empty field shows "--" as a placeholder. These checks throw if a getter returns
            // null instead of an empty string.
            if (itemsBean.getTitle().equalsIgnoreCase("")) {
                tvHouseDoorType.setText("--");
            } else {
                tvHouseDoorType.setText(itemsBean.getTitle());

            }
            if (itemsBean.getYearBuilt().equalsIgnoreCase("")) {
                tvHouseAge.setText("--");

            } else {
                // The year text is shown followed by the string_year_to_build suffix.
                tvHouseAge.setText(itemsBean.getYearBuilt() + getString(R.string.string_year_to_build));

            }
            if (itemsBean.getTotalArea().equalsIgnoreCase("")) {
                // With no area, the unit label is hidden as well, so "--" does not appear next to
                // a unit.
                tv_area_danwei.setVisibility(View.GONE);
                tvHouseArea.setText("--");

            } else {
                tvHouseArea.setText(itemsBean.getTotalArea() + "");

            }
            // A school count of 0 shows "--". Any other count, for example 3, shows as "3"
            // followed by the string_place suffix.
            if (itemsBean.getSchoolNum() == 0) {
                tvHouseSchool.setText("--");

            } else {
                tvHouseSchool.setText(itemsBean.getSchoolNum() + getString(R.string.string_place));

            }
            tvMortgage.setText(itemsBean.getMortgage() + "");
            // Moves the dialog's window to the bottom of the screen. getDialog() must be non-null
            // here, which is the case while the fragment is shown as a dialog.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;

            window.setAttributes(wlp);

        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    /**
     * Chooses by view id. tv_ask opens the consultation form, tv_right opens the appointment form
     * and tv_to_detail opens a detail screen. Both forms get the same "wish" house id and "sell"
     * type and differ only in their title and fragment tag.
     */
    @OnClick({R.id.tv_to_detail, R.id.tv_ask, R.id.tv_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_ask) {
            if (id != R.id.tv_right) {
                if (id == R.id.tv_to_detail) {
                    // Cleared before dismiss() so the overridden dismiss does not post RESUME_PLAY
                    // while the user moves to the detail screen.
                    isBackToShake = false;
                    dismiss();
                    // The type picks the screen, and each gets the house id as the string extra
                    // "id". Type 1 goes to SecondHouseDetailActivity when currentCity is "1" and
                    // to TorSecondHouseDetailActivity otherwise. Type 2 goes to
                    // ExcluListDetailActivity, 3 to NewHouseDetailActivity and 4 to
                    // ForsaleDetailsActivity. Any other type only closes the dialog.
                    if (itemsBean.getType() == 1) {
                        if (currentCity.equalsIgnoreCase("1")) {
                            startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                        } else {
                            startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));

                        }
                    }
                    if (itemsBean.getType() == 2) {
                        startActivity(new Intent(getActivity(), ExcluListDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                    if (itemsBean.getType() == 3) {
                        startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                    if (itemsBean.getType() == 4) {
                        startActivity(new Intent(getActivity(), ForsaleDetailsActivity.class).putExtra("id", itemsBean.getHouseId() + ""));
                    }
                }
            } else {
                Bundle appointmentArgs = new Bundle();
                appointmentArgs.putString("wish", itemsBean.getHouseId());
                appointmentArgs.putString("type", "sell");
                appointmentArgs.putString("title_string", getString(R.string.string_appointment_house));
                BulkCommitDialogFragment appointmentForm = new BulkCommitDialogFragment();
                appointmentForm.setArguments(appointmentArgs);
                // Shown through the child fragment manager, so the form is nested under this
                // dialog fragment.
                appointmentForm.show(getChildFragmentManager(), "bulkCommitDialogFragment1");
            }
        } else {
            Bundle consultArgs = new Bundle();
            consultArgs.putString("wish",itemsBean.getHouseId());
            consultArgs.putString("type","sell");
            consultArgs.putString("title_string", getString(R.string.string_immediate_consultation));

            BulkCommitDialogFragment consultForm = new BulkCommitDialogFragment();
            consultForm.setArguments(consultArgs);
            consultForm.show(getChildFragmentManager(), "bulkCommitDialogFragment");

        }

    }

    /**
     * Unregisters in onDestroy, which matches the registration: that happens once per fragment
     * instance, even though onCreateView may run more than once.
     */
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

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling is allowed here (setCancelable(true)), so a back press or an outside tap also
        // resumes playback, unless the detail link has already cleared the flag.
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after super.dismiss(), so subscribers receive the event once the dialog has begun
        // closing.
        if (isBackToShake) {
            EventBus.getDefault().post(new BusEntity(EventBusState.RESUME_PLAY));
        }
    }

}
