/*
 * Shows a property's evaluation conditions and the houses found for them, then asks for a
 * valuation. onCreate reads an EvaluationConditionBean and an "areas" string from the Intent,
 * renders the summary, and calls houseAssessSearch, which posts the bean as JSON and fills two
 * lists: compare houses and cankao houses. Releasing the month seekbar re-runs the search with a
 * new month value. The appraisal button gathers ids from both adapters into compareIds, and
 * GetHouseValue posts them with the conditions. A positive value opens ReportActivity; otherwise a
 * NoResultDialogFragment is shown. Both requests mutate the one shared bean before serializing it.
 */
package com.dravino.johomeweitao.appraisal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.CankaoHouseListAdapter;
import com.dravino.johomeweitao.adapter.CompareHouseListAdapter;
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
 * 评估条件面板，子页面
 */
public class SecondEvaluationConditionsActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.tv_appraisal)
    TextView tvAppraisal;
    @BindView(com.dravino.crm.R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.tv_area_age)
    TextView tvAreaAge;
    @BindView(R.id.tv_recommend_item_tag)
    TextView tvRecommendItemTag;
    @BindView(R.id.root_container_layout)
    CoordinatorLayout rootContainerLayout;
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;
    @BindView(R.id.tv_land_area)
    TextView tv_land_area;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(com.dravino.crm.R.id.left_cardView)
    CardView leftCardView;
    @BindView(com.dravino.crm.R.id.right_cardView)
    CardView rightCardView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.cankao_recycler_view)
    RecyclerView cankao_recycler_view;
    @BindView(R.id.ll_cankao)
    LinearLayout ll_cankao;
    @BindView(R.id.ll_compare)
    LinearLayout ll_compare;
    @BindView(R.id.tv_cankao_count)
    TextView tv_cankao_count;
    @BindView(R.id.tv_compare_count)
    TextView tvCompareCount;
    @BindView(R.id.tv_previous)
    TextView tvPrevious;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.month_seekbar)
    AppCompatSeekBar month_seekbar;
    @BindView(com.dravino.crm.R.id.back)
    ImageView ivWhiteBack;
    /**
     * houseType and houseCondition are mapped from numeric codes in onCreate; id holds the report
     * id from the last positive valuation or from a REEVALUATION event.
     */
    String houseType, houseCondition, id;
    EvaluationConditionBean evaluationConditionBean;
    /**
     * page and pageSize are written into the bean before every request, so both endpoints receive
     * the same paging values.
     */
    int page = 1, pageSize = 20;
    CompareHouseListAdapter compareHouseListAdapter;
    CankaoHouseListAdapter cankaoHouseListAdapter;
    /**
     * Stays true until the user first releases the month seekbar; it selects which no-data tip the
     * search shows.
     */
    boolean isFirst = true;
    /**
     * These two lists are the data handed to the compare and cankao adapters. They are cleared at
     * the start of each search, so they only ever hold the latest response.
     */
    List<CompareHouseListBean.DataBean.CompareBean> dataBeanList = new ArrayList<>();
    List<CompareHouseListBean.DataBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_valuation_conditions_layout);
        filterSelf();
        // Views are bound here, so every view access below must come after this call.
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; without it BusMain never
        // receives events.
        EventBus.getDefault().register(this);
        // The look-all entry is hidden, although its click case still opens CompareHouseActivity
        // if it is made visible.
        tvLookAll.setVisibility(View.GONE);
        // The label is built from the seekbar's starting progress, e.g. progress 6 gives "6"
        // followed by the months string.
        tv_month.setText(month_seekbar.getProgress() + getString(R.string.string_months));
        evaluationConditionBean = (EvaluationConditionBean) getIntent().getSerializableExtra("evaluations");
        String areas = getIntent().getStringExtra("areas");
        // An empty "areas" extra falls back to the bean's address, so the title becomes
        // "areaName,address".
        if (areas.equalsIgnoreCase("")) {
            areas = evaluationConditionBean.getAddress();
        }
        tv_address.setText(evaluationConditionBean.getAddress());
        tv_house_title.setText(evaluationConditionBean.getAreaName() + "," + areas);
        // Codes 1 to 4 map to house-type strings; any other value leaves houseType unassigned.
        switch (evaluationConditionBean.getCustomType()) {
            case 1:
                houseType = getString(R.string.string_villa);
                break;
            case 2:
                houseType = getString(R.string.string_united_platoon);
                break;
            case 3:
                houseType = getString(R.string.string_apartment);
                break;
            case 4:
                houseType = getString(R.string.string_double_spelling);
                break;
            default:
                break;
        }
        // Levels 1 to 3 map to condition strings shown in the tag; other levels leave
        // houseCondition unassigned.
        switch (evaluationConditionBean.getLevel()) {
            case 1:
                houseCondition = getString(R.string.string_normal);
                break;
            case 2:
                houseCondition = getString(R.string.string_average);
                break;
            case 3:
                houseCondition = getString(R.string.string_best);
                break;
            default:
                break;
        }
        // A zero count yields an empty segment, so it is left out of the line. For example, 3
        // bedrooms, 0 bathrooms, 1 kitchen and 0 parking give "3<bedroom> 1<kitchen> " followed by
        // the house type.
        String bedroom = String.valueOf(evaluationConditionBean.getBedrooms()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getBedrooms() + getString(R.string.string_bedroom_small) + " ";
        String bathroom = String.valueOf(evaluationConditionBean.getBathrooms()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getBathrooms() + getString(R.string.string_bathroom_small) + " ";
        String kitchen = String.valueOf(evaluationConditionBean.getKitchens()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getKitchens() + getString(R.string.string_kitchen_small) + " ";
        String parkingTotals = String.valueOf(evaluationConditionBean.getParkingTotal()).equalsIgnoreCase("0") ? "" : evaluationConditionBean.getParkingTotal() + getString(R.string.string_parking_lot) + " ";
        tv_house_type.setText(bedroom + bathroom + kitchen + parkingTotals + houseType);
        // A tab separates the area with its unit from the age label and value.
        tvAreaAge.setText(evaluationConditionBean.getTotalArea() + getString(R.string.string_ruler) + "\t" + getString(R.string.string_age) + evaluationConditionBean.getAge());
        tvRecommendItemTag.setText(houseCondition);
        // The land-area row is made visible only when the bean carries a land area; a value of "0"
        // shows "--" instead of a size.
        if (evaluationConditionBean.getLandArea() != null) {
            tv_land_area.setVisibility(View.VISIBLE);
            String landArea = evaluationConditionBean.getLandArea().equalsIgnoreCase("0") ? "--" : evaluationConditionBean.getLandArea() + getString(R.string.string_ruler);
            // The label has its "(SF)" suffix stripped and a colon appended before the value.
            tv_land_area.setText(getString(R.string.string_land_size).replace("(SF)", "") + ":" + landArea);
        }
        // The listener is attached after the initial label is set, so only later user drags update
        // it through onStopTrackingTouch.
        month_seekbar.setOnSeekBarChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        //新建并设置Adapter
        compareHouseListAdapter = new CompareHouseListAdapter(this);
        recycler_view.setNestedScrollingEnabled(true);
        //记住要设置Adapter，不然没有任何显示
        recycler_view.setAdapter(compareHouseListAdapter);
        //让每个Item的大小固定
        recycler_view.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recycler_view.addItemDecoration(divider);//分割线

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        cankao_recycler_view.setLayoutManager(layoutManager1);
        cankao_recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //新建并设置Adapter
        cankaoHouseListAdapter = new CankaoHouseListAdapter(this);
        cankao_recycler_view.setNestedScrollingEnabled(true);
        //记住要设置Adapter，不然没有任何显示
        cankao_recycler_view.setAdapter(cankaoHouseListAdapter);
        //让每个Item的大小固定
        cankao_recycler_view.setHasFixedSize(true);
        // The first search runs with isFirst still true, so an empty first result shows the first
        // no-data message.
        houseAssessSearch();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only a release of the month seekbar triggers a new search, and the label changes only
        // then, not while dragging.
        if (month_seekbar == seekBar) {
            // After any user change, an empty result shows the second no-data message instead of
            // the first.
            isFirst = false;
            tv_month.setText(seekBar.getProgress() + getString(R.string.string_months));
            houseAssessSearch();
        }
    }


    @OnClick({R.id.tv_previous, R.id.tv_appraisal, R.id.tv_look_all, com.dravino.crm.R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dravino.crm.R.id.back:
            case R.id.tv_previous:
                // Back and previous share one action: popping this activity through
                // XActivityUtils.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_look_all:
                startActivity(new Intent(this, CompareHouseActivity.class));
                break;
            case R.id.tv_appraisal:
                // Both lists reflect the latest search, so the toast appears when that search
                // returned no houses of either kind.
                if (dataBeanList != null && dataBeanList.size() == 0
                        && itemsBeanArrayList != null && itemsBeanArrayList.size() == 0) {
                    ToastUtils.showShort(getString(R.string.string_no_house_evaluate));
                } else {
                    compareIds.clear();
                    if (compareHouseListAdapter.getmList() != null && compareHouseListAdapter.getmList().size() > 0) {
                        // Compare-house ids are appended before reference-house ids. compareIds is
                        // cleared first, so ids from earlier taps are not sent again.
                        compareIds.addAll(compareHouseListAdapter.getmList());
                    }
                    if (cankaoHouseListAdapter.getmList() != null && cankaoHouseListAdapter.getmList().size() > 0) {
                        compareIds.addAll(cankaoHouseListAdapter.getmList());
                    }
                    // Logs the joined id list that will be sent in the valuation request.
                    LogUtils.customLog("对比房源ID：" + compareIds);
                    GetHouseValue();
                }
                break;
        }
    }

    /**
     * Raises page by one before searching, so the request asks for the next page. Because
     * houseAssessSearch clears both lists, the new page replaces the shown items rather than
     * adding to them.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            houseAssessSearch();
        }
    };

    /**
     * 查询对比信息
     */
    public void houseAssessSearch() {
        // Clearing before the request leaves both lists empty while it is in flight. This is what
        // lets the no-data branch below detect an empty result.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
            itemsBeanArrayList.clear();
        }
        // The shared bean is overwritten with the member id, paging, month, province and language,
        // so a later GetHouseValue sends the same context.
        evaluationConditionBean.setMemberid(clientid);
        evaluationConditionBean.setPage(page);
        evaluationConditionBean.setPageSize(pageSize);
        // The month is sent as a string of the seekbar progress, e.g. "12".
        evaluationConditionBean.setMonth("" + month_seekbar.getProgress());
        // currentCity must hold a decimal integer string, or parseInt throws NumberFormatException
        // before any request is made.
        evaluationConditionBean.setProvince(Integer.parseInt(currentCity));
        evaluationConditionBean.setLanguage(httpLanguage);
        String jsonStr = new Gson().toJson(evaluationConditionBean);
        LogUtils.customLog("评估条件:" + jsonStr);
        // The JSON is sent as a UTF-8 body of type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        assesPritarenInterf.HouseAssessSearch(body).enqueue(new BaseCallBack<CompareHouseListBean>() {
            @Override
            public void onResponse(Call<CompareHouseListBean> call, Response<CompareHouseListBean> response) {
                super.onResponse(call, response);
                // A response without a body ends here after BaseCallBack has handled it, leaving
                // the views as they were.
                if (response.body() == null) return;
                if (response.body().getData() != null) {
                    dataBeanList.clear();
                    itemsBeanArrayList.clear();
                    // A non-empty compare list shows its section, hides the tip and copies the
                    // items into the list backing the adapter.
                    if (response.body().getData().getCompare().size() > 0) {
                        ll_compare.setVisibility(View.VISIBLE);
                        tv_tips.setVisibility(View.GONE);
                        dataBeanList.addAll(response.body().getData().getCompare());
                        // The count shows the size of this response only, which matches the list
                        // because the list is cleared when the response arrives.
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(" + response.body().getData().getCompare().size() + ")");

                    } else {
                        // An empty compare list still shows its section, with a count of "(0)".
                        ll_compare.setVisibility(View.VISIBLE);
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(0)");
                    }
                    // The adapter is given the activity's own list and then told to redraw
                    // everything.
                    compareHouseListAdapter.setDataList(dataBeanList);
                    compareHouseListAdapter.notifyDataSetChanged();

                    // Cankao houses follow the same pattern as compare houses, with their own
                    // section, count and adapter.
                    if (response.body().getData().getItems().size() > 0) {
                        ll_cankao.setVisibility(View.VISIBLE);
                        tv_tips.setVisibility(View.GONE);
                        itemsBeanArrayList.addAll(response.body().getData().getItems());
                        tv_cankao_count.setText(getString(R.string.string_cankao_houses) + "(" + response.body().getData().getItems().size() + ")");

                    } else {
                        ll_cankao.setVisibility(View.VISIBLE);
                        tv_cankao_count.setText(getString(R.string.string_cankao_houses) + "(" + 0 + ")");
                    }
                    cankaoHouseListAdapter.setDataList(itemsBeanArrayList);
                    cankaoHouseListAdapter.notifyDataSetChanged();
                } else {
                    //判断列表长度，如果为0，则显示无数据提示
                    if((dataBeanList==null||dataBeanList.size()<=0)&&(itemsBeanArrayList==null||itemsBeanArrayList.size()<=0)){
                        tvCompareCount.setText(getString(R.string.string_comparison_houses) + "(0)");
                        tv_cankao_count.setText(getString(R.string.string_cankao_houses) + "(" + 0 + ")");
                        // isFirst picks the message: the first for the initial search, the second
                        // after the user has changed the month.
                        if(isFirst)
                        {
                            tv_tips.setText(getString(R.string.string_evaluation_no_data_one));
                        }else {
                            tv_tips.setText(getString(R.string.string_evaluation_no_data_two));
                        }
                        tv_tips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CompareHouseListBean> call, Throwable t) {
                // Failures only run BaseCallBack's handling; both lists stay cleared and the
                // counts keep their old text.
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Filled in onViewClicked just before GetHouseValue, which attaches it to the bean with
     * setItems.
     */
    List<String> compareIds = new ArrayList<>();

    /**
     * 评估报表
     */
    public void GetHouseValue() {
        evaluationConditionBean.setMemberid(clientid);
        evaluationConditionBean.setPage(page);
        evaluationConditionBean.setPageSize(pageSize);
        evaluationConditionBean.setMonth("" + month_seekbar.getProgress());
        evaluationConditionBean.setProvince(Integer.parseInt(currentCity));
        evaluationConditionBean.setLanguage(httpLanguage);
        // The bean keeps this list after the call, so a later search request also serializes these
        // items.
        evaluationConditionBean.setItems(compareIds);
        String jsonStr = new Gson().toJson(evaluationConditionBean);
        LogUtils.customLog("评估条件:" + jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        assesPritarenInterf.GetHouseValue(body).compose(RxSchedulers.observableIO2Main(this)).subscribe(new ProgressObserver<CompareResultBean>(this) {
            @Override
            public void onSuccess(CompareResultBean data) {
                // A value above zero opens the report with the returned id and the area name. A
                // value of zero or less shows the no-result dialog with type 1.
                if (data.getValue() > 0) {
                    id = data.getId();
                    startActivity(new Intent(SecondEvaluationConditionsActivity.this, ReportActivity.class)
                            .putExtra("id", id).putExtra("areaName", evaluationConditionBean.getAreaName()));

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    NoResultDialogFragment noResultDialogFragment = new NoResultDialogFragment();
                    noResultDialogFragment.setArguments(bundle);
                    noResultDialogFragment.show(getSupportFragmentManager(), "noResultDialogFragment");
                }
            }

            @Override
            public void onFailure(Throwable t, String erroMsg) {
                // The error message is both logged and shown as a short toast.
                LogUtils.customLog("onFailure：" + erroMsg);
                ToastUtils.showShort(erroMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and keeps only REEVALUATION events, storing their content as the
     * current report id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.REEVALUATION) {
            id = busEntity.getContent();
        }
    }

}
