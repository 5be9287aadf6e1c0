/*
 * Lists the member's past appraisal reports and lets the user open a condition screen or delete a
 * report. On every resume it picks a type from currentCity, builds a new
 * EvaluationHistoryListAdapter with this activity as its delete callback, and calls
 * GetMemberAssessReport. The response from that call refills dataBeanList and shows or hides the
 * history section. A delete from the adapter comes back through deleteEvaluation to
 * DeleteAssessReport, which on success reloads the list from the server. The banner opens one of
 * two condition screens, chosen by the same currentCity value.
 */
package com.dravino.johomeweitao.appraisal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.EvaluationHistoryListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.EvaluationHistoryBean;
import com.dravino.johomeweitao.utils.XActivityUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeAppraisalActivity extends BaseActivity implements EvaluationHistoryListAdapter.DeleteEvaluation {


    @BindView(R.id.recycler_view_history_evaluation)
    RecyclerView recyclerViewHistoryEvaluation;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    /**
     * One list instance is kept for the activity's lifetime; the response handler clears and
     * refills it in place and passes it to the adapter.
     */
    List<EvaluationHistoryBean.DataBean> dataBeanList = new ArrayList<>();
    EvaluationHistoryListAdapter evaluationHistoryListAdapter;

    /**
     * Set from currentCity in onResume: "1" gives 1, "2" gives 2, and any other value leaves the
     * earlier value, which is 0 on the first resume.
     */
    int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appraisal_layout);
        ButterKnife.bind(this);
        filterSelf();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (currentCity.equalsIgnoreCase("1")) {
            type = 1;
        } else if (currentCity.equalsIgnoreCase("2")) {
            type = 2;
        }

        // The adapter is rebuilt on each resume, so coming back to this screen always shows a
        // newly fetched list.
        recyclerViewHistoryEvaluation.setLayoutManager(new LinearLayoutManager(this));
        evaluationHistoryListAdapter = new EvaluationHistoryListAdapter(this, type);
        evaluationHistoryListAdapter.setDeleteEvaluation(this);
        recyclerViewHistoryEvaluation.setAdapter(evaluationHistoryListAdapter);
        GetMemberAssessReport();
    }

    public void GetMemberAssessReport() {
        // The request is asynchronous; BaseCallBack's own handling runs first in both onResponse
        // and onFailure before the code here.
        assesPritarenInterf.GetMemberAssessReport(clientid, httpLanguage, currentCity).enqueue(new BaseCallBack<EvaluationHistoryBean>() {
            @Override
            public void onResponse(Call<EvaluationHistoryBean> call, Response<EvaluationHistoryBean> response) {
                super.onResponse(call, response);
                // A null body leaves the list and the history section as they were.
                if (response.body() == null) return;

                EvaluationHistoryBean evaluationHistoryBean = response.body();
                // Clearing when the response arrives makes it replace the list instead of appending
                // to it. The adapter is given this same list instance.
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    dataBeanList.clear();
                }
                // An empty result keeps the list empty and hides the history section; for example,
                // after the last report is deleted, the reload clears the list and takes this
                // branch.
                if (evaluationHistoryBean.getData().size() > 0) {
                    ll_history.setVisibility(View.VISIBLE);
                    dataBeanList.addAll(evaluationHistoryBean.getData());
                    evaluationHistoryListAdapter.setDataList(dataBeanList);
                    evaluationHistoryListAdapter.notifyDataSetChanged();
                } else {
                    ll_history.setVisibility(View.GONE);
                    evaluationHistoryListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<EvaluationHistoryBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.iv_appraisal_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                XActivityUtils.getInstance().popActivity(HomeAppraisalActivity.this);
                break;
            case R.id.iv_appraisal_banner:
                // Any currentCity other than "1" or "2" makes the banner do nothing.
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(HomeAppraisalActivity.this, EvaluationConditionsActivity.class));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(HomeAppraisalActivity.this, TorEvaluationConditionsActivity.class));
                }
                break;
        }
    }

    @Override
    public void deleteEvaluation(EvaluationHistoryBean.DataBean dataBean) {
        DeleteAssessReport(dataBean);
    }

    /**
     * Asks the server to delete the report by its id for this client. On success it shows a short
     * toast and fetches the whole list again instead of removing the row locally. If the error
     * flag is set or the call fails, it leaves the list unchanged.
     */
    public void DeleteAssessReport(EvaluationHistoryBean.DataBean dataBean) {      //删除评估
        assesPritarenInterf.DeleteAssessReport(dataBean.getId(), clientid).enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) return;

                BaseBean baseBean = response.body();
                if (!baseBean.isError()) {
                    ToastUtils.showShort("删除成功");
                    GetMemberAssessReport();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


}
