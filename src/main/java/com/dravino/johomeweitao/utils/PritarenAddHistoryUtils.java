/*
 * Records a viewed item in a remote history by sending an asynchronous request through a shared
 * network interface. The single instance, reached through getInstance, holds the interface.
 * AddHistory reads the device identifier and the stored current city, logs both, and enqueues the
 * call. BaseCallBack handles the response and any failure.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;

import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;

import retrofit2.Call;
import retrofit2.Response;

public class PritarenAddHistoryUtils {

    private PritarenAddHistoryUtils() {
    }

    public static PritarenAddHistoryUtils getInstance() {
        return PritaRenShareHolder.instance;
    }


    public PritaRenInterf pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();


    /**
     * History type codes; these differ from PritarenAddTrackUtils, e.g. EXCLU is 6 here.
     */
    public static int SECOND_HOUSE = 1;
    public static int PROJECT     = 2;
    public static int NEW_HOUSE   = 3;
    public static int SCHOOL      = 4;
    public static int GLOBAL      = 5;
    public static int EXCLU       = 6;

    public void AddHistory(Context context,int type,String id){
        String clientId = XStringUtils.getUniqueId(context);
        String province = SharePreferenceUtils.getKeyString(context,"currentCity");
        LogUtils.customLog("client:"+clientId);
        LogUtils.customLog("province:"+province);
        // The type is sent as its decimal string, so NEW_HOUSE becomes "3". The fourth argument is
        // always the literal "3", whatever the type.
        retrofit2.Call<String> request = pritaRenInterf.AddHistory(clientId,type+"",id,"3",province);
        // enqueue returns at once, and both overrides only delegate to BaseCallBack, so the caller
        // gets no result or error back.
        request.enqueue(new BaseCallBack<String>(){
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }

    /**
     * The JVM initializes this holder only when getInstance first touches it, so the instance is
     * built once and without explicit locking.
     */
    private static class PritaRenShareHolder {
        private static final PritarenAddHistoryUtils instance = new PritarenAddHistoryUtils();
    }
}
