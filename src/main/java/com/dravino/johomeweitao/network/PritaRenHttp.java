package com.dravino.johomeweitao.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Retrofit services, one per server: the main API, the CRM API, the short-link service
 * and the house-assessment API. Plain-text answers (Call<String>) go through the scalars
 * converter, the rest through Gson; Observables are RxJava 2. Callbacks run on the main thread.
 * When the setting "pritaren.api" is given (e.g. "http://127.0.0.1:34567/"), each base URL is
 * rewritten onto it: "https://host/path/" becomes "http://127.0.0.1:34567/host/path/".
 */
public class PritaRenHttp {

    private static volatile PritaRenHttp instance;

    private final PritaRenInterf pritaRenInterf;
    private final PritaRenInterf pritaRenCrmInterf;
    private final PritaRenInterf shortPritaRenInterf;
    private final PritaRenInterf prePritaRenInterf;

    private PritaRenHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        pritaRenInterf = create(client, PritaRenInterf.httpUrl);
        pritaRenCrmInterf = create(client, PritaRenInterf.CRM_API_URL);
        shortPritaRenInterf = create(client, PritaRenInterf.shortHTTP);
        prePritaRenInterf = create(client, PritaRenInterf.httpAssessUrl);
    }

    public static PritaRenHttp getInstance() {
        if (instance == null) {
            synchronized (PritaRenHttp.class) {
                if (instance == null) {
                    instance = new PritaRenHttp();
                }
            }
        }
        return instance;
    }

    private static PritaRenInterf create(OkHttpClient client, String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(PritaRenInterf.class);
    }

    public static String baseUrl(String url) {
        String api = System.getProperty("pritaren.api");
        if (api == null || api.isEmpty()) {
            return url;
        }
        return (api.endsWith("/") ? api : api + "/") + url.replaceFirst("^https?://", "");
    }

    public PritaRenInterf getPritaRenInterf() {
        return pritaRenInterf;
    }

    public PritaRenInterf getPritaRenCrmInterf() {
        return pritaRenCrmInterf;
    }

    public PritaRenInterf getShortPritaRenInterf() {
        return shortPritaRenInterf;
    }

    public PritaRenInterf getPrePritaRenInterf() {
        return prePritaRenInterf;
    }
}
