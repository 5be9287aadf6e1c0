/*
 * Reports a customer lead to a CRM service by building a JSON body from device and listing details
 * and posting it asynchronously. The single instance, reached through getInstance, holds the CRM
 * interface. CustomerTrackAdd fills a JavaPostBodyBean with the device identifier, phone brand and
 * caller arguments, serializes it with Gson, logs it and enqueues the call. The housetype argument
 * decides whether the stored current city affects the body.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.TrackResultBean;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.library_network.bean.JavaPostBodyBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PritarenAddTrackUtils {

    private PritarenAddTrackUtils() {
    }

    public static PritarenAddTrackUtils getInstance() {
        return PritaRenShareHolder.instance;
    }


    /**
     * Uses the CRM interface, not the one PritarenAddHistoryUtils uses.
     */
    public PritaRenInterf pritaRenInterf = PritaRenHttp.getInstance().getPritaRenCrmInterf();

    /**
     * Track house types; EXCLU is 2 here but 6 in PritarenAddHistoryUtils, so the two sets are not
     * interchangeable.
     */
    public static int SECOND_HOUSE = 1; //二手房
    public static int EXCLU = 2;
    public static int NEW_HOUSE = 3; //新房
    public static int FORESALE = 4;
    public static int RENTSEEK = 5; //房屋求租
    public static int RENT = 6;//房屋出租
    public static int VAN_RENT = 7;

    /**
     * type, sourceid and shareby are copied into the body unchanged. housetype is also sent, and
     * it chooses the secondtype value below.
     */
    public void CustomerTrackAdd(Context context,int type,int housetype,String sourceid,int shareby) {
        String province = SharePreferenceUtils.getKeyString(context,"currentCity");
        String clientId = XStringUtils.getUniqueId(context);
        JavaPostBodyBean bean = new JavaPostBodyBean();
        bean.setClientid(clientId);
        bean.setType(type);
        bean.setHousetype(housetype);
        bean.setMobilebrand(Build.BRAND);

        if(housetype== SECOND_HOUSE){ //second-hand listings take their sub-type from the current city

            // Only the city values "1" and "2" map to a sub-type, compared without regard to case.
            // Any other city leaves secondtype unset for this request.
            if(province.equalsIgnoreCase("1")) {
                bean.setSecondtype(1);
            }else if (province.equalsIgnoreCase("2")) {
                bean.setSecondtype(2);
            }
        }else{
            // Every non-second-hand type, for example NEW_HOUSE (3) or RENT (6), sends secondtype
            // 0 whatever the city.
            bean.setSecondtype(0);
        }

        bean.setSourceid(sourceid);
        bean.setShareby(shareby);
        Gson gson=new Gson();
        String json = gson.toJson(bean);
        LogUtils.customLog("线索信息:"+json);
        // The explicit UTF-8 JSON media type makes the serialized text, including any non-ASCII
        // field values, go out encoded as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        retrofit2.Call<TrackResultBean> request = pritaRenInterf.CustomerTrackAdd(body);
        // enqueue returns immediately, and the callbacks only delegate to BaseCallBack, so the
        // TrackResultBean never reaches the caller.
        request.enqueue(new BaseCallBack<TrackResultBean>(){
            @Override
            public void onResponse(Call<TrackResultBean> call, Response<TrackResultBean> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<TrackResultBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }


    /**
     * The holder is initialized on the first getInstance call, which creates the single instance
     * once without locking.
     */
    private static class PritaRenShareHolder {
        private static final PritarenAddTrackUtils instance = new PritarenAddTrackUtils();
    }
}
