package com.dravino.johomeweitao.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request's callback that also hears an upload's progress (from FileRequestBody). Subclasses get
 * the answer in onSuccess.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    /**
     * Bytes written so far of the total; called on the uploading thread.
     */
    public void onLoading(long total, long progress) {
    }
}
