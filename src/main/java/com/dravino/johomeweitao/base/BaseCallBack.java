/*
 * Acts as a Retrofit callback that checks each response for an authorization failure and logs the
 * outcome, staying registered on the default EventBus only for the span of one call. The
 * constructor registers, and each path through onResponse or onFailure unregisters, so one
 * instance serves one request. A JSON code of 401 clears the stored login values and posts a
 * RE_LOGIN event.
 */
package com.dravino.johomeweitao.base;

import com.google.gson.Gson;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallBack<T> implements Callback<T> {
    public BaseCallBack() {
        // EventBus rejects registering an object with no @Subscribe method, which is why the empty
        // BusMain below exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null) {
            Gson gson = new Gson();

            try {
                // Relies on the body's toString producing JSON; if it does not, or the code key is
                // missing, the exception is printed and the body is only logged.
                JSONObject jsonObj = new JSONObject(response.body().toString());
                Integer code = jsonObj.getInt("code");
                if (code == 401) {
                    // Unauthorized: clear the stored login state and notify listeners
                    SharePreferenceUtils.saveKeyBoolean(PritaRenApplication.CONTEXT, "isLogin", false);
                    SharePreferenceUtils.saveKeyString(PritaRenApplication.CONTEXT, "userToken", "");
                    SharePreferenceUtils.saveKeyString(PritaRenApplication.CONTEXT, "jjid", "0");
                    EventBus.getDefault().post(new BusEntity(EventBusState.RE_LOGIN));
                    LogUtils.customLog("请求未授权");
                    EventBus.getDefault().unregister(this);
                    // Returns after its own unregister, skipping the shared one below so that
                    // unregistering is not done twice.
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            LogUtils.customLog("返回信息:" + gson.toJson(response.body()));
        } else {
            LogUtils.customLog("返回信息:" + response.message());
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.customLog("错误信息:" + t.toString());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity msg) {
    }
}
