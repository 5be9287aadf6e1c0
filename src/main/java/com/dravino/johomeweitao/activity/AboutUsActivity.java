/*
 * onCreate sets up the list with an empty AboutUsAdapter and then calls getAboutUs. That method
 * requests the list from pritaRenInterf with httpLanguage and, when the reply arrives, hands its
 * data to the adapter.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.AboutUsAdapter;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.AboutUsBean;
import com.dravino.johomeweitao.utils.XActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * About us: the titles of the company's texts (GetPritarenTreatyList); a row opens its text in
 * WebViewActivity.
 */
public class AboutUsActivity extends BaseActivity {

    AboutUsAdapter aboutUsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        filterSelf();
        findViewById(R.id.iv_white_back).setOnClickListener(v -> XActivityUtils.getInstance().popActivity(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        aboutUsAdapter = new AboutUsAdapter(this);
        recyclerView.setAdapter(aboutUsAdapter);
        getAboutUs();
    }

    public void getAboutUs() {
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so the adapter can be updated directly.
        pritaRenInterf.GetPritarenTreatyList(httpLanguage).enqueue(new BaseCallBack<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                super.onResponse(call, response);
                // A missing body, as Retrofit gives for an error status, or null data leaves the
                // adapter unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    aboutUsAdapter.setDataList(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                // Failures get no handling here beyond BaseCallBack's own.
                super.onFailure(call, t);
            }
        });
    }
}
