/*
 * Collects the property details for a valuation request and passes them to
 * SecondEvaluationConditionsActivity as an EvaluationConditionBean. The screen starts either empty
 * or prefilled from an EvaluationHistoryBean.DataBean sent under "evaluations". It can be refilled
 * later by picking a result from the address search, which QueryAddress loads once three or more
 * characters are typed. Seek bars, text watchers, radio buttons and EventBus events (area choice
 * and property type) all write into the shared fields such as the counts, houseType, areaCode and
 * codeList. Most edits post message 2 to the handler to refresh the Next button, while a type
 * change posts message 1 to apply that type's seek bar limits and visible sections; isSeekBarEdit
 * mutes onProgressChanged while bars are being set from data.
 */
package com.dravino.johomeweitao.appraisal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.AddressSearchListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AddressSearchBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.EvaluationConditionBean;
import com.dravino.johomeweitao.bean.EvaluationHistoryBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.fragments.AreaSelectDialogFragment;
import com.dravino.johomeweitao.fragments.SelectPropertyTypeFragment;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 房屋评估条件
 */
public class EvaluationConditionsActivity extends BaseActivity implements ClearEditText.ClearClose, SeekBar.OnSeekBarChangeListener, AddressSearchListAdapter.SelectAddress {
    @BindView(R.id.tv_bed_count)
    TextView tvBedCount;
    @BindView(R.id.tv_bath_count)
    TextView tvBathCount;
    @BindView(R.id.tv_kitchen_count)
    TextView tvKitchenCount;
    @BindView(R.id.tv_park_count)
    TextView tvParkCount;
    @BindView(R.id.bed_seek_bar)
    AppCompatSeekBar bedSeekBar;
    @BindView(R.id.bath_seek_bar)
    AppCompatSeekBar bathSeekBar;
    @BindView(R.id.kitchen_seek_bar)
    AppCompatSeekBar kitchenSeekBar;
    @BindView(R.id.kitchen_park_bar)
    AppCompatSeekBar kitchenParkBar;
    @BindView(R.id.condition_seek_bar)
    AppCompatSeekBar conditionSeekBar;
    @BindView(R.id.age_seek_bar)
    AppCompatSeekBar ageSeekBar;
    @BindView(R.id.tv_house_condition)
    TextView tvHouseCondition;
    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;
    @BindView(R.id.tv_bed_max)
    TextView tvBedMax;
    @BindView(R.id.tv_bath_max)
    TextView tvBathMax;
    @BindView(R.id.tv_kitchen_max)
    TextView tvKitchenMax;
    @BindView(R.id.tv_park_max)
    TextView tvParkMax;
    @BindView(R.id.tv_age_max)
    TextView tvAgeMax;
    @BindView(R.id.tv_age_min)
    TextView tvAgeMin;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edittext_address)
    AppCompatEditText edittextAddress;
    @BindView(R.id.area_edittext)
    AppCompatEditText areaEdittext;
    @BindView(R.id.land_area_edittext)
    AppCompatEditText landAreaEdittext;
    @BindView(R.id.age_edittext)
    AppCompatEditText ageEdittext;

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.ll_constructor)
    LinearLayout llConstructor;
    @BindView(R.id.ll_househand)
    LinearLayout llHousehand;
    @BindView(R.id.ll_land_area)
    LinearLayout llLandArea;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup1;
    @BindView(R.id.radio_1)
    AppCompatRadioButton radio1;
    @BindView(R.id.radio_2)
    AppCompatRadioButton radio2;
    @BindView(R.id.radio_3)
    AppCompatRadioButton radio3;
    @BindView(R.id.radio_4)
    AppCompatRadioButton radio4;


    @BindView(R.id.address_recyclerview)
    RecyclerView addressRecyclerview;
    @BindView(R.id.ll_middle_content)
    LinearLayout llMiddleContent;

    /**
     * Both are built again on each showHouseType call, so they only refer to the most recent
     * popup.
     */
    CommonPopupWindow popupWindow;
    View dropMenu;
    /**
     * Hold "1" or "2" from the radio buttons, or "" until one is chosen; the Next click requires
     * both to be non-empty when houseType is 3.
     */
    String houseConstructor = "";
    String houseHand = "";

    String areaCode;//区域code
    String areaName;//区域name
    String areas = "";//区域名字
    int houseType = 2;//房产类型 1 别墅,2 联排,3 公馆,4 排屋
    int bedCount;//卧室数量
    int bathCount;//卫浴数量
    int kitchenCount;//厨房数量
    int parkCount;//车位数量
    int houseCondition;//房屋条件
    int houseAge;//房龄
    String houseArea = "";//房屋面积
    String landArea = "";//土地面积
    String addressid = "";//地址id

    EvaluationHistoryBean.DataBean dataBean;//上个界面传过来的参数

    boolean isSeekBarEdit = true;//seekbar是否是识别改变的，true 是手动滑动的，false是编辑地址带入参数
    List<AddressSearchBean.DataBean> dataBeanArrayList = new ArrayList<>();//搜索地址返回的数据

    AddressSearchListAdapter addressSearchListAdapter;//地址搜索结果适配器

    String address = "";//地址

    /**
     * Sub-area codes sent as setSubArea. A prefill or address pick puts exactly one code here,
     * while an area event replaces the whole list with the event's list.
     */
    List<String> codeList = new ArrayList<>();//区域code集合
    /**
     * Filled once by GetConditionData; the area dialog opens only after this list has entries, and
     * addressSelect looks area names up in it.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();

    /**
     * Being true is enough by itself to enable Next in isNextEnable, even when every count and
     * text field is still at its default.
     */
    boolean isChange = false;//表示房产类型是否改变了

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched. The prefill
     * also runs before the seek bar listeners and text watchers are attached, so its setText and
     * setProgress calls fire no callback and start no address search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation_conditions_layout);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A non-null bean means an earlier valuation is being edited, so every field and view is
        // loaded from it.
        dataBean = (EvaluationHistoryBean.DataBean) getIntent().getSerializableExtra("evaluations");
        if (dataBean != null) {
            // False marks the bars as loaded from data; the first touch on any bar sets it back to
            // true through onStartTrackingTouch.
            isSeekBarEdit = false;
            houseType = dataBean.getCustomtype();
            address = dataBean.getAddress();
            edittextAddress.setText(address);
            edittextAddress.setSelection(address.length());

            bedCount = dataBean.getBedrooms();
            bathCount = dataBean.getBathrooms();
            kitchenCount = dataBean.getKitchens();
            parkCount = dataBean.getParkingtotal();

            // Limits per type: type 2 caps bedrooms at 5 and bathrooms at 3 and hides the
            // construction, land-title and land-area sections. Type 3 uses 7 and 7 and shows
            // construction and land title, type 1 uses 10 and 7, caps parking at 5 and shows land
            // area, and type 4 uses 7 and 7 with land area. The same table is repeated in handler
            // message 1 and in addressSelect, so a change must be made in all three.
            if (houseType == 2) {//联排
                bedSeekBar.setMax(5);
                bathSeekBar.setMax(3);
                tvBedMax.setText(bedSeekBar.getMax() + "+");
                tvBathMax.setText(bathSeekBar.getMax() + "+");
                llConstructor.setVisibility(View.GONE);
                llHousehand.setVisibility(View.GONE);
                llLandArea.setVisibility(View.GONE);
            } else if (houseType == 3) {//公馆
                bedSeekBar.setMax(7);
                bathSeekBar.setMax(7);
                tvBedMax.setText(bedSeekBar.getMax() + "+");
                tvBathMax.setText(bathSeekBar.getMax() + "+");
                llConstructor.setVisibility(View.VISIBLE);
                llHousehand.setVisibility(View.VISIBLE);
                llLandArea.setVisibility(View.GONE);
            } else if (houseType == 1) {//别墅
                bedSeekBar.setMax(10);
                bathSeekBar.setMax(7);
                kitchenParkBar.setMax(5);
                tvBedMax.setText(bedSeekBar.getMax() + "+");
                tvBathMax.setText(bathSeekBar.getMax() + "+");
                tvParkMax.setText(kitchenParkBar.getMax() + "+");
                llConstructor.setVisibility(View.GONE);
                llHousehand.setVisibility(View.GONE);
                llLandArea.setVisibility(View.VISIBLE);
            } else if (houseType == 4) {//排屋
                bedSeekBar.setMax(7);
                bathSeekBar.setMax(7);
                tvBedMax.setText(bedSeekBar.getMax() + "+");
                tvBathMax.setText(bathSeekBar.getMax() + "+");
                llConstructor.setVisibility(View.GONE);
                llHousehand.setVisibility(View.GONE);
                llLandArea.setVisibility(View.VISIBLE);
            }

            // Progress is set after setMax so it is clamped against this type's limit; for
            // example, 8 bedrooms on a type 1 bar (max 10) stays 8. The count fields above keep
            // the raw values from the bean.
            bedSeekBar.setProgress(dataBean.getBedrooms());
            bathSeekBar.setProgress(dataBean.getBathrooms());
            kitchenSeekBar.setProgress(dataBean.getKitchens());
            kitchenParkBar.setProgress(dataBean.getParkingtotal());

            // The count labels show the bean's values directly rather than reading them back from
            // the bars.
            tvBedCount.setText("" + dataBean.getBedrooms());
            tvBathCount.setText("" + dataBean.getBathrooms());
            tvKitchenCount.setText("" + dataBean.getKitchens());
            tvParkCount.setText("" + dataBean.getParkingtotal());

            // These setText calls happen before the watchers are attached, so houseArea and
            // landArea stay "" here; the Next click reads both fields directly, so the prefilled
            // text still counts.
            areaEdittext.setText("" + dataBean.getTotalarea());
            houseAge = dataBean.getAge();
            landAreaEdittext.setText("" + dataBean.getLandarea());
            areas = dataBean.getSubAreaName();
            areaName = dataBean.getAreaName();
            // The label joins the area name and the sub-area names with a full-width colon.
            tvArea.setText(areaName + "：" + areas);

            addressid = dataBean.getAddressid();

            // Maps the numeric type to its label; type 3 also restores the construction and
            // land-title radio choices.
            String type = "";
            switch (houseType) {
                case 1:
                    type = getString(R.string.string_villa);
                    break;
                case 2:
                    type = getString(R.string.string_united_platoon);
                    break;
                case 3:
                    type = getString(R.string.string_apartment);
                    houseConstructor = dataBean.getConstruction();
                    // "1" checks the first button and "2" the second, while any other non-empty
                    // value unchecks both and houseConstructor keeps that value. Checking a button
                    // also calls onRadioCheck, which writes the same "1" or "2" back, because the
                    // ButterKnife listeners are already bound.
                    if (!houseConstructor.isEmpty()) {
                        if (houseConstructor.equalsIgnoreCase("1")) {
                            radio1.setChecked(true);
                            radio2.setChecked(false);
                        } else {
                            if (houseConstructor.equalsIgnoreCase("2")) {
                                radio1.setChecked(false);
                                radio2.setChecked(true);
                            } else {
                                radio1.setChecked(false);
                                radio2.setChecked(false);
                            }
                        }
                    }
                    houseHand = dataBean.getLandtitle();
                    if (!houseHand.isEmpty()) {
                        if (houseHand.equalsIgnoreCase("1")) {
                            radio3.setChecked(true);
                            radio4.setChecked(false);
                        } else {
                            if (houseHand.equalsIgnoreCase("2")) {
                                radio3.setChecked(false);
                                radio4.setChecked(true);
                            } else {
                                radio3.setChecked(false);
                                radio4.setChecked(false);
                            }
                        }
                    }
                    break;
                case 4:
                    type = getString(R.string.string_double_spelling);
                    break;
            }
            tv_house_type.setText(type);
            // Only a single sub-area code is restored, so codeList holds one entry after an edit
            // prefill.
            areaCode = dataBean.getArea();
            codeList.add(dataBean.getSubarea());
            ageEdittext.setText("" + dataBean.getAge());
            // The bean carries no condition level, so houseCondition starts from the bar's initial
            // progress.
            houseCondition = conditionSeekBar.getProgress();
            // Stores the prefilled area selection under the keys "areas", "areaCode" and
            // "codeList".
            SharePreferenceUtils.saveKeyString(this, "areas", areas);
            SharePreferenceUtils.saveKeyString(this, "areaCode", areaCode);
            SharePreferenceUtils.saveList(this, "codeList", codeList);
        } else {
            // New entry: the counts start from the bars' initial progress, and the stored area
            // keys are reset to empty values and a null list so an earlier selection is not left
            // behind.
            bedCount = bedSeekBar.getProgress();
            bathCount = bathSeekBar.getProgress();
            kitchenCount = kitchenSeekBar.getProgress();
            parkCount = kitchenParkBar.getProgress();
            houseCondition = conditionSeekBar.getProgress();
            SharePreferenceUtils.saveKeyString(this, "areaCode", "");
            SharePreferenceUtils.saveKeyString(this, "areas", "");
            SharePreferenceUtils.saveList(this, "codeList", null);
        }

        bedSeekBar.setOnSeekBarChangeListener(this);
        bathSeekBar.setOnSeekBarChangeListener(this);
        kitchenSeekBar.setOnSeekBarChangeListener(this);
        kitchenParkBar.setOnSeekBarChangeListener(this);
        conditionSeekBar.setOnSeekBarChangeListener(this);
        ageSeekBar.setOnSeekBarChangeListener(this);
        // Starts the asynchronous area list fetch, then posts message 2 so the Next button shows
        // its initial enabled or disabled state.
        GetConditionData();
        handler.sendEmptyMessage(2);

        areaEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps houseArea in step with the field and re-evaluates Next on every keystroke;
                // the land-area watcher below does the same for landArea.
                houseArea = s.toString();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        landAreaEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                landArea = s.toString();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edittextAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three or more characters show the results list and query with the current
                // areaCode; for example, "abc" searches while "ab" does not. A shorter text resets
                // the form's search state: bars are unmuted, areaCode is cleared so the next query
                // goes out with an empty area code, old results are dropped, and the middle
                // section comes back.
                address = s.toString();
                if (address.length() >= 3) {
                    tv_complete.setVisibility(View.VISIBLE);
                    addressRecyclerview.setVisibility(View.VISIBLE);
                    llMiddleContent.setVisibility(View.GONE);
                    QueryAddress(s.toString(), areaCode);
                } else {
                    isSeekBarEdit = true;
                    areaCode = "";
                    tv_complete.setVisibility(View.GONE);
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                    // Uses the adapter that is created at the end of onCreate; this watcher fires
                    // only on later edits, by which time the adapter exists.
                    addressSearchListAdapter.clear();
                    addressSearchListAdapter.notifyDataSetChanged();
                    addressRecyclerview.setVisibility(View.GONE);
                    llMiddleContent.setVisibility(View.VISIBLE);
                }
                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        ageEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                // An empty field gives age 0, and any other text is parsed as an int. This watcher
                // posts no message 2, so age edits alone do not refresh the Next button.
                houseAge = text.isEmpty() ? 0 : Integer.parseInt(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // The age axis is labelled from 0 up to the bar's max, each followed by the year unit
        // string.
        tvAgeMin.setText("0" + getString(R.string.string_year));
        tvAgeMax.setText(ageSeekBar.getMax() + getString(R.string.string_year));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressRecyclerview.setLayoutManager(linearLayoutManager);
        addressSearchListAdapter = new AddressSearchListAdapter(this);
        addressSearchListAdapter.setSelectAddress(this);
        addressRecyclerview.setAdapter(addressSearchListAdapter);
    }

    /**
     * Sends the typed text and area code and replaces the visible results with the response. A
     * null body returns early and leaves the previous results in place, while a response with
     * empty data leaves the list cleared.
     */
    public void QueryAddress(String address,String areacode) {
        assesPritarenInterf.QueryAddress(address,areacode).enqueue(new BaseCallBack<AddressSearchBean>() {
            @Override
            public void onResponse(Call<AddressSearchBean> call, Response<AddressSearchBean> response) {
                super.onResponse(call, response);
                if (response.body() == null){
                    return;
                }
                // Old results are cleared only when some exist, just before the new ones are
                // added, so the list shows one response at a time.
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    dataBeanArrayList.clear();
                    addressSearchListAdapter.clear();
                    addressSearchListAdapter.notifyDataSetChanged();
                }
                AddressSearchBean addressSearchBean = response.body();
                if (addressSearchBean.getData() != null && addressSearchBean.getData().size() > 0) {
                    dataBeanArrayList.addAll(addressSearchBean.getData());
                    addressSearchListAdapter.setDataList(dataBeanArrayList);
                    addressSearchListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AddressSearchBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Runs on the main thread and handles two event types: an area choice and a property type
     * choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.NOTIFY_AREAS) {//选择区域
            areas = busEntity.getContent();
            // The event's area code has the form "code_name", so "A1_North" gives areaCode "A1"
            // and areaName "North"; only the first two parts split on "_" are used.
            areaCode = busEntity.getAreaCode().split("_")[0];
            areaName = busEntity.getAreaCode().split("_")[1];
            codeList = busEntity.getSubAreaCodeList();
            // When the content equals the "choose areas" prompt string, that prompt is shown alone
            // without the area name prefix.
            if (!areas.equalsIgnoreCase(getString(R.string.string_choose_areas))) {
                tvArea.setText(areaName + "：" + areas);
            } else {
                tvArea.setText(areas);
            }
            LogUtils.customLog("areaCode:"+areaCode);
            LogUtils.customLog("codeList:"+codeList);
            LogUtils.customLog("areas:"+areas);
            handler.sendEmptyMessage(2);
        }

        if (busEntity.getType() == EventBusState.PROPERTY_TYPE) {//选择物业类型
            // The content has the form "type_label"; for example, "3_X" sets houseType 3 and shows
            // label X.
            houseType = Integer.parseInt(busEntity.getContent().split("_")[0]);
            isChange = true;
            tv_house_type.setText(busEntity.getContent().split("_")[1]);
            // Changing the type resets every bar to 0. The counts, age, labels and houseCondition
            // are then read back explicitly, because onProgressChanged may be muted by isSeekBarEdit.
            bedSeekBar.setProgress(0);
            bathSeekBar.setProgress(0);
            kitchenSeekBar.setProgress(0);
            kitchenParkBar.setProgress(0);
            conditionSeekBar.setProgress(0);
            ageSeekBar.setProgress(0);
            bedCount = bedSeekBar.getProgress();
            bathCount = bathSeekBar.getProgress();
            kitchenCount = kitchenSeekBar.getProgress();
            parkCount = kitchenParkBar.getProgress();
            houseAge = ageSeekBar.getProgress();
            tvBedCount.setText("" + bedSeekBar.getProgress());
            tvBathCount.setText("" + bathSeekBar.getProgress());
            tvKitchenCount.setText("" + kitchenSeekBar.getProgress());
            tvParkCount.setText("" + kitchenParkBar.getProgress());

            // A condition of 0 matches no branch, so tvHouseCondition keeps whatever text it
            // showed before the reset.
            houseCondition = conditionSeekBar.getProgress();
            if (houseCondition == 1) {
                tvHouseCondition.setText(getString(R.string.string_normal));
            } else if (houseCondition == 2) {
                tvHouseCondition.setText(getString(R.string.string_average));
            } else if (houseCondition == 3) {
                tvHouseCondition.setText(getString(R.string.string_best));
            }
            tvHouseAge.setText("" + ageSeekBar.getProgress());
            // Message 1 then applies the new type's bar limits and section visibility; the
            // progress was already reset to 0 above.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnCheckedChanged({R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.radio_1:
                if (isChecked) {
                    houseConstructor = "1";
                }
                break;
            case R.id.radio_2:
                if (isChecked) {
                    houseConstructor = "2";
                }
                break;
            case R.id.radio_3:
                if (isChecked) {
                    houseHand = "1";
                }
                break;
            case R.id.radio_4:
                if (isChecked) {
                    houseHand = "2";
                }
                break;
        }
    }

    /**
     * Fetches the area list for currentCity in httpLanguage and copies it into bcAreasBeans; a
     * failure is only logged, so the area dialog stays unavailable.
     */
    public void GetConditionData() {
        pritaRenInterf.GetConditionData(currentCity,httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null){
                    return;
                }
                // Entry 1 is marked selected and then entry 0 is dropped, so the selected entry
                // ends up first; for example, a server list [X, Y, Z] becomes [Y(selected), Z].
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 1) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }
                bcAreasBeans.remove(0);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    /**
     * Dispatches the back, area, type, close-results and Next taps.
     */
    @OnClick({R.id.rl_layout, R.id.tv_complete, R.id.rl_type, R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.rl_layout://区域
                // Until GetConditionData has filled the list, a tap on the area row does nothing.
                if (bcAreasBeans != null && bcAreasBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    SerializableCollection<ConditionListBean.DataBean.BcAreasBean> serializableCollection = new SerializableCollection<>();
                    // The list is wrapped in SerializableCollection so it can travel in the Bundle
                    // under "areas".
                    serializableCollection.setDataList(bcAreasBeans);
                    bundle.putSerializable("areas", serializableCollection);
                    AreaSelectDialogFragment areaSelectDialogFragment = new AreaSelectDialogFragment();
                    areaSelectDialogFragment.setArguments(bundle);
                    areaSelectDialogFragment.show(getSupportFragmentManager(), "areaSelectDialogFragment");
                }
                break;
            case R.id.rl_type:
                // The chosen type comes back through BusMain as a PROPERTY_TYPE event, not through
                // a return value.
                SelectPropertyTypeFragment selectPropertyTypeFragment = new SelectPropertyTypeFragment();
                selectPropertyTypeFragment.show(getSupportFragmentManager(),"selectPropertyTypeFragment");
                break;
            case R.id.tv_complete:
                // Closes the search results and brings back the form without changing the typed
                // address.
                tv_complete.setVisibility(View.GONE);
                addressRecyclerview.setVisibility(View.GONE);
                llMiddleContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_next:
                // Both areas are re-read from the fields here, because prefilled text never passed
                // through the watchers.
                houseArea = areaEdittext.getText().toString().trim();
                landArea = landAreaEdittext.getText().toString().trim();

                if (address.isEmpty()){
                    ToastUtils.showShort("请输入地址");
                    return;
                }

                // Type 3 requires both a construction choice and a land-title choice; each missing
                // one stops with a toast.
                if (houseType == 3) {//选择的是公馆
                    if (houseConstructor.isEmpty()) {
                        ToastUtils.showShort("请选择房屋结构");
                        return;
                    }
                    if (houseHand.isEmpty()) {
                        ToastUtils.showShort("请选择房屋产权");
                        return;
                    }
                }
                // An empty total area is sent as "0". Land area is required for type 1, while for
                // type 4 an empty value is sent as "0".
                if (houseArea.isEmpty()) {
                    houseArea = "0";
                }
                if (houseType == 1 && landArea.isEmpty()) {//别墅土地面积//排屋土地面积可能是0
                    ToastUtils.showShort("请输入土地面积");
                    return;
                }
                if (houseType == 4 && landArea.isEmpty()) {//别墅土地面积//排屋土地面积可能是0
                    landArea = "0";
                }

                // Construction and land title are set only for type 3, and land area only for
                // types 1 and 4; for other types those fields are left as the bean created them.
                EvaluationConditionBean evaluationConditionBean = new EvaluationConditionBean();
                evaluationConditionBean.setArea(areaCode);
                evaluationConditionBean.setAreaName(areaName);
                evaluationConditionBean.setSubArea(codeList);
                evaluationConditionBean.setCustomType(houseType);
                evaluationConditionBean.setAddress(address);
                if (houseType == 3) {//选择的是公馆
                    evaluationConditionBean.setConstruction(houseConstructor);
                    evaluationConditionBean.setLandTitle(houseHand);
                }

                evaluationConditionBean.setBedrooms(bedCount);
                evaluationConditionBean.setBathrooms(bathCount);
                evaluationConditionBean.setKitchens(kitchenCount);
                evaluationConditionBean.setParkingTotal(parkCount);
                evaluationConditionBean.setLevel(houseCondition);
                evaluationConditionBean.setAge(houseAge);
                evaluationConditionBean.setAddressid(addressid);

                evaluationConditionBean.setTotalArea(houseArea);
                if (houseType == 1 || houseType == 4) {//别墅和排屋多一个土地面积
                    evaluationConditionBean.setLandArea(landArea);
                }

                Intent intent = new Intent(EvaluationConditionsActivity.this, SecondEvaluationConditionsActivity.class);
                // The display name of the sub-areas travels separately from the bean under
                // "areas".
                intent.putExtra("evaluations", evaluationConditionBean);
                intent.putExtra("areas", areas);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a dropdown with four type choices under rl_type. Each choice sets houseType, sets
     * isChange, copies its own text into the type label and posts message 1. Unlike the
     * PROPERTY_TYPE event, it does not reset the bars or counts.
     */
    public void showHouseType() {
        dropMenu = LayoutInflater.from(this).inflate(R.layout.pop_type_down_layout, null);
        TextView txt_1 = dropMenu.findViewById(R.id.txt_1);
        TextView txt_2 = dropMenu.findViewById(R.id.txt_2);
        TextView txt_3 = dropMenu.findViewById(R.id.txt_3);
        TextView txt_4 = dropMenu.findViewById(R.id.txt_4);
        TextView tv_cancel = dropMenu.findViewById(R.id.tv_cancel);


        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(dropMenu)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener((view, layoutResId) -> {
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(rl_type, -13, -82);

        txt_1.setOnClickListener(view -> {//别墅
            houseType = 1;
            isChange = true;
            tv_house_type.setText(txt_1.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txt_2.setOnClickListener(view -> {//联排
            houseType = 2;
            isChange = true;
            tv_house_type.setText(txt_2.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txt_3.setOnClickListener(view -> {//公馆
            houseType = 3;
            isChange = true;
            tv_house_type.setText(txt_3.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txt_4.setOnClickListener(view -> {//排屋
            houseType = 4;
            isChange = true;
            tv_house_type.setText(txt_4.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        tv_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Applies UI updates from one place: message 1 sets the bar limits and sections for houseType,
     * and message 2 refreshes the Next button. It is created without an explicit Looper, so it
     * runs on the thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (houseType == 2) {//联排
                    // Only type 1 sets a parking max; the other types leave the parking bar at
                    // whatever limit it already has.
                    bedSeekBar.setMax(5);
                    bathSeekBar.setMax(3);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");
                    llConstructor.setVisibility(View.GONE);
                    llHousehand.setVisibility(View.GONE);
                    llLandArea.setVisibility(View.GONE);
                } else if (houseType == 3) {//公馆
                    bedSeekBar.setMax(7);
                    bathSeekBar.setMax(7);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");
                    llConstructor.setVisibility(View.VISIBLE);
                    llHousehand.setVisibility(View.VISIBLE);
                    llLandArea.setVisibility(View.GONE);
                } else if (houseType == 1) {//别墅
                    bedSeekBar.setMax(10);
                    bathSeekBar.setMax(7);
                    kitchenParkBar.setMax(5);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");
                    tvParkMax.setText(kitchenParkBar.getMax() + "+");
                    llConstructor.setVisibility(View.GONE);
                    llHousehand.setVisibility(View.GONE);
                    llLandArea.setVisibility(View.VISIBLE);
                } else if (houseType == 4) {//排屋
                    bedSeekBar.setMax(7);
                    bathSeekBar.setMax(7);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");
                    llConstructor.setVisibility(View.GONE);
                    llHousehand.setVisibility(View.GONE);
                    llLandArea.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 2) {
                // The background, clickable and enabled states are all taken from isNextEnable,
                // which depends only on fields that do not change between these calls.
                if (isNextEnable()) {
                    tvNext.setBackgroundResource(R.drawable.shape_next);
                } else {
                    tvNext.setBackgroundResource(R.drawable.shape_disable_next);
                }
                tvNext.setClickable(isNextEnable());
                tvNext.setEnabled(isNextEnable());
            }
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (isSeekBarEdit) {
            if (bedSeekBar == seekBar) {
                bedCount = seekBar.getProgress();
                tvBedCount.setText("" + bedCount);
                bedSeekBar.setProgress(bedCount);
            }
            if (bathSeekBar == seekBar) {
                bathCount = seekBar.getProgress();
                tvBathCount.setText("" + bathCount);
                bathSeekBar.setProgress(bathCount);
            }
            if (kitchenSeekBar == seekBar) {
                kitchenCount = seekBar.getProgress();
                tvKitchenCount.setText("" + kitchenCount);
                kitchenSeekBar.setProgress(kitchenCount);
            }
            if (kitchenParkBar == seekBar) {
                parkCount = seekBar.getProgress();
                tvParkCount.setText("" + parkCount);
                kitchenParkBar.setProgress(parkCount);
            }
            if (conditionSeekBar == seekBar) {
                houseCondition = seekBar.getProgress();
                if (houseCondition == 1) {
                    tvHouseCondition.setText(getString(R.string.string_normal));
                } else if (houseCondition == 2) {
                    tvHouseCondition.setText(getString(R.string.string_average));
                } else if (houseCondition == 3) {
                    tvHouseCondition.setText(getString(R.string.string_best));
                }
                conditionSeekBar.setProgress(houseCondition);
            }
            if (ageSeekBar == seekBar) {
                houseAge = seekBar.getProgress();
                tvHouseAge.setText("" + houseAge);
                ageSeekBar.setProgress(houseAge);
            }
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The first touch on any bar unmutes onProgressChanged, so a drag after a prefill or an
        // address pick updates the counts again.
        isSeekBarEdit = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekBarEdit = true;
    }

    /**
     * True as soon as any one input differs from its starting empty or zero value. For example,
     * with everything at its default except houseArea "120", the button is enabled. The actual
     * checks happen only in the Next click.
     */
    public boolean isNextEnable() {//判断“下一页”按钮是否能点击
        boolean enable = false;
        if (!address.isEmpty() || !addressid.isEmpty() || !areas.isEmpty() || isChange || bedCount != 0 || bathCount != 0 ||
                kitchenCount != 0 || parkCount != 0 || houseCondition != 0 || houseAge != 0
                || !houseArea.isEmpty() || !landArea.isEmpty()
        )
            enable = true;
        return enable;
    }

    @Override
    public void clearClose() {

    }

    /**
     * Fills the form from a picked search result: type, areas, counts, construction and land
     * title, area codes and age, then resolves the area names from bcAreasBeans.
     */
    @Override
    public void addressSelect(AddressSearchBean.DataBean dataBean) {
        // Set first so the setProgress calls below bypass onProgressChanged; the count fields are
        // assigned directly from the result instead.
        isSeekBarEdit = false;
        addressid = dataBean.getId();
        address = dataBean.getAddress();
        // This setText runs the address watcher, which reopens the results list and starts a new
        // query for the same text, so the list is hidden again on the next lines.
        edittextAddress.setText(address);
        edittextAddress.setSelection(address.length());
        addressRecyclerview.setVisibility(View.GONE);
        llMiddleContent.setVisibility(View.VISIBLE);

        houseType = dataBean.getCustomType();
        // These setText calls run their watchers, so houseArea and landArea are updated and
        // message 2 is posted.
        areaEdittext.setText("" + dataBean.getTotalArea());
        landAreaEdittext.setText("" + dataBean.getLandArea());
        bedCount = dataBean.getBedrooms();
        bathCount = dataBean.getBathrooms();
        kitchenCount = dataBean.getKitchens();
        parkCount = dataBean.getParkingTotal();

        if (houseType == 2) {//联排
            bedSeekBar.setMax(5);
            bathSeekBar.setMax(3);
            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");
            llConstructor.setVisibility(View.GONE);
            llHousehand.setVisibility(View.GONE);
            llLandArea.setVisibility(View.GONE);
        } else if (houseType == 3) {//公馆
            bedSeekBar.setMax(7);
            bathSeekBar.setMax(7);
            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");
            llConstructor.setVisibility(View.VISIBLE);
            llHousehand.setVisibility(View.VISIBLE);
            llLandArea.setVisibility(View.GONE);
        } else if (houseType == 1) {//别墅
            bedSeekBar.setMax(10);
            bathSeekBar.setMax(7);
            kitchenParkBar.setMax(5);
            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");
            tvParkMax.setText(kitchenParkBar.getMax() + "+");
            llConstructor.setVisibility(View.GONE);
            llHousehand.setVisibility(View.GONE);
            llLandArea.setVisibility(View.VISIBLE);
        } else if (houseType == 4) {//排屋
            bedSeekBar.setMax(7);
            bathSeekBar.setMax(7);
            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");
            llConstructor.setVisibility(View.GONE);
            llHousehand.setVisibility(View.GONE);
            llLandArea.setVisibility(View.VISIBLE);
        }

        // The limits are set above first, so each progress value is clamped against the picked
        // type's max.
        bedSeekBar.setProgress(dataBean.getBedrooms());
        bathSeekBar.setProgress(dataBean.getBathrooms());
        kitchenSeekBar.setProgress(dataBean.getKitchens());
        kitchenParkBar.setProgress(dataBean.getParkingTotal());

        tvBedCount.setText("" + dataBean.getBedrooms());
        tvBathCount.setText("" + dataBean.getBathrooms());
        tvKitchenCount.setText("" + dataBean.getKitchens());
        tvParkCount.setText("" + dataBean.getParkingTotal());

        String type = "";
        switch (houseType) {
            case 1:
                type = getString(R.string.string_villa);
                break;
            case 2:
                type = getString(R.string.string_united_platoon);
                break;
            case 3:
                type = getString(R.string.string_apartment);
                // Empty construction or land-title values leave houseConstructor, houseHand and
                // the radios as they were; non-empty values follow the same "1" and "2" mapping as
                // the prefill.
                if (!dataBean.getConstruction().isEmpty()) {
                    houseConstructor = dataBean.getConstruction();
                    if (dataBean.getConstruction().equalsIgnoreCase("1")) {
                        radio1.setChecked(true);
                        radio2.setChecked(false);
                    } else {
                        if (dataBean.getConstruction().equalsIgnoreCase("2")) {
                            radio1.setChecked(false);
                            radio2.setChecked(true);
                        } else {
                            radio1.setChecked(false);
                            radio2.setChecked(false);
                        }
                    }
                }
                if (!dataBean.getLandTitle().isEmpty()) {
                    houseHand = dataBean.getLandTitle();
                    if (dataBean.getLandTitle().equalsIgnoreCase("1")) {
                        radio3.setChecked(true);
                        radio4.setChecked(false);
                    } else {
                        if (dataBean.getLandTitle().equalsIgnoreCase("2")) {
                            radio3.setChecked(false);
                            radio4.setChecked(true);
                        } else {
                            radio3.setChecked(false);
                            radio4.setChecked(false);
                        }
                    }
                }
                break;
            case 4:
                type = getString(R.string.string_double_spelling);
                break;
        }
        tv_house_type.setText(type);
        areaCode = dataBean.getArea();
        // A new list replaces the old selection, so only the picked result's sub-area is kept.
        codeList = new ArrayList<>();
        codeList.add(dataBean.getSubArea());
        // A build year of 0 is treated as unknown and gives age 0; otherwise the age is getYear()
        // minus the build year, so a house built 15 years before getYear() gets age 15. The
        // ageEdittext watcher also writes houseAge from this text.
        if (dataBean.getYearBuilt() != 0) {
            houseAge = getYear() - dataBean.getYearBuilt();
            ageEdittext.setText("" + (getYear() - dataBean.getYearBuilt()));
        } else {
            ageEdittext.setText("" + dataBean.getYearBuilt());
        }
        // The area code is looked up in bcAreasBeans, using the Chinese name when localLanguage
        // contains "cn" and the plain name otherwise. The sub-area is then matched within that
        // area's items. If the list is not loaded or nothing matches, areaName and areas keep
        // their earlier values.
        for (ConditionListBean.DataBean.BcAreasBean bcAreasBean : bcAreasBeans) {
            if (bcAreasBean.getCode().equalsIgnoreCase(areaCode)) {
                if (localLanguage.contains("cn")) {
                    areaName = bcAreasBean.getChinese();
                } else {
                    areaName = bcAreasBean.getName();
                }
                for (ConditionListBean.DropMenuItemBean dropMenuItemBean : bcAreasBean.getItems()) {
                    if (dropMenuItemBean.getCode().equalsIgnoreCase(dataBean.getSubArea())) {
                        areas = dropMenuItemBean.getName();
                    }
                }
            }
        }
        tvArea.setText(areaName + "：" + areas);
        // Stores the resolved selection under the same keys that the prefill in onCreate uses.
        SharePreferenceUtils.saveKeyString(this, "areas", areas);
        SharePreferenceUtils.saveKeyString(this, "areaCode", areaCode);
        SharePreferenceUtils.saveList(this, "codeList", codeList);

    }
}
