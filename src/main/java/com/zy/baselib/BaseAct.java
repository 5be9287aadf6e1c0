/*
 * Base MVP activity that adds a loading dialog, toast helpers and a press-twice-to-exit check to
 * ActivityPresenter. onCreate builds the dialog, then calls initData on a fresh start or resetData
 * when a saved Bundle exists. resetData reads back, through ObjectInstanceManager, what
 * onSaveInstanceState wrote into the Bundle.
 */
package com.zy.baselib;

import android.os.Bundle;
import android.widget.Toast;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.ActivityPresenter;
import com.kymjs.themvp.tools.ObjectInstanceManager;
import com.kymjs.themvp.view.IDelegate;
import com.zy.baselib.tools.ExceptionHandle;
import com.zy.baselib.widget.LoadingDialog;

import java.util.Locale;

/**
 * MVP模式的Activity基类
 */

public abstract class BaseAct<T extends IDelegate, M extends IModel> extends ActivityPresenter<T, M> implements IDisplay {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long firstTimeOfClickBackKey = 0;
    private LoadingDialog mLoadingDialog;
    private Toast mExitToast;
    private long firstTime = 0;
    private ObjectInstanceManager mObjectInstanceManager = new ObjectInstanceManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = new LoadingDialog(this);
        // A null Bundle means a fresh start; a non-null one means the activity is being recreated,
        // so saved fields are restored instead of loaded again.
        if (savedInstanceState == null) {
            initData();
        } else {
            resetData(savedInstanceState);
        }
    }

    @Override
    public void resetData(Bundle savedInstanceState) {
        mObjectInstanceManager.againFragmentInstance(getSupportFragmentManager(), this);
        mObjectInstanceManager.againFieldInstance(savedInstanceState, this);
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mObjectInstanceManager.saveField(outState, this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the parent teardown so it does not stay attached to a
        // window that is going away.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    protected void showLoading() {
        showLoading("加载中...");
    }

    protected void showLoading(String loadingText) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            setLoadingText(loadingText);
            mLoadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void setLoadingText(String loadingText) {
        mLoadingDialog.setLoadingText(loadingText);
    }

    protected boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    protected void toast(CharSequence info) {
        viewDelegate.toast(info);
    }

    protected void toastError(Throwable e) {
        ExceptionHandle.ResponeThrowable error = ExceptionHandle.handleException(e, getApplicationContext());
        // Message followed by the code in parentheses, e.g. message "timeout" with code 1002 shows
        // "timeout(1002)".
        viewDelegate.toast(String.format(Locale.CHINA, "%s(%d)", error.getMessage(), error.getCode()));
    }

    protected void onExit() {
        if (mExitToast == null) {
            mExitToast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT);
        }
        long secondTime = System.currentTimeMillis();
        // A press at t shows the toast and stores t; a press at t+1500 finishes, while one at
        // t+2500 stores the new time and shows the toast again.
        if (secondTime - firstTimeOfClickBackKey <= 2000) {
            finish();
        } else {
            firstTimeOfClickBackKey = secondTime;
            mExitToast.show();
        }
    }

}
