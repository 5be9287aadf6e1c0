/*
 * Collects the first set of property details for a valuation: an address with search suggestions,
 * an area and sub-area, a house type, room counts from seek bars, and sizes, tax, fees and age
 * from text fields. Values start from a saved EvaluationHistoryBean passed as the "evaluations"
 * extra, from a chosen search suggestion, or from the layout's initial bar positions. Seek bar
 * listeners, text watchers, EventBus events from the area and type dialogs, and a main-thread
 * Handler keep the counters, their labels and the Next button in step. The isSeekBarEdit flag
 * gates the seek bar listener, so progress set by code while loading leaves the stored counts
 * alone. The Next click packs the values into an EvaluationConditionBean and starts
 * TorSecondEvaluationConditionsActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.dravino.johomeweitao.fragments.TorSelectPropertyTypeFragment;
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
 * Serves as the seek bar listener for all eight bars, as the selection callback for the address
 * suggestion adapter, and as the ClearEditText close callback.
 */
public class TorEvaluationConditionsActivity extends BaseActivity implements ClearEditText.ClearClose, SeekBar.OnSeekBarChangeListener, AddressSearchListAdapter.SelectAddress {

    /**
     * Shows address suggestions in place of llMiddleContent once the typed address has three or
     * more characters.
     */
    @BindView(R.id.address_recyclerview)
    RecyclerView addressRecyclerview;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    //地址
    @BindView(R.id.edittext_address)
    AppCompatEditText edittextAddress;
    //区域
    @BindView(R.id.tv_area)
    TextView tvArea;
    //卧室
    @BindView(R.id.bed_seek_bar)
    AppCompatSeekBar bedSeekBar;
    //卫生间
    @BindView(R.id.bath_seek_bar)
    AppCompatSeekBar bathSeekBar;
    //厨房
    @BindView(R.id.kitchen_seek_bar)
    AppCompatSeekBar kitchenSeekBar;
    //车位
    @BindView(R.id.kitchen_park_bar)
    AppCompatSeekBar kitchenParkBar;
    //房屋条件
    @BindView(R.id.condition_seek_bar)
    AppCompatSeekBar conditionSeekBar;
    //房屋年数
    @BindView(R.id.age_seek_bar)
    AppCompatSeekBar ageSeekBar;
    //明卧房数量
    @BindView(R.id.study_seek_bar)
    AppCompatSeekBar studySeekBar;
    //杂物间
    @BindView(R.id.locker_seek_bar)
    AppCompatSeekBar lockerSeekBar;

    @BindView(R.id.tv_bed_count)
    TextView tvBedCount;

    @BindView(R.id.tv_bath_count)
    TextView tvBathCount;

    @BindView(R.id.tv_kitchen_count)
    TextView tvKitchenCount;

    @BindView(R.id.tv_park_count)
    TextView tvParkCount;

    @BindView(R.id.tv_study_count)
    TextView tvStudyCount;

    @BindView(R.id.tv_locker_count)
    TextView tvLockerCount;

    @BindView(R.id.tv_house_condition)
    TextView tvHouseCondition;

    @BindView(R.id.tv_house_age)
    TextView tvHouseAge;

    @BindView(R.id.tv_bed_max)
    TextView tvBedMax;

    @BindView(R.id.tv_bath_max)
    TextView tvBathMax;

    @BindView(R.id.tv_kitchen_max)
    TextView tvKitchenMax;

    @BindView(R.id.tv_park_max)
    TextView tvParkMax;

    @BindView(R.id.tv_locker_max)
    TextView tvLockerMax;

    @BindView(R.id.tv_age_min)
    TextView tvAgeMin;

    @BindView(R.id.tv_study_max)
    TextView tvStudyMax;

    @BindView(R.id.tv_age_max)
    TextView tvAgeMax;

    @BindView(R.id.ll_locker)
    LinearLayout llLocker;

    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ll_middle_content)
    LinearLayout llMiddleContent;

    @BindView(R.id.root_container_layout)
    CoordinatorLayout rootContainerLayout;

    @BindView(R.id.rl_area)
    RelativeLayout rlArea;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @BindView(R.id.img_back_address)
    ImageView ivWhiteBack;

    @BindView(R.id.ll_management_expense)
    LinearLayout llManagementExpense;

    @BindView(R.id.area_edittext)
    AppCompatEditText areaEdittext;

    @BindView(R.id.width_edittext)
    AppCompatEditText widthEdittext;

    @BindView(R.id.depth_edittext)
    AppCompatEditText depthEdittext;

    @BindView(R.id.land_area_edittext)
    AppCompatEditText landAreaEdittext;

    @BindView(R.id.management_expense_edittext)
    AppCompatEditText managementExpenseEdittext;

    @BindView(R.id.age_edittext)
    AppCompatEditText ageEdittext;

    @BindView(R.id.iv_evalation_location)
    ImageView ivEvalationLocation;

    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.ll_basement_condition)
    LinearLayout llBasementCondition;

    @BindView(R.id.radio_group_basement_condition)
    RadioGroup radioGroupBasementCondition;

    @BindView(R.id.radio_decorated)
    AppCompatRadioButton radioDecorated;

    @BindView(R.id.radio_no_decorated)
    AppCompatRadioButton radioNoDecorated;

    @BindView(R.id.ll_land_area)
    LinearLayout llLandArea;

    @BindView(R.id.ll_floor)
    LinearLayout llFloor;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Built anew each time showHouseType runs; each option handler dismisses it after storing the
     * choice.
     */
    CommonPopupWindow popupWindow;
    /**
     * Inflated from tor_pop_type_down_layout in showHouseType and given to the popup as its
     * content.
     */
    View dropMenu;

    @BindView(R.id.txt_1)
    TextView txt1;

    /**
     * Record from the "evaluations" extra; when it is non-null, onCreate copies its values into
     * the fields and views so that record can be edited.
     */
    EvaluationHistoryBean.DataBean dataBean;

    /**
     * The address watcher clears this adapter when the text drops below three characters. That
     * works because the adapter is created at the end of onCreate, and edittextAddress.setText
     * there runs before the watcher is added.
     */
    AddressSearchListAdapter addressSearchListAdapter;

    //房屋条件分级
    int houseCondition;
    //房屋类型
    int houseType = 2;

    /**
     * Basement finish code: 1 when radio_decorated is checked, 0 for radio_no_decorated, and -1
     * until a choice or a loaded record sets it. It is sent inside the bean for every type but 3,
     * and always as its own extra.
     */
    int basement_condition = -1;
    //卧室数量
    int bedCount;
    //卫生间数量
    int bathCount;
    //厨房数量
    int kitchenCount;
    //停车位
    int parkCount;
    //杂物间
    int locker;
    //明卧房
    int study;
    //房屋年数
    int houseAge;
    //房屋建筑面积
    String houseArea = "";
    //房屋宽度
    double width = 0.0;
    //房屋深度
    double depth = 0.0;
    //房屋税费
    String local_tax = "";
    //房屋管理费
    String management = "";
    //拖动条变化是否生效的开关
    boolean isSeekBarEdit = true;

    /**
     * Current search suggestions; this same list object is given to the adapter through
     * setDataList, then cleared and refilled on each response.
     */
    List<AddressSearchBean.DataBean> dataBeanArrayList = new ArrayList<>();
    //选择的区域名
    String areas = "";
    //选择地区代码
    String areaCode = "";
    //地区名
    String areaName;
    //选择区域代码
    List<String> codeList = new ArrayList<>();
    //地下室
    boolean isBasementcondition = false;
    //地区列表
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();

    //搜索选中的地址id
    String addressid = "";

    /**
     * Set when the user picks a house type from the popup or the type dialog; this flag alone is
     * enough to enable Next.
     */
    boolean isChange = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind so the @BindView fields resolve,
        // and every later step in onCreate uses those views.
        setContentView(R.layout.activity_tor_valuation_conditions_layout);
        filterSelf();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain gets area and property-type
        // choices from the dialog fragments while the screen exists.
        EventBus.getDefault().register(this);

        // getSerializableExtra returns null when the extra is absent, which selects the
        // new-valuation branch below.
        dataBean = (EvaluationHistoryBean.DataBean) getIntent().getSerializableExtra("evaluations");

        // Editing an existing record: isSeekBarEdit is turned off first so the setProgress calls
        // below are ignored by onProgressChanged. For that reason each count and label is assigned
        // by hand.
        if (dataBean != null){
            isSeekBarEdit = false;
            houseType = dataBean.getCustomtype();
            address = dataBean.getAddress();
            edittextAddress.setText(address);
            edittextAddress.setSelection(address.length());
            bedCount = dataBean.getBedrooms();
            bathCount = dataBean.getBathrooms();
            kitchenCount = dataBean.getKitchens();
            parkCount = dataBean.getParkingtotal();
            // Zero or negative frontage and depth leave these fields empty. %.0f rounds to a whole
            // number, so 12.6 shows as 13, while width and depth keep the unrounded values.
            if (dataBean.getFrontage() > 0)
                widthEdittext.setText(String.format("%.0f", dataBean.getFrontage()));
            if (dataBean.getDepth() > 0)
                depthEdittext.setText(String.format("%.0f", dataBean.getDepth()));
            depth = dataBean.getDepth();
            width = dataBean.getFrontage();
            // local_tax and management always get a rounded string, "0" included, but each field
            // is filled only for a positive value.
            local_tax = String.format("%.0f", dataBean.getTaxes());
            if (dataBean.getTaxes() > 0)
                landAreaEdittext.setText(local_tax);
            management = String.format("%.0f", dataBean.getMaintFee());
            if (dataBean.getMaintFee() > 0)
                managementExpenseEdittext.setText(management);
            // Construction arrives as a string; text that is not an integer makes parseInt throw
            // NumberFormatException here.
            basement_condition = Integer.parseInt(dataBean.getConstruction());

            // Seek bar maxima for the stored house type are set before the progress values below,
            // because a SeekBar clamps progress to its current max. A stored count above the bar's
            // earlier max would otherwise be cut down.
            notifyConditions();

            bedSeekBar.setProgress(dataBean.getBedrooms());
            bathSeekBar.setProgress(dataBean.getBathrooms());
            kitchenSeekBar.setProgress(dataBean.getKitchens());
            kitchenParkBar.setProgress(dataBean.getParkingtotal());
            lockerSeekBar.setProgress(dataBean.getLocker());
            studySeekBar.setProgress(dataBean.getBedPlus());

            tvBedCount.setText(""+dataBean.getBedrooms());
            tvBathCount.setText(""+dataBean.getBathrooms());
            tvKitchenCount.setText(""+dataBean.getKitchens());
            tvParkCount.setText(""+dataBean.getParkingtotal());
            if (dataBean.getTotalarea() > 0)
                areaEdittext.setText(""+dataBean.getTotalarea());
            houseAge = dataBean.getAge();

            study = dataBean.getBedPlus();
            locker = dataBean.getLocker();

            tvLockerCount.setText(""+ locker);
            lockerSeekBar.setProgress(locker);
            tvStudyCount.setText(""+study);
            studySeekBar.setProgress(study);

            // The area label uses "name：sub-areas" with a full-width colon, the same format
            // BusMain and addressSelect use.
            areas = dataBean.getSubAreaName();
            areaName = dataBean.getAreaName();
            tvArea.setText(areaName+"："+areas);
            addressid = dataBean.getAddressid();

            String houseTypeName = "";
            // Types 0 and 1 share the independent-house label; a type outside 0 to 4 leaves the
            // label empty.
            switch (houseType) {
                case 2:
                    houseTypeName = getString(R.string.string_semi_detached_house);
                    break;
                case 1:
                case 0:
                    houseTypeName = getString(R.string.string_independent_house);
                    break;
                case 3:
                    houseTypeName = getString(R.string.string_apartment);
                    break;
                case 4:
                    houseTypeName = getString(R.string.string_town_house);
                    break;
            }

            // The basement radios apply to every type except 3. House level 0 checks
            // radio_no_decorated and 1 checks radio_decorated; other levels leave both unchecked
            // and isBasementcondition false. When setChecked(true) changes a button's state, it
            // also reaches onRadioCheck, which then sets basement_condition from the house level.
            if (houseType != 3) {
                if (dataBean.getHouselevel() == 0) {
                    isBasementcondition = true;
                    radioDecorated.setChecked(false);
                    radioNoDecorated.setChecked(true);
                } else if (dataBean.getHouselevel() == 1) {
                    isBasementcondition = true;
                    radioDecorated.setChecked(true);
                    radioNoDecorated.setChecked(false);
                }
            }

            tvHouseType.setText(houseTypeName);
            areaCode = dataBean.getArea();
            // codeList is empty on creation, so after this it holds only the record's sub-area
            // code.
            codeList.add(dataBean.getSubarea());
            if (dataBean.getAge()>0)
                ageEdittext.setText(""+dataBean.getAge());
            // houseCondition is read from the condition bar as laid out, not from the record; the
            // record's house level only drives the basement radios above.
            houseCondition = conditionSeekBar.getProgress();
            //保存用户选择地区信息
            SharePreferenceUtils.saveKeyString(this, "areas", areas);
            // The area choice is written to shared preferences under the same three keys that the
            // else branch clears and addressSelect writes.
            SharePreferenceUtils.saveKeyString(this, "areaCode", areaCode);
            SharePreferenceUtils.saveList(this, "codeList", codeList);

        }else {
            // New valuation: counts start from the layout's bar positions, and the cached area
            // keys are emptied so a choice from an earlier visit is not carried in.
            bedCount = bedSeekBar.getProgress();
            bathCount = bathSeekBar.getProgress();
            kitchenCount = kitchenSeekBar.getProgress();
            parkCount = kitchenParkBar.getProgress();
            houseCondition = conditionSeekBar.getProgress();
            //每次进入首先重置缓存的区域代码信息
            SharePreferenceUtils.saveKeyString(this, "areaCode", "");
            SharePreferenceUtils.saveKeyString(this, "areas", "");
            SharePreferenceUtils.saveList(this, "codeList", null);
        }

        // Listeners are attached only after the loading above, so the setProgress calls made
        // during loading never reach onProgressChanged.
        bedSeekBar.setOnSeekBarChangeListener(this);
        bathSeekBar.setOnSeekBarChangeListener(this);
        kitchenSeekBar.setOnSeekBarChangeListener(this);
        kitchenParkBar.setOnSeekBarChangeListener(this);
        conditionSeekBar.setOnSeekBarChangeListener(this);
        ageSeekBar.setOnSeekBarChangeListener(this);
        studySeekBar.setOnSeekBarChangeListener(this);
        lockerSeekBar.setOnSeekBarChangeListener(this);

        // The area list loads asynchronously; until it arrives, rl_area clicks do nothing and
        // addressSelect finds no area names.
        GetConditionData();

        // Sets the Next button's first enabled state from the values loaded above.
        handler.sendEmptyMessage(2);

        // These watchers store the raw text as typed. The Next click reads the fields again, so
        // here the stored text mainly feeds isNextEnable through message 2.
        areaEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                houseArea = charSequence.toString();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Stores the tax text only. The later landAreaEdittext watcher stores the same value and
        // also refreshes the Next button.
        landAreaEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                local_tax = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Management fee text for the apartment layout; it is sent only when houseType is 3.
        managementExpenseEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                management = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        landAreaEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                local_tax = charSequence.toString();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Typing clears areaCode, so an area taken from an earlier suggestion is dropped until
        // another is chosen. Three or more characters start a search and swap the form for the
        // suggestion list. Shorter text restores the form, empties the results and turns
        // isSeekBarEdit back on.
        edittextAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                areaCode = "";
                address = charSequence.toString();
                if (address.length() >= 3) {
                    tvComplete.setVisibility(View.VISIBLE);
                    addressRecyclerview.setVisibility(View.VISIBLE);
                    llMiddleContent.setVisibility(View.GONE);
                    QueryAddress(charSequence.toString(), areaCode);
                } else {
                    isSeekBarEdit = true;
                    tvComplete.setVisibility(View.GONE);
                    if (dataBeanArrayList != null && dataBeanArrayList.size()>0)
                        dataBeanArrayList.clear();
                    addressSearchListAdapter.clear();
                    addressSearchListAdapter.notifyDataSetChanged();

                    addressRecyclerview.setVisibility(View.GONE);
                    llMiddleContent.setVisibility(View.VISIBLE);
                }

                handler.sendEmptyMessage(2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ageEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters inserted, so partial deletions leave houseAge at
                // its last value and clearing the field sets it to 0; the Next click parses the
                // field again. Non-digit text makes parseInt throw.
                if (i2 > 0)
                    houseAge = Integer.parseInt(charSequence.toString());
                else if (charSequence.length() == 0)
                    houseAge = 0;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Age range labels: the minimum is fixed at 0 and the maximum is read from the bar's
        // layout max, each with the year suffix.
        tvAgeMin.setText("0" + getString(R.string.string_year));
        tvAgeMax.setText(ageSeekBar.getMax() + getString(R.string.string_year));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressRecyclerview.setLayoutManager(linearLayoutManager);
        // The activity is the adapter's selection callback, so tapping a suggestion calls
        // addressSelect.
        addressSearchListAdapter = new AddressSearchListAdapter(this);
        addressSearchListAdapter.setSelectAddress(this);
        addressRecyclerview.setAdapter(addressSearchListAdapter);

    }

    //模糊查询地址
    public void QueryAddress(String address, String areacode) {
        assesPritarenInterf.QueryAddress(address, "2").enqueue(new BaseCallBack<AddressSearchBean>() {
            @Override
            public void onResponse(Call<AddressSearchBean> call, Response<AddressSearchBean> response) {
                // BaseCallBack's own handling runs first through super, before the suggestions are
                // updated.
                super.onResponse(call, response);
                if (response.body() == null)
                    return;

                // Earlier suggestions are removed before the new ones are added, so the list shows
                // only the latest response, and an empty or missing data list leaves it cleared. A
                // null body returns earlier and leaves the old suggestions shown.
                if (dataBeanArrayList != null && dataBeanArrayList.size()>0) {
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

    //接收总线传递参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busCardDelete) {
        // NOTIFY_AREAS: the content holds the chosen sub-area names and getAreaCode holds a
        // "code_name" pair, so "A1_North" gives areaCode A1 and areaName North. A value without an
        // underscore makes index 1 throw ArrayIndexOutOfBoundsException.
        if (busCardDelete.getType() == EventBusState.NOTIFY_AREAS) {
            areas = busCardDelete.getContent();
            areaCode = busCardDelete.getAreaCode().split("_")[0];
            areaName = busCardDelete.getAreaCode().split("_")[1];
            codeList = busCardDelete.getSubAreaCodeList();
            // When the content equals the string_choose_areas placeholder, the label shows it
            // alone, with no area-name prefix.
            if (!areas.equalsIgnoreCase(getString(R.string.string_choose_areas)))
                tvArea.setText(areaName+"："+areas);
            else
                tvArea.setText(areas);

            LogUtils.customLog("areaCode:" + areaCode);
            LogUtils.customLog("codeList:" + codeList);
            LogUtils.customLog("areas:" + areas);
            handler.sendEmptyMessage(2);
        }

        // PROPERTY_TYPE: the content is "type_label", so a leading 3 sets houseType 3 and the part
        // after the underscore becomes the type label. Every counter is reset to 0 and the
        // condition to 2 before message 1 reshapes the form for the new type.
        if (busCardDelete.getType() == EventBusState.PROPERTY_TYPE) {
            houseType = Integer.parseInt(busCardDelete.getContent().split("_")[0]);
            isChange = true;
            tvHouseType.setText(busCardDelete.getContent().split("_")[1]);

            // These resets pass through onProgressChanged only when isSeekBarEdit is true, so the
            // labels, counts and houseCondition are also written directly below.
            bedSeekBar.setProgress(0);
            bathSeekBar.setProgress(0);
            kitchenSeekBar.setProgress(0);
            kitchenParkBar.setProgress(0);
            conditionSeekBar.setProgress(2);
            ageSeekBar.setProgress(0);
            studySeekBar.setProgress(0);
            lockerSeekBar.setProgress(0);


            tvBedCount.setText("" + bedSeekBar.getProgress());
            tvBathCount.setText("" + bathSeekBar.getProgress());
            tvKitchenCount.setText("" + kitchenSeekBar.getProgress());
            tvParkCount.setText("" + kitchenParkBar.getProgress());
            bedCount = bedSeekBar.getProgress();
            bathCount = bathSeekBar.getProgress();
            kitchenCount = kitchenSeekBar.getProgress();
            parkCount = kitchenParkBar.getProgress();

            tvStudyCount.setText("" + studySeekBar.getProgress());
            tvLockerCount.setText("" + lockerSeekBar.getProgress());
            study = studySeekBar.getProgress();
            locker = lockerSeekBar.getProgress();

            houseCondition = conditionSeekBar.getProgress();
            if (houseCondition == 1)
                tvHouseCondition.setText(getString(R.string.string_normal));
            else if (houseCondition == 2)
                tvHouseCondition.setText(getString(R.string.string_average));
            else if (houseCondition == 3)
                tvHouseCondition.setText(getString(R.string.string_best));


            // Only the age label is reset here; houseAge keeps its old value until the age field
            // or bar changes it.
            tvHouseAge.setText("" + ageSeekBar.getProgress());

            // Message 1 runs the same per-type layout switch as notifyConditions, but later, from
            // the message queue.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnCheckedChanged({R.id.radio_decorated, R.id.radio_no_decorated})
    public void onRadioCheck(CompoundButton button, boolean b) {
        // Only a check sets the code, and the unchecked callback from the other button is ignored,
        // so the last button checked decides basement_condition.
        switch (button.getId()) {
            case R.id.radio_decorated:
                if (b) {
                    isBasementcondition = true;
                    basement_condition = 1;
                }

                break;
            case R.id.radio_no_decorated:
                if (b) {
                    isBasementcondition = true;
                    basement_condition = 0;
                }

                break;
        }
    }


    //获取地区条件数据
    public void GetConditionData() {

        // The response's area list is copied into bcAreasBeans, the entry at index 1 is marked
        // selected, and then index 0 is removed, so the selected entry ends up first. Index 0 is
        // removed unconditionally, so the list needs at least one area. Each response appends
        // without clearing.
        pritaRenInterf.GetConditionData(currentCity, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null)
                    return;
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    //默认选中的
                    if (i == 1)
                        response.body().getData().getAreas().get(i).setSelected(true);
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }

                bcAreasBeans.remove(0);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                // A failure is only logged; bcAreasBeans stays empty, so rl_area clicks open
                // nothing.
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });

    }

    @OnClick({R.id.img_back_address, R.id.tv_complete, R.id.tv_next, R.id.rl_area, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_address:
                // Back removes this screen through the XActivityUtils activity stack.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.rl_area:
                // The area dialog opens only after GetConditionData has filled bcAreasBeans, and
                // its choice comes back to BusMain as a NOTIFY_AREAS event.
                if (bcAreasBeans != null && bcAreasBeans.size()>0) {
                    Bundle bundle = new Bundle();
                    SerializableCollection serializableCollection = new SerializableCollection();
                    serializableCollection.setDataList(bcAreasBeans);
                    // The area list is wrapped in SerializableCollection so it can travel in the
                    // fragment's argument Bundle.
                    bundle.putSerializable("areas", serializableCollection);
                    AreaSelectDialogFragment areaSelectDialogFragment = new AreaSelectDialogFragment();
                    areaSelectDialogFragment.setArguments(bundle);
                    areaSelectDialogFragment.show(getSupportFragmentManager(), "areaSelectDialogFragment");
                }
                break;
            case R.id.rl_type:
                // The chosen type comes back to BusMain as a PROPERTY_TYPE event.
                TorSelectPropertyTypeFragment torSelectPropertyTypeFragment = new TorSelectPropertyTypeFragment();
                torSelectPropertyTypeFragment.show(getSupportFragmentManager(), "torSelectPropertyTypeFragment");

                break;
            case R.id.tv_complete:
                // Closes the suggestion list without a selection, keeping the typed address and
                // showing the form again.
                tvComplete.setVisibility(View.GONE);
                addressRecyclerview.setVisibility(View.GONE);
                llMiddleContent.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_next:

                // Values are re-read from the fields here rather than taken from the watchers.
                // Empty depth and width fields go back to zero; empty age and management fields
                // keep the values their watchers left.
                houseArea = areaEdittext.getText().toString().trim();
                local_tax = landAreaEdittext.getText().toString().trim();
                if (!depthEdittext.getText().toString().trim().isEmpty())
                    depth = Double.parseDouble(depthEdittext.getText().toString().trim());
                else
                    depth = 0.0;
                if (!widthEdittext.getText().toString().trim().isEmpty())
                    width = Double.parseDouble(widthEdittext.getText().toString().trim());
                else
                    width = 0.0;
                if (!ageEdittext.getText().toString().trim().isEmpty())
                    houseAge = Integer.parseInt(ageEdittext.getText().toString().trim());
                if (!managementExpenseEdittext.getText().toString().trim().isEmpty())
                    management = managementExpenseEdittext.getText().toString().trim();
                // Only an empty address blocks the next step: a toast asks for it and nothing is
                // sent, even though Next can be enabled by other values.
                if (address.isEmpty()) {
                    ToastUtils.showShort("请输入地址");
                    return;
                }
                // An empty area field is sent as "0" rather than as an empty string.
                if (houseArea.isEmpty())
                    houseArea = "0";
                EvaluationConditionBean evaluationConditionBean = new EvaluationConditionBean();
                // Area and sub-area codes are set only when present and are otherwise left unset
                // on the bean; areaName is set in every case, even when null.
                if (areaCode != null && !areaCode.equalsIgnoreCase(""))
                    evaluationConditionBean.setArea(areaCode);
                evaluationConditionBean.setAreaName(areaName);
                if (codeList != null && codeList.size()>0)
                    evaluationConditionBean.setSubArea(codeList);
                // The type goes in twice, as a number and as its string form.
                evaluationConditionBean.setCustomType(houseType);
                evaluationConditionBean.setType(String.valueOf(houseType));
                evaluationConditionBean.setAddress(address);

                evaluationConditionBean.setBedrooms(bedCount);
                evaluationConditionBean.setBathrooms(bathCount);
                evaluationConditionBean.setKitchens(kitchenCount);
                evaluationConditionBean.setParkingTotal(parkCount);
                evaluationConditionBean.setLevel(houseCondition);
                evaluationConditionBean.setAge(houseAge);

                evaluationConditionBean.setAddressid(addressid);
                evaluationConditionBean.setTotalArea(houseArea);
                evaluationConditionBean.setLocker(String.valueOf(locker));
                evaluationConditionBean.setBedPlus(String.valueOf(study));
                evaluationConditionBean.setTaxes(local_tax);
                // Basement code, frontage and depth are sent for every type but 3; type 3 sends
                // the management fee instead.
                if (houseType != 3) {
                    evaluationConditionBean.setConstruction(basement_condition+"");
                    evaluationConditionBean.setFrontage(width);
                    evaluationConditionBean.setDepth(depth);
                } else
                    evaluationConditionBean.setMaintFee(management);


                // The bean travels under "evaluations", the key onCreate reads a history record
                // from. The area label, condition and basement values go along as separate extras.
                Intent intent = new Intent(TorEvaluationConditionsActivity.this, TorSecondEvaluationConditionsActivity.class);
                intent.putExtra("evaluations", evaluationConditionBean);
                intent.putExtra("areas", areas);
                intent.putExtra("houseLevel", houseCondition);
                intent.putExtra("basement_condition", basement_condition);
                intent.putExtra("isBasementcondition", isBasementcondition);
                startActivity(intent);

                break;
        }
    }

    //类型
    public void showHouseType() {
        // Builds a drop-down type picker. Its rows map txt_1 to type 1, txt_2 to 2, txt_3 to 4 and
        // txt_4 to 3, and each row sets isChange and sends message 1.
        dropMenu = LayoutInflater.from(this).inflate(R.layout.tor_pop_type_down_layout, null);

        TextView txtIndependentHouse = dropMenu.findViewById(R.id.txt_1);
        TextView txtSemiDetachedHouse = dropMenu.findViewById(R.id.txt_2);
        TextView txtTownHouse = dropMenu.findViewById(R.id.txt_3);
        TextView txtApartment = dropMenu.findViewById(R.id.txt_4);
        TextView tvCancel = dropMenu.findViewById(R.id.tv_cancel);

        popupWindow = new CommonPopupWindow.Builder(this).setView(dropMenu).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown).setViewOnclickListener((view, layoutResId) -> {

        }).setOutsideTouchable(true).create();
        // Shown below rlType, shifted by -13 and -82 pixels.
        popupWindow.showAsDropDown(rlType, -13, -82);


        txtIndependentHouse.setOnClickListener(v -> {
            houseType = 1;
            isChange = true;
            tvHouseType.setText(txtIndependentHouse.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txtSemiDetachedHouse.setOnClickListener(v -> {
            houseType = 2;
            isChange = true;
            tvHouseType.setText(txtSemiDetachedHouse.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txtTownHouse.setOnClickListener(v -> {
            houseType = 4;
            isChange = true;
            tvHouseType.setText(txtTownHouse.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        txtApartment.setOnClickListener(v -> {
            houseType = 3;
            isChange = true;
            tvHouseType.setText(txtApartment.getText());
            handler.sendEmptyMessage(1);
            popupWindow.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code while isSeekBarEdit is off is skipped. Otherwise each bar writes
        // its own field and count label, and every change refreshes the Next button through
        // message 2.
        if (isSeekBarEdit) {
            if (bedSeekBar == seekBar) {
                bedCount = seekBar.getProgress();
                tvBedCount.setText(String.valueOf(bedCount));
                bedSeekBar.setProgress(bedCount);
            } else if (bathSeekBar == seekBar) {
                bathCount = seekBar.getProgress();
                tvBathCount.setText(String.valueOf(bathCount));
                bathSeekBar.setProgress(bathCount);
            } else if (kitchenSeekBar == seekBar) {
                kitchenCount = seekBar.getProgress();
                tvKitchenCount.setText(String.valueOf(kitchenCount));
                kitchenSeekBar.setProgress(kitchenCount);
            } else if (kitchenParkBar == seekBar) {
                parkCount = seekBar.getProgress();
                tvParkCount.setText(String.valueOf(parkCount));
                kitchenParkBar.setProgress(parkCount);
            } else if (conditionSeekBar == seekBar) {

                // Levels 1 to 3 map to the normal, average and best labels; level 0 leaves the
                // label text unchanged while houseCondition still becomes 0.
                houseCondition = seekBar.getProgress();
                if (houseCondition == 1)
                    tvHouseCondition.setText(getString(R.string.string_normal));
                else if (houseCondition == 2)
                    tvHouseCondition.setText(getString(R.string.string_average));
                else if (houseCondition == 3)
                    tvHouseCondition.setText(getString(R.string.string_best));
                conditionSeekBar.setProgress(houseCondition);
            } else if (ageSeekBar == seekBar) {
                houseAge = seekBar.getProgress();
                tvHouseAge.setText(String.valueOf(houseAge));
                ageSeekBar.setProgress(houseAge);
            } else if (studySeekBar == seekBar) {
                study = seekBar.getProgress();
                tvStudyCount.setText(String.valueOf(study));
                studySeekBar.setProgress(study);
            } else if (lockerSeekBar == seekBar) {
                locker = seekBar.getProgress();
                tvLockerCount.setText(String.valueOf(locker));
                lockerSeekBar.setProgress(locker);
            }
            handler.sendEmptyMessage(2);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching any bar turns isSeekBarEdit back on, so drags made after loading a record or a
        // suggestion are stored again.
        isSeekBarEdit = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekBarEdit = true;
    }


    /**
     * 判断下一步是否可用
     */
    public boolean isNextEnable() {
        // Next is enabled once any one value is present: address text, a chosen address id or
        // area, a type change, a non-zero count or age, or area text. With everything empty and
        // zero it returns false. Bathroom-free checks such as study, locker and condition play no
        // part.
        return !address.isEmpty() || !addressid.isEmpty() || !areas.isEmpty() || isChange || bedCount != 0 || bathCount != 0 || kitchenCount != 0 || parkCount != 0 || houseAge != 0 || !houseArea.isEmpty();
    }

    /**
     * Handler created during field initialisation on the main thread, so its messages run there.
     * Message 1 reapplies the per-type layout; message 2 sets the Next button's look, clickable
     * flag and enabled flag from isNextEnable.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The management expense row is hidden first and shown again only for type 3.
                llManagementExpense.setVisibility(View.GONE);
                if (houseType == 2) {
                    bedSeekBar.setMax(7);
                    bathSeekBar.setMax(7);
                    kitchenParkBar.setMax(3);

                    // The max labels append "+" to the bar's max, so a max of 7 reads "7+".
                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");

                    llBasementCondition.setVisibility(View.VISIBLE);
                    llFloor.setVisibility(View.VISIBLE);
                    llLocker.setVisibility(View.GONE);
                    llStudy.setVisibility(View.GONE);
                } else if (houseType == 3) {
                    bedSeekBar.setMax(7);
                    studySeekBar.setMax(3);
                    bathSeekBar.setMax(7);
                    kitchenParkBar.setMax(3);
                    lockerSeekBar.setMax(3);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");

                    llManagementExpense.setVisibility(View.VISIBLE);
                    llLocker.setVisibility(View.VISIBLE);
                    llStudy.setVisibility(View.VISIBLE);
                    llBasementCondition.setVisibility(View.GONE);
                    llFloor.setVisibility(View.GONE);
                } else if (houseType == 1) {
                    bedSeekBar.setMax(7);
                    bathSeekBar.setMax(7);
                    kitchenParkBar.setMax(3);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");
                    // Among the four types, only type 1 updates the parking max label.
                    tvParkMax.setText(kitchenParkBar.getMax() + "+");

                    llBasementCondition.setVisibility(View.VISIBLE);
                    llFloor.setVisibility(View.VISIBLE);
                    llLocker.setVisibility(View.GONE);
                    llStudy.setVisibility(View.GONE);
                } else if (houseType == 4) {
                    bedSeekBar.setMax(7);
                    bathSeekBar.setMax(7);
                    kitchenParkBar.setMax(3);

                    tvBedMax.setText(bedSeekBar.getMax() + "+");
                    tvBathMax.setText(bathSeekBar.getMax() + "+");

                    llBasementCondition.setVisibility(View.VISIBLE);
                    llFloor.setVisibility(View.VISIBLE);
                    llLocker.setVisibility(View.GONE);
                    llStudy.setVisibility(View.GONE);
                }
            } else if (msg.what == 2) {
                // isNextEnable is evaluated three times here, and each result drives one of
                // background drawable, clickability and enabled state.
                if (isNextEnable())
                    tvNext.setBackgroundResource(R.drawable.shape_next);
                else
                    tvNext.setBackgroundResource(R.drawable.shape_disable_next);

                tvNext.setClickable(isNextEnable());
                tvNext.setEnabled(isNextEnable());
            }
        }
    };

    /**
     * Applies the same layout rules as message 1, but synchronously, so onCreate and addressSelect
     * can raise the maxima before setting progress. For type 0, or any type outside 1 to 4, it
     * only hides the management row.
     */
    public void notifyConditions() {
        llManagementExpense.setVisibility(View.GONE);
        if (houseType == 2) {
            bedSeekBar.setMax(7);
            bathSeekBar.setMax(7);
            kitchenParkBar.setMax(3);

            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");

            llBasementCondition.setVisibility(View.VISIBLE);
            llFloor.setVisibility(View.VISIBLE);
            llLocker.setVisibility(View.GONE);
            llStudy.setVisibility(View.GONE);
        } else if (houseType == 3) {
            bedSeekBar.setMax(7);
            studySeekBar.setMax(3);
            bathSeekBar.setMax(7);
            kitchenParkBar.setMax(3);
            lockerSeekBar.setMax(3);

            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");

            llManagementExpense.setVisibility(View.VISIBLE);
            llLocker.setVisibility(View.VISIBLE);
            llStudy.setVisibility(View.VISIBLE);
            llBasementCondition.setVisibility(View.GONE);
            llFloor.setVisibility(View.GONE);
        } else if (houseType == 1) {
            bedSeekBar.setMax(7);
            bathSeekBar.setMax(7);
            kitchenParkBar.setMax(3);

            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");
            tvParkMax.setText(kitchenParkBar.getMax() + "+");

            llBasementCondition.setVisibility(View.VISIBLE);
            llFloor.setVisibility(View.VISIBLE);
            llLocker.setVisibility(View.GONE);
            llStudy.setVisibility(View.GONE);
        } else if (houseType == 4) {
            bedSeekBar.setMax(7);
            bathSeekBar.setMax(7);
            kitchenParkBar.setMax(3);

            tvBedMax.setText(bedSeekBar.getMax() + "+");
            tvBathMax.setText(bathSeekBar.getMax() + "+");

            llBasementCondition.setVisibility(View.VISIBLE);
            llFloor.setVisibility(View.VISIBLE);
            llLocker.setVisibility(View.GONE);
            llStudy.setVisibility(View.GONE);
        }
    }

    /**
     * Current address text: set by the address watcher, a loaded record and addressSelect, and
     * required to be non-empty by the Next click.
     */
    String address = "";
    @Override
    public void addressSelect(AddressSearchBean.DataBean dataBean) {
        // Selecting a suggestion fills the form from it, so isSeekBarEdit is turned off first to
        // keep the setProgress calls below out of onProgressChanged.
        isSeekBarEdit = false;
        addressid = dataBean.getId();

        address = dataBean.getTitle();
        // setText fires the address watcher, which clears areaCode and, for three or more
        // characters, shows the list and searches again. The list is hidden right after, and
        // areaCode is assigned only further down, so the watcher does not wipe it.
        edittextAddress.setText(address);
        edittextAddress.setSelection(address.length());

        addressRecyclerview.setVisibility(View.GONE);
        llMiddleContent.setVisibility(View.VISIBLE);

        houseType = dataBean.getCustomType();
        depth = dataBean.getDepth();
        width = dataBean.getFrontage();
        bedCount = dataBean.getBedrooms();
        bathCount = dataBean.getBathrooms();
        kitchenCount = dataBean.getKitchens();
        parkCount = dataBean.getParkingTotal();
        // Locker and bed-plus values arrive as strings and are parsed; non-numeric text throws
        // NumberFormatException.
        locker = Integer.parseInt(dataBean.getLocker());
        study = Integer.parseInt(dataBean.getBedPlus());

        // Maxima are raised before the progress values below, for the same clamping reason as in
        // onCreate.
        notifyConditions();

        bedSeekBar.setProgress(dataBean.getBedrooms());
        bathSeekBar.setProgress(dataBean.getBathrooms());
        kitchenSeekBar.setProgress(dataBean.getKitchens());
        kitchenParkBar.setProgress(dataBean.getParkingTotal());

        tvBedCount.setText(""+dataBean.getBedrooms());
        tvBathCount.setText(""+dataBean.getBathrooms());
        tvKitchenCount.setText(""+dataBean.getKitchens());
        tvParkCount.setText(""+dataBean.getParkingTotal());

        // The label shows the raw string, not the parsed number.
        tvLockerCount.setText(dataBean.getLocker());
        lockerSeekBar.setProgress(Integer.parseInt(dataBean.getLocker()));
        tvStudyCount.setText(dataBean.getBedPlus());
        studySeekBar.setProgress(Integer.parseInt(dataBean.getBedPlus()));
        String houseTypeName = "";
        switch (houseType) {
            case 2:
                houseTypeName = getString(R.string.string_semi_detached_house);
                break;
            case 1:
            case 0:
                houseTypeName = getString(R.string.string_independent_house);
                break;
            case 3:
                houseTypeName = getString(R.string.string_apartment);
                break;
            case 4:
                houseTypeName = getString(R.string.string_town_house);
                break;
        }

        tvHouseType.setText(houseTypeName);

        // A null area code keeps whatever areaCode held, and the watcher has just set that to
        // empty.
        if (dataBean.getArea() != null)
        areaCode = dataBean.getArea();

        // This replaces codeList with the selected sub-area code, so codes from earlier selections
        // do not stay in the list.
        if (dataBean.getSubArea() != null) {
            codeList = new ArrayList<>();
            codeList.add(dataBean.getSubArea());
        }

        // Looks up display names for the selected codes in the loaded area list, using Chinese
        // names when localLanguage contains "cn". With no matching code, areaName and areas keep
        // their earlier values. The entry removed at index 0 in GetConditionData can never match
        // here.
        for (ConditionListBean.DataBean.BcAreasBean item : bcAreasBeans) {
             if (item.getCode().equalsIgnoreCase(areaCode)) {

                 if (localLanguage.contains("cn"))
                     areaName = item.getChinese();
                 else
                     areaName = item.getName();


                 for (ConditionListBean.DropMenuItemBean groupItemBean : item.getItems()) {

                     if (groupItemBean.getCode().equalsIgnoreCase(dataBean.getSubArea()))
                         areas = groupItemBean.getName();
                 }
            }
        }
        // The label and the cached keys are written even when no name was found.
        tvArea.setText(String.format("%s：%s", areaName, areas));
        SharePreferenceUtils.saveKeyString(this, "areas", areas);
        SharePreferenceUtils.saveKeyString(this, "areaCode", areaCode);
        SharePreferenceUtils.saveList(this, "codeList", codeList);

    }

    /**
     * ClearEditText callback; this activity takes no action on it.
     */
    @Override
    public void clearClose() {

    }


}
