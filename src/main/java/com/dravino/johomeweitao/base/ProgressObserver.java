/*
 * Adds a modal loading dialog to BaseObserver. onSubscribe shows a CustomDialog with the given
 * text or a default loading string. onComplete and onError dismiss the dialog after the base class
 * has unregistered from EventBus, and on error after it has also called onFailure.
 */
package com.dravino.johomeweitao.base;

import android.content.Context;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.view.CustomDialog;

import io.reactivex.disposables.Disposable;

/**
 * 描述: 封装的 可以显示进度的 Observer
 */

public abstract class ProgressObserver<T> extends BaseObserver<T> {

    private Context mContext;

    //等待提示加载语
    private String mLoadingText;

    CustomDialog dialog;

    public ProgressObserver(Context context) {
        // Passing null text makes onSubscribe use the default loading string resource.
        this(context,null);
    }

    public ProgressObserver(Context mContext , String mLoadingText) {
        this.mContext = mContext;
        this.mLoadingText = mLoadingText;
    }

    /**
     * 请求开始 开启等待框
     */
    @Override
    public void onSubscribe(Disposable d) {
        // No dialog is created for a subscription that is already disposed, so dialog can stay
        // null; that is why the dismiss calls check for it.
        if (!d.isDisposed()) {
            //开启等待框
            dialog = new CustomDialog(mContext, R.style.CustomDialog);
            TextView tvLoadingText = dialog.findViewById(R.id.tv_load_dialog);
            tvLoadingText.setText(mLoadingText == null ? mContext.getString(R.string.string_requst_loading) : mLoadingText);
            dialog.show();
        }
    }

    /**
     * 请求结束 取消等待框
     */
    @Override
    public void onComplete() {
        super.onComplete();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.customLog("onError："+e.toString());
        if(dialog != null){
            dialog.dismiss();
        }
    }
}
