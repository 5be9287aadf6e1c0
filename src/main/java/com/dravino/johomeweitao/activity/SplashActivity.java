package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

/**
 * The launcher: a full-screen logo while OpenInstall reports the channel the app was installed
 * from (kept as channelCode), then the home on its first tab, with the update check.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                SharePreferenceUtils.saveKeyString(SplashActivity.this, "channelCode", appData.getChannel());

                Intent intent = new Intent(SplashActivity.this, PritaRenNigationActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("isUpdate", true);
                startActivity(intent);
                finish();
            }
        });
    }
}
