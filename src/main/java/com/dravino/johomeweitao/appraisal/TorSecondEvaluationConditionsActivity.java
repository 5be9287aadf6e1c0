/*
 * Shows a summary of one house taken from the "evaluations" intent extra, and lists nearby
 * listings that could be compared against it. Moving the month or distance seekbar re-runs
 * houseAssessSearch, which posts the shared EvaluationConditionBean as JSON and fills two lists:
 * the compare list and the cankao list. A pair of radio buttons switches between the two lists,
 * and their labels show each adapter's ID count. Pressing the appraisal button gathers both
 * adapters' IDs into compareIds and checks how many there are. Depending on the counts it refuses,
 * asks for confirmation, or calls GetHouseValue, which posts the same bean with the IDs and opens
 * ReportActivity. EventBus events store a report id or refresh the radio labels.
 */
package com.dravino.johomeweitao.appraisal;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.TorCankaoHouseListAdapter;
import com.dravino.johomeweitao.adapter.TorCompareHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CompareHouseListBean;
import com.dravino.johomeweitao.bean.CompareResultBean;
import com.dravino.johomeweitao.bean.EvaluationConditionBean;
import com.dravino.johomeweitao.fragments.NoResultDialogFragment;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both seekbars report to this one listener. Only onStopTrackingTouch does any work, so a request
 * goes out once per release and not on every progress step.
 */
public class TorSecondEvaluationConditionsActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.left_cardView)
    CardView leftCardView;
    @BindView(R.id.tv_appraisal)
    TextView tvAppraisal;
    @BindView(R.id.right_cardView)
    CardView rightCardView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.dravino.crm.R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_unit)
    TextView tv_distance_unit;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.distance_seekbar)
    AppCompatSeekBar distanceSeekbar;
    @BindView(R.id.month_seekbar)
    AppCompatSeekBar monthSeekbar;
    @BindView(R.id.tv_compare_count)
    TextView tvCompareCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_compare)
    LinearLayout llCompare;
    @BindView(R.id.cankao_recycler_view)
    RecyclerView cankaoRecyclerView;
    @BindView(R.id.ll_cankao)
    LinearLayout llCankao;
    @BindView(R.id.root_container_layout)
    CoordinatorLayout rootContainerLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_cankao_count)
    TextView tvCankaoCount;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.tv_area_age)
    TextView tvAreaAge;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_land_area)
    TextView tvLandArea;

    /**
     * Besides rendering the rows, each adapter exposes an ID list through getmList(). The
     * appraisal click and the radio labels both read that list.
     */
    TorCompareHouseListAdapter torCompareHouseListAdapter;
    TorCankaoHouseListAdapter torCankaoHouseListAdapter;

    /**
     * page starts at 1, and only the load-more listener below increments it. Both request methods
     * send the current page together with pageSize.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Stays true until the first seekbar release. It decides which of the two no-data tips
     * houseAssessSearch shows.
     */
    boolean isFirst = true;

    /**
     * These are the backing lists handed to the two adapters. They are cleared before each search
     * and again when a response carries data, so they only ever hold the latest response.
     */
    List<CompareHouseListBean.DataBean.CompareBean> dataBeanList = new ArrayList<>();
    List<CompareHouseListBean.DataBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();
    /**
     * Comes from the intent and is reused as the request body. Both request methods overwrite its
     * paging, month, distance, province and language fields just before serialising it.
     */
    EvaluationConditionBean evaluationConditionBean;
    String houseType;
    String houseCondition;
    /**
     * The loading dialog. showLoading creates it once and then reuses it; dissMissLoading only
     * hides it.
     */
    CustomDialog dialog;
    /**
     * Holds the id of the last valuation result, or the content of a REEVALUATION event.
     */
    String id;
    /**
     * Moves page forward before re-running the search, so the request asks for the following page.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        houseAssessSearch();
    };
    /**
     * 1 shows the compare section and 2 shows the cankao section. The radio buttons change it, and
     * it is reapplied after each search response or failure.
     */
    int type = 1;
    /**
     * When true, houseAssessSearch shows the loading dialog before sending. Every seekbar release
     * sets it to true again.
     */
    boolean isLoading = true;
    /**
     * The combined ID list sent as items by GetHouseValue. It is cleared and rebuilt on every
     * appraisal tap, so repeated taps do not pile up duplicate IDs.
     */
    List<String> compareIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tor_second_valuation_conditions_layout);
        filterSelf();
        // ButterKnife has to bind after setContentView, because it looks up the annotated views in
        // the inflated layout. Every line below uses those fields.
        ButterKnife.bind(this);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // The first labels come from the seekbars' layout-defined progress, before any search has
        // run.
        tvMonth.setText(monthSeekbar.getProgress() + getString(R.string.string_months));
        tvDistance.setText(distanceSeekbar.getProgress() + "m");
        // The calls below dereference this bean without a check, so the starting intent must carry
        // the "evaluations" extra.
        evaluationConditionBean = (EvaluationConditionBean) getIntent().getSerializableExtra("evaluations");
        // Removes every colon from the unit label's layout text.
        tv_distance_unit.setText(tv_distance_unit.getText().toString().replace(":",""));
        tvAddress.setText(evaluationConditionBean.getAddress());
        // The address is hidden here and shown through tvHouseTitle instead.
        tvAddress.setVisibility(View.GONE);
        tvHouseTitle.setText(String.format("%s", evaluationConditionBean.getAddress()));

        // customType 0 and 1 both map to the independent-house label. Any value outside 0 to 4
        // leaves houseType null, and the format below then prints "null" at the end of the type
        // line.
        switch (evaluationConditionBean.getCustomType()) {
            case 0:
            case 1:
                houseType = getString(R.string.string_independent_house);
                break;
            case 2:
                houseType = getString(R.string.string_semi_detached_house);
                break;
            case 3:
                houseType = getString(R.string.string_apartment);
                break;
            case 4:
                houseType = getString(R.string.string_town_house);
                break;
        }

        // A missing houseLevel extra defaults to 0 and leaves houseCondition null, which the tag
        // TextView shows as empty text.
        switch (getIntent().getIntExtra("houseLevel", 0)) {
            case 1:
                houseCondition = getString(R.string.string_normal);
                break;
            case 2:
                houseCondition = getString(R.string.string_average);
                break;
            case 3:
                houseCondition = getString(R.string.string_best);
                break;
        }

        // Each count is compared as text, and a zero count drops out entirely. Every non-empty
        // part ends with a space so the parts join cleanly. For example, 3 bedrooms, 0 bathrooms,
        // 1 kitchen and 0 parking gives "3<bedroom> 1<kitchen> " followed by houseType.
        String bedrooms = String.valueOf(evaluationConditionBean.getBedrooms()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getBedrooms() + getString(R.string.string_bedroom_small)+" ";
        String bathrooms = String.valueOf(evaluationConditionBean.getBathrooms()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getBathrooms() + getString(R.string.string_bathroom_small)+" ";
        String kitchens = String.valueOf(evaluationConditionBean.getKitchens()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getKitchens() + getString(R.string.string_kitchen_small)+" ";
        String parking = String.valueOf(evaluationConditionBean.getParkingTotal()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getParkingTotal() + getString(R.string.string_parking_lot)+" ";
        tvHouseType.setText(
                String.format("%s%s%s%s%s",
                        bedrooms,
                        bathrooms,
                        kitchens,
                        parking,
                        houseType
                )
        );

        // Area, taxes and maintenance fee are strings, and an empty string or "0" omits each of
        // them. The fee appears only for customType 3; every other type gets "".
        String space = evaluationConditionBean.getTotalArea().equalsIgnoreCase("") || evaluationConditionBean.getTotalArea().equalsIgnoreCase("0") ? "" : evaluationConditionBean.getTotalArea() + getString(R.string.string_ruler)+" ";
        String age = evaluationConditionBean.getAge() == 0 ? "" : evaluationConditionBean.getAge() + getString(R.string.string_year)+" ";
        String maintenance = evaluationConditionBean.getTaxes().equalsIgnoreCase("") || evaluationConditionBean.getTaxes().equalsIgnoreCase("0") ? "" : "$" + evaluationConditionBean.getTaxes()+" ";
        String fee = evaluationConditionBean.getCustomType() == 3 ?
                evaluationConditionBean.getMaintFee().equalsIgnoreCase("")
                        ||
                        evaluationConditionBean.getMaintFee().equalsIgnoreCase("0") ? "" : "$" + evaluationConditionBean.getMaintFee()+" " : "";
        // A basement label appears only when the isBasementcondition extra is true. Condition 1
        // gives the decorated label, 0 gives the not-decorated label, and any other value gives
        // nothing.
        boolean isDecorate = getIntent().getBooleanExtra("isBasementcondition", false);

        int condition = getIntent().getIntExtra("basement_condition", 0);
        String basement = "";
        if (condition == 1 && isDecorate) {
            basement = getString(R.string.string_decorated)+" ";
        } else if (condition == 0 && isDecorate) {
            basement = getString(R.string.string_no_decorated)+" ";
        }
        // "%.0f" rounds to a whole number. For example, frontage 40.6 and depth 120 give
        // "41x120尺". With frontage 0 the line still shows "x120尺", because the "x" belongs to the
        // depth part.
        String frontAge = evaluationConditionBean.getFrontage() == 0 ? "" : String.format(
                "%.0f",
                evaluationConditionBean.getFrontage()
        );
        String depthAge = evaluationConditionBean.getDepth() == 0 ? "" : "x" + String.format(
                "%.0f",
                evaluationConditionBean.getDepth()
        ) + "尺";
        // Types other than 3 show area, taxes, fee, basement, age and frontage by depth. Type 3
        // shows only area, taxes, fee and age. The row is hidden only when every part it would
        // show is empty, but its text is set either way.
        if (evaluationConditionBean.getCustomType() != 3) {
            if (space.equalsIgnoreCase("") && basement.equalsIgnoreCase("") && age.equalsIgnoreCase("") && maintenance.equalsIgnoreCase("") && (frontAge.equalsIgnoreCase("")) && (depthAge.equalsIgnoreCase("")))
                tvAreaAge.setVisibility(View.GONE);
            tvAreaAge.setText(String.format("%s%s%s%s%s%s%s", space, maintenance,fee,basement, age, frontAge, depthAge));
        } else {
            if ((space.equalsIgnoreCase("")) && age.equalsIgnoreCase("") && (maintenance.equalsIgnoreCase("")) && fee.equalsIgnoreCase("")) {
                tvAreaAge.setVisibility(View.GONE);
            }
            tvAreaAge.setText(String.format("%s%s%s%s", space, maintenance,fee, age));
        }
        tvRecommendItemTag.setText(houseCondition);


        // The land row appears only when a land area is present, and shows "--" when that value
        // prints as "0". The "(SF)" text is removed from the label before a colon is appended.
        if (evaluationConditionBean.getLandArea() != null) {
            tvLandArea.setVisibility(View.VISIBLE);
            String landArea = String.valueOf(evaluationConditionBean.getLandArea()).equalsIgnoreCase("0") ? "--" : evaluationConditionBean.getLandArea() + getString(R.string.string_ruler);
            tvLandArea.setText(getString(R.string.string_land_size).replace("(SF)","") + ":" + landArea);
        }


        monthSeekbar.setOnSeekBarChangeListener(this);
        distanceSeekbar.setOnSeekBarChangeListener(this);

        // The compare list uses a vertical linear layout with divider lines. setHasFixedSize tells
        // the RecyclerView that data changes do not resize it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        torCompareHouseListAdapter = new TorCompareHouseListAdapter(this);

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(torCompareHouseListAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The cankao list is configured the same way as the compare list, with its own layout
        // manager and adapter.
        final LinearLayoutManager cankaoLinearLayoutManager = new LinearLayoutManager(this);
        cankaoRecyclerView.setLayoutManager(cankaoLinearLayoutManager);

        cankaoRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        torCankaoHouseListAdapter = new TorCankaoHouseListAdapter(this);

        cankaoRecyclerView.setNestedScrollingEnabled(true);
        cankaoRecyclerView.setAdapter(torCankaoHouseListAdapter);
        cankaoRecyclerView.setHasFixedSize(true);

        //请求网络数据
        houseAssessSearch();
    }


    /**
     * Left empty, so the month and distance labels change only when the thumb is released.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Any release marks the screen as no longer first, so a later empty result shows the second
     * tip. Each release updates the matching label and searches again. For example, month progress
     * 6 gives "6" followed by the months string.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isLoading = true;
        if (monthSeekbar == seekBar) {
            isFirst = false;
            tvMonth.setText(String.format("%d%s", seekBar.getProgress(), getString(R.string.string_months)));
            houseAssessSearch();
        }
        if (distanceSeekbar == seekBar) {
            isFirst = false;
            tvDistance.setText(String.format("%dm", seekBar.getProgress()));
            houseAssessSearch();
        }
    }

    /**
     * The appraisal button validates the two ID lists before any valuation request. Back and
     * previous both pop this activity through XActivityUtils.
     */
    @OnClick({R.id.iv_white_back, R.id.tv_previous, R.id.tv_appraisal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appraisal:
                // Starting from an empty list keeps the IDs of earlier taps out of this request.
                if (compareIds != null && compareIds.size() > 0) {
                    compareIds.clear();
                }
                // When neither backing list holds any listings, a toast is shown and nothing is
                // sent.
                if (dataBeanList != null && dataBeanList.size() == 0) {
                    if (itemsBeanArrayList != null && itemsBeanArrayList.size() == 0) {
                        ToastUtils.showShort(getString(R.string.string_no_house_evaluate));
                        return;
                    }
                }

                // Compare IDs are appended first and cankao IDs after them; that order is what
                // goes out as items.
                if (torCompareHouseListAdapter.getmList() != null && torCompareHouseListAdapter.getmList().size() > 0) {
                    compareIds.addAll(torCompareHouseListAdapter.getmList());
                }
                if (torCankaoHouseListAdapter.getmList() != null && torCankaoHouseListAdapter.getmList().size() > 0) {
                    compareIds.addAll(torCankaoHouseListAdapter.getmList());
                }
                LogUtils.customLog("对比房源ID：" + compareIds);
                // The threshold is 3 IDs per list. If both lists are under 3,
                // NoResultDialogFragment opens with type 2 and no request is made. If only one
                // list reaches 3, a confirm dialog with the matching tip appears. If both reach 3,
                // the request goes out directly. For example, 4 compare IDs and 1 cankao ID shows
                // the sale tip.
                if (torCompareHouseListAdapter.getmList().size() < 3 && torCankaoHouseListAdapter.getmList().size() < 3) {
                    final NoResultDialogFragment noResultDialogFragment = new NoResultDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    noResultDialogFragment.setArguments(bundle);
                    noResultDialogFragment.show(getSupportFragmentManager(), "noResultDialogFragment");
                    return;
                } else if (torCompareHouseListAdapter.getmList().size() >= 3 && torCankaoHouseListAdapter.getmList().size() < 3) {
                    showEvaluationTips(getString(R.string.string_tor_sale_tips));
                } else if (torCankaoHouseListAdapter.getmList().size() >= 3 && torCompareHouseListAdapter.getmList().size() < 3) {
                    showEvaluationTips(getString(R.string.string_tor_rent_tips));
                } else {
                    GetHouseValue();
                }

                break;
            case R.id.tv_previous:
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    /**
     * Shows a custom-layout dialog that cannot be closed by back or by an outside tap, so only its
     * two buttons close it. Cancel just dismisses it; OK dismisses it and then sends the valuation
     * request.
     */
    public void showEvaluationTips(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tor_evaluation_tips, null);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(text);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.btnCancel).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_ok).setOnClickListener((v) -> {
            dialog.dismiss();
            GetHouseValue();
        });
    }

    /**
     * Shows exactly one of the two list sections. Any type other than 1 or 2 leaves both
     * visibilities as they were.
     */
    public void soldOrRent(int type) {
        if (type == 1) {
            llCompare.setVisibility(View.VISIBLE);
            llCankao.setVisibility(View.GONE);
        } else if (type == 2) {
            llCompare.setVisibility(View.GONE);
            llCankao.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the search with the current seekbar values and fills both lists from the response.
     * Note that items set by an earlier GetHouseValue call stay on the shared bean and are
     * serialised here too.
     */
    public void houseAssessSearch() {
        if (isLoading)
            showLoading();
        if (dataBeanList != null && dataBeanList.size() > 0)
            dataBeanList.clear();
        if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0)
            itemsBeanArrayList.clear();
        // clientid, currentCity and httpLanguage come from BaseActivity. currentCity must hold an
        // integer string, or parseInt throws before anything is sent.
        evaluationConditionBean.setMemberid(clientid);
        evaluationConditionBean.setPage(page);
        evaluationConditionBean.setPageSize(pageSize);
        evaluationConditionBean.setMonth(monthSeekbar.getProgress() + "");
        evaluationConditionBean.setDistance(distanceSeekbar.getProgress() + "");
        evaluationConditionBean.setProvince(Integer.parseInt(currentCity));
        evaluationConditionBean.setLanguage(httpLanguage);

        String request = new Gson().toJson(evaluationConditionBean);
        LogUtils.customLog("评估条件:" + request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), request);
        // Retrofit on Android delivers enqueue callbacks on the main thread, so the views can be
        // updated directly inside them.
        assesPritarenInterf.HouseAssessSearch(body).enqueue(new BaseCallBack<CompareHouseListBean>() {
            @Override
            public void onResponse(Call<CompareHouseListBean> call, Response<CompareHouseListBean> response) {
                super.onResponse(call, response);
                dissMissLoading();
                // A null body only hides the loading dialog. The counts, the tips and the radio
                // labels are left unchanged.
                if (response.body() == null) return;
                if (response.body().getData() != null) {
                    dataBeanList.clear();
                    itemsBeanArrayList.clear();
                    /**
                     * 房源对比
                     */
                    if (response.body().getData().getCompare().size() > 0) {
                        tvTips.setVisibility(View.GONE);
                        dataBeanList.addAll(response.body().getData().getCompare());
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(" + dataBeanList.size() + ")");
                    } else {
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(0)");
                    }
                    // The same list object is handed to the adapter and then a full refresh is
                    // requested.
                    torCompareHouseListAdapter.setDataList(dataBeanList);
                    torCompareHouseListAdapter.notifyDataSetChanged();
                    /**
                     * 参考房源
                     */
                    if (response.body().getData().getItems().size() > 0) {
                        tvTips.setVisibility(View.GONE);
                        itemsBeanArrayList.addAll(response.body().getData().getItems());
                        tvCankaoCount.setText(String.format("%s(%d)", getString(R.string.string_cankao_houses), itemsBeanArrayList.size()));
                    } else {
                        tvCankaoCount.setText(String.format("%s(0)", getString(R.string.string_cankao_houses)));

                    }
                    torCankaoHouseListAdapter.setDataList(itemsBeanArrayList);
                    torCankaoHouseListAdapter.notifyDataSetChanged();

                    // Reapplies the chosen section and refreshes the radio labels so their counts
                    // match the new adapter lists.
                    soldOrRent(type);
                    saleLeaseNotify();
                } else {
                    // Both lists were cleared before the request, so this branch always resets the
                    // counts to zero. It shows the first or second no-data tip depending on
                    // isFirst.
                    if ((dataBeanList == null || dataBeanList.size() <= 0)
                            && (itemsBeanArrayList == null || itemsBeanArrayList.size() <= 0)) {
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(0)");
                        tvCankaoCount.setText(getString(R.string.string_cankao_houses) + "(0)");
                        if (isFirst) {
                            tvTips.setText(getString(R.string.string_evaluation_no_data_one));
                        } else {
                            tvTips.setText(getString(R.string.string_evaluation_no_data_two));
                        }
                        tvTips.setVisibility(View.VISIBLE);
                    }
                    saleLeaseNotify();
                }
            }

            // On failure only the section visibility is restored and the loading dialog hidden;
            // the counts and the tips stay as they were.
            @Override
            public void onFailure(Call<CompareHouseListBean> call, Throwable t) {
                super.onFailure(call, t);
                soldOrRent(type);
                dissMissLoading();
            }
        });
    }

    /**
     * Builds the dialog and sets its loading text only on the first call; later calls just show it
     * again.
     */
    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new CustomDialog(this, R.style.CustomDialog);

            ((TextView) dialog.findViewById(R.id.tv_load_dialog)).setText(getString(R.string.string_requst_loading));
        }
        dialog.show();
    }

    public void dissMissLoading() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Sets the same request fields as houseAssessSearch, plus items taken from compareIds. The Rx
     * chain runs the request off the main thread and delivers the result on it, with
     * ProgressObserver handling progress display.
     */
    public void GetHouseValue() {
        evaluationConditionBean.setMemberid(clientid);
        evaluationConditionBean.setPage(page);
        evaluationConditionBean.setPageSize(pageSize);
        evaluationConditionBean.setMonth(monthSeekbar.getProgress() + "");
        evaluationConditionBean.setDistance(distanceSeekbar.getProgress() + "");
        evaluationConditionBean.setProvince(Integer.parseInt(currentCity));
        evaluationConditionBean.setLanguage(httpLanguage);
        evaluationConditionBean.setItems(compareIds);

        String request = new Gson().toJson(evaluationConditionBean);
        LogUtils.customLog("评估条件:" + request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), request);
        assesPritarenInterf.GetHouseValue(body)
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressObserver<CompareResultBean>(this) {
                    @Override
                    public void onSuccess(CompareResultBean compareResultBean) {
                        // A result counts as usable when either the sale value or the lease value
                        // is above zero. For example, value 0 and leaseValue 2500 still opens the
                        // report. Otherwise NoResultDialogFragment opens with type 1.
                        if (compareResultBean.getValue() > 0 || compareResultBean.getLeaseValue() > 0) {
                            id = compareResultBean.getId();
                            // The report receives the result id, the bean's area name and the
                            // whole result object as extras.
                            startActivity(new Intent(TorSecondEvaluationConditionsActivity.this, ReportActivity.class)
                                    .putExtra("id", id)
                                    .putExtra("areaName", evaluationConditionBean.getAreaName())
                                    .putExtra("result", compareResultBean)
                            );
                        } else {
                            final NoResultDialogFragment noResultDialogFragment = new NoResultDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            noResultDialogFragment.setArguments(bundle);
                            noResultDialogFragment.show(getSupportFragmentManager(), "noResultDialogFragment");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.customLog("onFailure：" + errorMsg);
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A REEVALUATION event stores its content as id, and a
     * TOR_EVALUATIION_HOUSE_SELECT event refreshes the radio label counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.REEVALUATION) {
            id = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.TOR_EVALUATIION_HOUSE_SELECT) {
            //通知对比，参考的个数
            saleLeaseNotify();
        }
    }

    /**
     * Writes "<label> <count>" into each radio button, then colours only the count. The span
     * starts at the label length plus 1 to skip the single space in "%s %d". For example, a label
     * of length 4 with count 12 gives "Sale 12", and the span covers positions 5 to 7.
     */
    public void saleLeaseNotify() {
        /**
         * 悬浮选择出售或者出租
         */
        radio1.setText(String.format("%s %d", getString(R.string.string_sale), torCompareHouseListAdapter.getmList().size()));
        radio2.setText(String.format("%s %d", getString(R.string.string_lease), torCankaoHouseListAdapter.getmList().size()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(radio1.getText().toString());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4757")),
                getString(R.string.string_sale).length() + 1, radio1.getText().toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        radio1.setMovementMethod(LinkMovementMethod.getInstance());
        radio1.setText(spannableStringBuilder);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append(radio2.getText().toString());
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4757")),
                getString(R.string.string_lease).length() + 1, radio2.getText().toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        radio2.setMovementMethod(LinkMovementMethod.getInstance());
        radio2.setText(spannableStringBuilder2);
    }

    /**
     * Each switch fires twice, once for the button being unchecked and once for the one being
     * checked. Acting only when b is true means soldOrRent runs once per switch.
     */
    @OnCheckedChanged({R.id.radio_1, R.id.radio_2})
    public void onRadioCheck(CompoundButton button, boolean b) {
        switch (button.getId()) {
            case R.id.radio_1:
                if (b) {
                    type = 1;
                    soldOrRent(type);
                }
                break;
            case R.id.radio_2:
                if (b) {
                    type = 2;
                    soldOrRent(type);
                }
                break;
        }
    }
}
