package com.dravino.crm;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.johomeweitao.TestSupport;

/** The CRM as the personal centre's CRM tile opens it, after a realtor's login (the state the app keeps in preferences). */
final class CrmRun {
    private CrmRun() {
    }

    static CRMMainActivity openCrm() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putBoolean("isLogin", true).putString("userToken", "token-realtor-1").putString("language", "cn").commit();
        return TestSupport.launch(CRMMainActivity.class, new Intent(app, CRMMainActivity.class));
    }
}
