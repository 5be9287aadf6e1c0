/*
 * Shows the details of one loan entry. onCreate binds the views, switches to the loading state and
 * calls Get with the "id" string from the launching intent. Get requests the entry through
 * pritaRenInterf and, on success, fills the contact, location and tag fields, loads the avatar
 * with Picasso and renders the description as HTML in a WebView. A missing body leads to the empty
 * state and a failed call to the failed state, whose retry runs onLoadRetry to load again with the
 * same id.
 */
package com.dravino.johomeweitao.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.LoanDetailBean;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Response;

public class BankLoanDetailActivity extends BaseActivity {
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.map_web_view)
    WebView mapWebView;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    /**
     * Entry identifier from the intent extra "id". Get reads it on the first load and on every
     * retry, so it must be set before Get runs.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankloan_detail);
        translucentStatusBar();
        ButterKnife.bind(this);
        // The value passed to changeAlpha is the collapsed share of the app bar. With a total
        // scroll range of 300 and an offset of -150, Math.abs gives 150 and the share is 0.5;
        // fully expanded gives 0 and fully collapsed gives 1. Multiplying by 1f makes the division
        // floating-point.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(
                (appBarLayout, verticalOffset) -> {
                    // Toolbar fades in as the app bar collapses
                    int colorPrimary = getResources()
                            .getColor(R.color.colorPrimary);
                    AppFragmentToolbar.setBackgroundColor(changeAlpha(
                            colorPrimary, Math.abs(verticalOffset * 1f)
                                    / appBarLayout.getTotalScrollRange()));
                });
        showLoading();
        id = getIntent().getStringExtra("id");
        Get();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void Get() {
        pritaRenInterf.Get(id).enqueue(new BaseCallBack<LoanDetailBean>() {
            @Override
            public void onResponse(Call<LoanDetailBean> call, Response<LoanDetailBean> response) {
                super.onResponse(call, response);
                // Retrofit gives no body for unsuccessful HTTP statuses, so such replies end in
                // the empty state rather than the failed one.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                LoanDetailBean.DataBean dataBean = response.body().getData();
                if (dataBean != null) {
                    showLoadSuccess();
                    // An empty picture string skips the Picasso call and leaves the avatar view as
                    // it is.
                    if (!dataBean.getPic().isEmpty()) {
                        Picasso.with(BankLoanDetailActivity.this).load(dataBean.getPic()).into(ivUserAvatar);
                    }
                    tvUserNickName.setText(dataBean.getName());
                    tvPhone.setText(dataBean.getPhone());
                    tvTitle.setText(dataBean.getTitle());
                    tvWechatName.setText(dataBean.getWechat());
                    tvEmail.setText(dataBean.getEmail());
                    // Concatenating with "" turns the look count into a String, so the text
                    // overload of setText is used.
                    tvLookCount.setText("" + dataBean.getLook());
                    tvAddress.setText(dataBean.getAddress());
                    tvAreaName.setText(dataBean.getAreachinese());
                    tvLanguage.setText(dataBean.getLanguage());
                    tvTag.setText(dataBean.getTag());
                    // The description goes through getNewContent before loadData renders it as
                    // HTML decoded as UTF-8.
                    mapWebView.loadData(getNewContent(dataBean.getDescription()), "text/html", "UTF-8");
                }
            }

            @Override
            public void onFailure(Call<LoanDetailBean> call, Throwable e) {
                super.onFailure(call, e);
                // Network errors and other call failures land here and show the failed state,
                // whose retry goes to onLoadRetry.
                showLoadFailed();
            }
        });
    }

    @OnClick({R.id.iv_white_back, R.id.tv_baoliu, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_baoliu:
                break;
            case R.id.tv_ask:
                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The holder is built once and reused. Wrapping the activity puts the status views over
        // the whole screen.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        Get();
    }
}
