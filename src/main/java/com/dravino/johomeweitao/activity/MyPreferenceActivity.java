/*
 * Shows the user's saved house-search preferences for the city stored under "currentCity", where
 * "1" and "2" are handled. onResume re-reads the labels and codes from shared preferences and
 * draws the stored multi-area list as chips. GetConditionData fetches the condition lists into
 * five bean lists and marks the saved choice in each as selected. showPop binds those lists to
 * five grids in a drop-down, and BusMain updates the in-memory "code_label" pairs from bus events.
 * The OK button saves those pairs, refreshes the labels and posts UPDATE_CONDITION, so the lists
 * must be filled before showPop runs.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.HouseAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseCustomTypeListAdapter;
import com.dravino.johomeweitao.adapter.HousePriceListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.PritarenFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyPreferenceActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flow_layout;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.ll_total_area)
    LinearLayout ll_total_area;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;

    /**
     * Region sent with the condition request; it is set only when currentCity is "1" or "2", and
     * stays null otherwise.
     */
    String regionId;

    /**
     * Display labels for city "1"; an empty stored value becomes the string_unlimite text. BusMain
     * overwrites these and the OK button persists them.
     */
    String area, price, customType, totalArea, roomType;
    /**
     * Codes paired with the labels above, saved under the same-named keys, including the key
     * "totalArea_coode".
     */
    String area_code, price_code, customType_code, totalArea_coode, roomType_code;
    /**
     * City "2" labels, read from the "_tor" keys in onResume and shown; nothing else in this class
     * writes them back.
     */
    String area_tor, price_tor, customType_tor, totalArea_tor, roomType_tor;
    String area_code_tor, price_code_tor, customType_code_tor, totalArea_coode_tor, roomType_code_tor;
    /**
     * Filled by GetConditionData and handed to the adapters in showPop; nothing here clears them,
     * so entries accumulate across calls.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();

    /**
     * Grids inside the drop-down, looked up in showPop. flow_layout_date holds areas,
     * flow_layout_house_type prices, flow_layout_house_area total areas, flow_layout_total_area
     * bedrooms and flow_layout_year custom types.
     */
    public RecyclerView flow_layout_year;
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;

    /**
     * Column count used by every grid in showPop.
     */
    int num = 3;
    View dropMenu;
    /**
     * Assigned at the end of showPop, after tv_ok's listener is set; the listener only runs once
     * the window is shown, so it is non-null by then.
     */
    CommonPopupWindow popupWindow;
    public TextView tv_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_preference);
        filterSelf();
        // Binding must happen before onResume touches tvArea, flow_layout and the other bound
        // views.
        ButterKnife.bind(this);
        // Registration lets BusMain receive selection events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so preferences saved while another screen was in front show up
        // on return.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // Only "1" and "2" are handled; any other value leaves the labels, chips and regionId as
        // they were.
        if (currentCity.equalsIgnoreCase("1")){
            regionId = "1";
            String multi = SharePreferenceUtils.getKeyString(this, "multi_area");
            LogUtils.customLog("multi_area:" + multi);
            addMultiArea(multi);
            area = SharePreferenceUtils.getKeyString(this, "area");
            price = SharePreferenceUtils.getKeyString(this, "price");
            customType = SharePreferenceUtils.getKeyString(this, "customType");
            totalArea = SharePreferenceUtils.getKeyString(this, "totalArea");
            roomType = SharePreferenceUtils.getKeyString(this, "roomType");
            area_code = SharePreferenceUtils.getKeyString(this, "area_code");
            price_code = SharePreferenceUtils.getKeyString(this, "price_code");
            customType_code = SharePreferenceUtils.getKeyString(this, "customType_code");
            totalArea_coode = SharePreferenceUtils.getKeyString(this, "totalArea_coode");
            roomType_code = SharePreferenceUtils.getKeyString(this, "roomType_code");
            // An empty stored label is shown as the "unlimited" text, which GetConditionData also
            // treats as meaning the first entry should be selected.
            if (area.equalsIgnoreCase("")){
                area = getString(R.string.string_unlimite);
            }
            if (price.equalsIgnoreCase("")){
                price = getString(R.string.string_unlimite);
            }
            if (customType.equalsIgnoreCase("")){
                customType = getString(R.string.string_unlimite);
            }
            if (totalArea.equalsIgnoreCase("")){
                totalArea = getString(R.string.string_unlimite);
            }
            if (roomType.equalsIgnoreCase("")){
                roomType = getString(R.string.string_unlimite);
            }
            tvArea.setText(area);
            tvTotalPrice.setText(price);
            tvHouseType.setText(customType);
            tvTotalArea.setText(totalArea);
            tvRoomType.setText(roomType);
            // The total-area row is shown only for city "1" and hidden for city "2".
            ll_total_area.setVisibility(View.VISIBLE);
        }else if (currentCity.equalsIgnoreCase("2")){
            // City "2" mirrors the branch above, but reads every value from the "_tor" keys,
            // including "multi_area_tor".
            regionId = "2";
            String multi = SharePreferenceUtils.getKeyString(this, "multi_area_tor");
            LogUtils.customLog("multi_area_tor:" + multi);
            addMultiArea(multi);
            area_tor = SharePreferenceUtils.getKeyString(this, "area_tor");
            price_tor = SharePreferenceUtils.getKeyString(this, "price_tor");
            customType_tor = SharePreferenceUtils.getKeyString(this, "customType_tor");
            totalArea_tor = SharePreferenceUtils.getKeyString(this, "totalArea_tor");
            roomType_tor = SharePreferenceUtils.getKeyString(this, "roomType_tor");
            area_code_tor = SharePreferenceUtils.getKeyString(this, "area_code_tor");
            price_code_tor = SharePreferenceUtils.getKeyString(this, "price_code_tor");
            customType_code_tor = SharePreferenceUtils.getKeyString(this, "customType_code_tor");
            totalArea_coode_tor = SharePreferenceUtils.getKeyString(this, "totalArea_coode_tor");
            roomType_code_tor = SharePreferenceUtils.getKeyString(this, "roomType_code_tor");
            if (area_tor.equalsIgnoreCase("")){
                area_tor = getString(R.string.string_unlimite);
            }
            if (price_tor.equalsIgnoreCase("")){
                price_tor = getString(R.string.string_unlimite);
            }
            if (customType_tor.equalsIgnoreCase("")){
                customType_tor = getString(R.string.string_unlimite);
            }
            if (totalArea_tor.equalsIgnoreCase("")){
                totalArea_tor = getString(R.string.string_unlimite);
            }
            if (roomType_tor.equalsIgnoreCase("")){
                roomType_tor = getString(R.string.string_unlimite);
            }
            tvArea.setText(area_tor);
            tvTotalPrice.setText(price_tor);
            tvHouseType.setText(customType_tor);
            tvTotalArea.setText(totalArea_tor);
            tvRoomType.setText(roomType_tor);
            ll_total_area.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the chips from a stored list string. Example: ["12-Downtown","15-Harbour"] loses
     * its brackets, is split on commas, then each piece loses its quotes and is split on "-", so
     * the chips read "Downtown" and "Harbour". An entry without "-" has no content[1] and throws.
     * A label containing "-" shows only the text before its next dash.
     */
    public void addMultiArea(String multi_area) {
        if (flow_layout != null){
            // Clearing first makes each resume replace the chips rather than append to them.
            flow_layout.removeAllViews();
        }

        // One params object is shared by every chip; setMargins takes raw pixels, here 20 on each
        // side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 0, 20, 0);
        // An empty string means no areas are stored, and the else branch shows a single smaller
        // (13sp) "unlimited" chip instead.
        if (!multi_area.equalsIgnoreCase("")){
            String reg = "\\[|\\]";
            multi_area = multi_area.replaceAll(reg, "");
            String[] array_area = multi_area.split(",");
            // split drops trailing empty strings, so input made only of commas yields an empty
            // array and no chips.
            if (array_area.length > 0) {
                for (int i = 0; i < array_area.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setPadding(10, 6, 10, 6);
                    textView.setTextColor(Color.parseColor("#368df3"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setLines(1);
                    String area_content = array_area[i];
                    area_content = area_content.replace("\"", "");
                    String[] content = area_content.split("-");
                    textView.setText(content[1]);
                    textView.setBackgroundResource(R.drawable.shape_my_preference_txt);
                    flow_layout.addView(textView, params);
                }
            }
        }else {
            TextView textView = new TextView(this);
            textView.setPadding(10, 6, 10, 6);
            textView.setTextColor(Color.parseColor("#368df3"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            textView.setText(getString(R.string.string_unlimite));
            textView.setBackgroundResource(R.drawable.shape_my_preference_txt);
            flow_layout.addView(textView, params);
        }
    }

    /**
     * Needs regionId and the city-"1" labels (area, customType, price, roomType, totalArea) to be
     * set first, since every loop compares against them.
     */
    public void GetConditionData(){
        pritaRenInterf.GetConditionData(regionId,httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // Retrofit gives a null body for unsuccessful responses; the lists are then left
                // untouched.
                if (response.body() == null) {
                    return;
                }
                // Selection rule, used in all five loops. If the saved label is the "unlimited"
                // text, only index 0 is set selected and the rest keep the server's flag.
                // Otherwise the item whose name matches case-insensitively is selected and every
                // other item is cleared. Areas match on getChinese, the other lists on getValue.
                // Example: price equals item 2's value, so item 2 is true and items 0, 1 and 3 are
                // false.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (area.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        if (i == 0) {
                            response.body().getData().getAreas().get(i).setSelected(true);
                        }
                    }else if (area.equalsIgnoreCase(response.body().getData().getAreas().get(i).getChinese())){
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }else {
                        response.body().getData().getAreas().get(i).setSelected(false);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }
                // Custom types follow the same rule, matched against customType.
                for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                    if (customType.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        if (i == 0) {
                            response.body().getData().getCustomType().get(i).setSelected(true);
                        }
                    }else if (customType.equalsIgnoreCase(response.body().getData().getCustomType().get(i).getValue())){
                        response.body().getData().getCustomType().get(i).setSelected(true);
                    }else {
                        response.body().getData().getCustomType().get(i).setSelected(false);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }
                // Price ranges follow the same rule, matched against price.
                for (int i = 0; i < response.body().getData().getListPrice().size(); i++) {
                    if (price.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        if (i == 0) {
                            response.body().getData().getListPrice().get(i).setSelected(true);
                        }
                    }else if (price.equalsIgnoreCase(response.body().getData().getListPrice().get(i).getValue())){
                        response.body().getData().getListPrice().get(i).setSelected(true);
                    }else {
                        response.body().getData().getListPrice().get(i).setSelected(false);
                    }

                    listPriceBeans.add(response.body().getData().getListPrice().get(i));
                }
                // Bedroom counts follow the same rule, matched against roomType.
                for (int i = 0; i < response.body().getData().getBedrooms().size(); i++) {
                    if (roomType.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        if (i == 0) {
                            response.body().getData().getBedrooms().get(i).setSelected(true);
                        }
                    }else if (roomType.equalsIgnoreCase(response.body().getData().getBedrooms().get(i).getValue())){
                        response.body().getData().getBedrooms().get(i).setSelected(true);
                    }else {
                        response.body().getData().getBedrooms().get(i).setSelected(false);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(i));
                }
                // Total areas follow the same rule, matched against totalArea.
                for (int i = 0; i < response.body().getData().getTotalArea().size(); i++) {
                    if (totalArea.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        if (i == 0) {
                            response.body().getData().getTotalArea().get(i).setSelected(true);
                        }
                    }else if (totalArea.equalsIgnoreCase(response.body().getData().getTotalArea().get(i).getValue())){
                        response.body().getData().getTotalArea().get(i).setSelected(true);
                    }else {
                        response.body().getData().getTotalArea().get(i).setSelected(false);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(i));
                }
            }

            // A failure is ignored, and the bean lists keep whatever they already held.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }


        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from keeping a reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back icon leaves through XActivityUtils; edit opens EditMyPreferenceActivity, and
     * onResume reloads the preferences on return.
     */
    @OnClick({R.id.iv_white_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_edit:
                startActivity(new Intent(this, EditMyPreferenceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a fresh drop-down on each call and binds it to the lists GetConditionData filled;
     * if they are still empty, the grids show nothing.
     */
    public void showPop(){
        dropMenu = LayoutInflater.from(this).inflate(R.layout.layout_my_preference, null);
        flow_layout_date = dropMenu.findViewById(R.id.flow_layout_date);
        flow_layout_house_type = dropMenu.findViewById(R.id.flow_layout_house_type);
        flow_layout_house_area = dropMenu.findViewById(R.id.flow_layout_house_area);
        flow_layout_total_area = dropMenu.findViewById(R.id.flow_layout_total_area);
        flow_layout_year = dropMenu.findViewById(R.id.flow_layout_year);
        tv_ok = dropMenu.findViewById(R.id.tv_ok);

        // Auto-measure lets the grid wrap its content inside the drop-down. With nested scrolling
        // off, scrolling is left to the enclosing layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(
                num, GridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        flow_layout_date.setLayoutManager(manager);
        flow_layout_date.setNestedScrollingEnabled(false);
        HouseAreaListAdapter adapter = new HouseAreaListAdapter(this);
        adapter.setDataList(bcAreasBeans);
        flow_layout_date.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        StaggeredGridLayoutManager priceManager = new StaggeredGridLayoutManager(
                num, GridLayoutManager.VERTICAL);
        priceManager.setAutoMeasureEnabled(true);
        flow_layout_house_type.setLayoutManager(priceManager);
        flow_layout_house_type.setNestedScrollingEnabled(false);
        HousePriceListAdapter priceAdapter = new HousePriceListAdapter(this);
        priceAdapter.setDataList(listPriceBeans);
        flow_layout_house_type.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();

        // Total areas use a plain GridLayoutManager with the same column count, so rows line up
        // instead of staggering.
        GridLayoutManager totalAreaManager = new GridLayoutManager(this, num);
        flow_layout_house_area.setLayoutManager(totalAreaManager);
        flow_layout_house_area.setNestedScrollingEnabled(false);
        HouseTotalAreaListAdapter totalAreaAdapter = new HouseTotalAreaListAdapter(this);
        totalAreaAdapter.setDataList(totalAreaBeanList);
        flow_layout_house_area.setAdapter(totalAreaAdapter);
        totalAreaAdapter.notifyDataSetChanged();

        StaggeredGridLayoutManager bedroomsManager = new StaggeredGridLayoutManager(
                num, GridLayoutManager.VERTICAL);
        bedroomsManager.setAutoMeasureEnabled(true);
        flow_layout_total_area.setLayoutManager(bedroomsManager);
        flow_layout_total_area.setNestedScrollingEnabled(false);
        HouseTypeListAdapter bedroomsAdapter = new HouseTypeListAdapter(this);
        bedroomsAdapter.setDataList(bedroomsBeanList);
        flow_layout_total_area.setAdapter(bedroomsAdapter);
        bedroomsAdapter.notifyDataSetChanged();

        StaggeredGridLayoutManager customTypeManager = new StaggeredGridLayoutManager(
                num, GridLayoutManager.VERTICAL);
        customTypeManager.setAutoMeasureEnabled(true);
        flow_layout_year.setLayoutManager(customTypeManager);
        flow_layout_year.setNestedScrollingEnabled(false);
        HouseCustomTypeListAdapter customTypeAdapter = new HouseCustomTypeListAdapter(this);
        customTypeAdapter.setDataList(customTypeBeanList);
        flow_layout_year.setAdapter(customTypeAdapter);
        customTypeAdapter.notifyDataSetChanged();

        // Confirm saves whatever BusMain last set, or the values onResume loaded if no event
        // arrived. It always writes the un-suffixed keys, whichever city is current.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "area_code" , area_code);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "area" , area);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "price_code" , price_code);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "price" , price);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "totalArea_coode" , totalArea_coode);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "totalArea" , totalArea);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "roomType_code" , roomType_code);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "roomType" , roomType);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "customType_code" , customType_code);
                SharePreferenceUtils.saveKeyString(MyPreferenceActivity.this, "customType" , customType);
                tvArea.setText(area);
                tvTotalPrice.setText(price);
                tvHouseType.setText(customType);
                tvTotalArea.setText(totalArea);
                tvRoomType.setText(roomType);
                // Notifies other bus subscribers that the conditions changed; this class's own
                // BusMain reacts only to its five selection types.
                EventBus.getDefault().post(new BusEntity(EventBusState.UPDATE_CONDITION));
            }
        });
        // The window spans the full width, sizes to its content and is anchored just below rl_top.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(dropMenu)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(rl_top);
    }

    /**
     * Delivered on the main thread, so field updates do not race the OK click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity){
        // Content has the form "code_label": "7_North" sets area_code "7" and area "North".
        // Content without "_" throws, and a label containing "_" is cut at it. Changes stay in
        // memory until OK is pressed.
        if (busEntity.getType() == EventBusState.HOUSE_AREA){
            area_code = busEntity.getContent().split("_")[0];
            area = busEntity.getContent().split("_")[1];
        }
        if (busEntity.getType() == EventBusState.HOUSE_PRICE){
            price_code = busEntity.getContent().split("_")[0];
            price = busEntity.getContent().split("_")[1];
        }
        if (busEntity.getType() == EventBusState.TOTALAREA){
            totalArea_coode = busEntity.getContent().split("_")[0];
            totalArea = busEntity.getContent().split("_")[1];
        }
        // HOUSETYPE fills the room-type pair, while the separate HOUSE_TYPE below fills the
        // custom-type pair.
        if (busEntity.getType() == EventBusState.HOUSETYPE){
            roomType_code = busEntity.getContent().split("_")[0];
            roomType = busEntity.getContent().split("_")[1];
        }
        if (busEntity.getType() == EventBusState.HOUSE_TYPE){
            customType_code = busEntity.getContent().split("_")[0];
            customType = busEntity.getContent().split("_")[1];
        }
    }
}
