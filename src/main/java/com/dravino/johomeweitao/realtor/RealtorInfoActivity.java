/*
 * Shows one of three panels of a realtor application screen, chosen by a status string in the
 * launching intent, and sends a name and realtor number to the server from the entry panel.
 * onCreate picks the panel and sets input filters on both fields. onViewClicked handles back,
 * retry and submit. A successful submit hides the entry panel and shows the pending panel in
 * place.
 */
package com.dravino.johomeweitao.realtor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.ProgressStringObserver;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MaxLengthFilter;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;

public class RealtorInfoActivity extends BaseActivity {
    //Butter Knife==============================
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_re_commit)
    TextView tvReCommit;
    @BindView(R.id.rl_realtor_failed)
    RelativeLayout rlRealtorFailed;
    @BindView(R.id.rl_realtoring)
    RelativeLayout rlRealtoring;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_realtor_number)
    ClearEditText editRealtorNumber;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_write_info)
    LinearLayout llWriteInfo;
    //Butter Knife End==========================
    String UserName, UserCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks each id up in
        // the window and throws on any it cannot find.
        setContentView(R.layout.activity_realtor_info);
        filterSelf();
        ButterKnife.bind(this);
        // "-1" opens the entry form, "0" the pending panel and "2" the failed panel. Any other
        // value makes none of them visible here, so each keeps the visibility set in the layout.
        localstroge = getIntent().getStringExtra("localstroge");
        if (localstroge.equalsIgnoreCase("-1")) {
            llWriteInfo.setVisibility(View.VISIBLE);
        } else if (localstroge.equalsIgnoreCase("0")) {
            rlRealtoring.setVisibility(View.VISIBLE);
        } else if (localstroge.equalsIgnoreCase("2")) {    //审核失败
            rlRealtorFailed.setVisibility(View.VISIBLE);
        }
        //设置filter过滤输入框的长度
        MaxLengthFilter[] filters = {new MaxLengthFilter(16)};
        // The name field gets a filter built with a limit of 16, the realtor number field one with
        // a limit of 20.
        editName.setFilters(filters);
        MaxLengthFilter[] filters1 = {new MaxLengthFilter(20)};
        editRealtorNumber.setFilters(filters1);
    }

    @OnClick({R.id.iv_white_back, R.id.tv_commit, R.id.tv_re_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_re_commit:
                // Retry only swaps the failed panel for the entry form; nothing is sent until
                // tv_commit is pressed.
                rlRealtorFailed.setVisibility(View.GONE);
                llWriteInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_commit:
                // Both inputs are trimmed first, so a field holding only spaces counts as empty.
                // The name is checked before the number, so with both empty only the name prompt
                // appears and no request is made.
                UserName = editName.getText().toString().trim();
                UserCode = editRealtorNumber.getText().toString().trim();
                if(UserName.isEmpty()){
                    ToastUtils.customToast(this,getString(R.string.string_input_name));
                    return;
                }
                if(UserCode.isEmpty()){
                    ToastUtils.customToast(this,getString(R.string.string_input_brokerage_number));
                    return;
                }
                // The trimmed values are also left in the fields UserName and UserCode.
                AddRealtor(UserName,UserCode);
                break;
        }
    }

    public void AddRealtor(String UserName, String UserCode) {
        pritaRenInterf.AddRealtor(UserName,UserCode)
                .compose(RxSchedulers.<RxBaseStringBean>observableIO2Main(this))
                .subscribe(new ProgressStringObserver(this) {
                    @Override
                    public void onSuccess(RxBaseStringBean response) {
                        // A delivered response can still carry an error flag. Only when the flag
                        // is clear does the form give way to the pending panel. Otherwise the
                        // server's message is shown and the form stays open for another try.
                        if(!response.isError()){
                            llWriteInfo.setVisibility(View.GONE);
                            rlRealtoring.setVisibility(View.VISIBLE);
                            ToastUtils.customToast(RealtorInfoActivity.this,getString(R.string.string_wait_audit_results));
                        }else {
                            ToastUtils.customToast(RealtorInfoActivity.this,response.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the panels are left as they are, so the user can submit
                        // again; the message is both logged and shown.
                        LogUtils.customLog("审核信息返回:"+errorMsg);
                       ToastUtils.customToast(RealtorInfoActivity.this,errorMsg);
                    }
                });
    }
}
