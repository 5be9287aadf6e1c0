/*
 * Shows every floor plan of one project, identified by the launching intent's "id" extra, in a
 * vertical list, and offers a call button and a booking dialog. onCreate picks the data source
 * from the stored "currentCity": "1" or "2" call ProjectGetFloorplans with type "buy", "3" calls
 * GetFloorplans with type "ProjectsWorld", and any other value loads no plans and leaves type
 * null. GetRealtor runs in every case and fills hotLine and regionCode for the call button. Each
 * floor-plan response builds a new FloorPlanListAdapter over one of the activity's list fields,
 * and type and id are later forwarded to the booking dialog.
 */
package com.dravino.johomeweitao.global;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FloorPlanListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.FloorplansBean;
import com.dravino.johomeweitao.bean.NewHouseFloorPlansBean;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritarenGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 项目全部户型列表
 */

public class ProjectAllDoorActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_white_bottom)
    LinearLayout llWhiteBottom;
    FloorPlanListAdapter floorPlanListAdapter;
    String type;
    String id;
    /**
     * Filled only by GetFloorplans; the adapter is given this same list reference.
     */
    List<FloorplansBean.DataBean> floorplansBeanList = new ArrayList<>();
    List<NewHouseFloorPlansBean.DataBean> dataBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_all_door);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Keeps the list from scrolling in step with a scrolling parent; with auto-measure on, the
        // layout manager sizes the list from its children when the list wraps its content.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new PritarenGridItemDecoration(0, 1, getResources().getColor(R.color.color_EEEEEE)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // currentCity is inherited; it is overwritten here from shared preferences before it
        // chooses the endpoint and before GetRealtor sends it.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
            type = "buy";
            ProjectGetFloorplans();
        } else if (currentCity.equalsIgnoreCase("3")) {
            type = "ProjectsWorld";
            GetFloorplans();
        }
        // Runs whatever branch was taken above, alongside the floor-plan request, so the two
        // callbacks can arrive in either order.
        GetRealtor();

    }

    public void ProjectGetFloorplans() {
        pritaRenInterf.ProjectGetFloorplans(id, httpLanguage).enqueue(new BaseCallBack<NewHouseFloorPlansBean>() {

            @Override
            public void onResponse(Call<NewHouseFloorPlansBean> call, Response<NewHouseFloorPlansBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                // A null or empty list leaves the adapter unset, so the RecyclerView shows
                // nothing.
                if (null != response.body().getData()) {
                    if (response.body().getData().size() > 0) {
                        // Results are appended to the field list, which starts empty; onCreate
                        // calls this once, so the list ends up holding exactly the response's
                        // items.
                        dataBeanArrayList.addAll(response.body().getData());
                        List<NewHouseFloorPlansBean.DataBean> floorPlanList = dataBeanArrayList;
                        // Passes 4 where GetFloorplans passes 2; otherwise both branches set up
                        // the adapter the same way, with setDataList and notifyDataSetChanged run
                        // on the fresh adapter after setAdapter.
                        floorPlanListAdapter = new FloorPlanListAdapter(ProjectAllDoorActivity.this, 4, floorPlanList);
                        recyclerView.setAdapter(floorPlanListAdapter);
                        floorPlanListAdapter.setDataList(floorPlanList);
                        floorPlanListAdapter.notifyDataSetChanged();
                    }
                }

            }

            // Failures are left entirely to BaseCallBack, and the list stays empty.
            @Override
            public void onFailure(Call<NewHouseFloorPlansBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    //世界房产用这个接口
    public void GetFloorplans() {
        pritaRenInterf.GetFloorplans(id, httpLanguage).enqueue(new BaseCallBack<FloorplansBean>() {

            @Override
            public void onResponse(Call<FloorplansBean> call, Response<FloorplansBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (null != response.body().getData()) {
                    if (response.body().getData().size() > 0) {
                        floorplansBeanList.addAll(response.body().getData());
                        List<FloorplansBean.DataBean> floorPlanList = floorplansBeanList;
                        // Same steps as in ProjectGetFloorplans, but over floorplansBeanList and
                        // with 2 as the second argument.
                        floorPlanListAdapter = new FloorPlanListAdapter(ProjectAllDoorActivity.this, 2, floorPlanList);
                        recyclerView.setAdapter(floorPlanListAdapter);

                        floorPlanListAdapter.setDataList(floorPlanList);
                        floorPlanListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<FloorplansBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    @OnClick({R.id.iv_white_back, R.id.tv_ask, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_ask:
                // hotLine is null until GetRealtor's response delivers agent data, so a tap before
                // then passes null; regionCode keeps whatever value it had before.
                callPhoneTips(regionCode,hotLine);
                break;
            case R.id.tv_right:
                showDialog(getString(R.string.string_reserved_household_type));
                break;
        }
    }


    /**
     * 预约户型弹窗
     */
    public void showDialog(String title_string) {
        // customType 6 and the keys below form the arguments handed to BulkCommitDialogFragment;
        // wish carries the project id, and type is "buy", "ProjectsWorld", or null for any other
        // city.
        Bundle bundle = new Bundle();
        bundle.putInt("customType", 6);
        bundle.putString("wish", id);
        bundle.putString("bulkProjectName", getIntent().getStringExtra("bulkProjectName"));
        bundle.putString("type", type);
        bundle.putString("title_string", title_string);
        BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
        bulkCommitDialogFragment.setArguments(bundle);
        bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
    }

    /**
     * Set only by GetRealtor's callback.
     */
    String hotLine;

    //  获取经纪人详情
    public void GetRealtor() {
        // The device's unique id is sent as the serial, together with the inherited jjid,
        // currentCity and fromApp, to select the agent.
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage,
                jjid, currentCity, fromApp).enqueue(
                new BaseCallBack<AgentDetails>() {


                    @Override
                    public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                        super.onResponse(call, response);
                        if (response.body() == null) {
                            return;
                        }
                        // A body without data leaves hotLine and regionCode unchanged.
                        AgentDetails.DataBean data = response.body().getData();

                        if (data != null) {
                            hotLine=data.getPhone();
                            regionCode=data.getRegionCode();
                        }
                    }

                    @Override
                    public void onFailure(Call<AgentDetails> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }


}
