/*
 * Fragment counterpart of BaseAct built on FragmentPresenter, with a loading dialog, toast helpers
 * and saved-state handling. The dialog is created in onActivityCreated with the host activity;
 * until then it is null and the null-guarded helpers do nothing. A fresh start goes through
 * onInitData, a recreated fragment through resetData, which reads back what onSaveInstanceState
 * stored.
 */
package com.zy.baselib;

import android.os.Bundle;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.FragmentPresenter;
import com.kymjs.themvp.tools.ObjectInstanceManager;
import com.kymjs.themvp.view.IDelegate;
import com.zy.baselib.tools.ExceptionHandle;
import com.zy.baselib.widget.LoadingDialog;

import java.util.Locale;

/**
 * MVP模式的fragment基类
 */

public abstract class BaseStub<T extends IDelegate, M extends IModel> extends FragmentPresenter<T, M> implements IDisplay {
    private LoadingDialog mLoadingDialog;
    private ObjectInstanceManager mObjectInstanceManager = new ObjectInstanceManager();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than at construction because requireActivity needs the fragment
        // attached to its host.
        mLoadingDialog = new LoadingDialog(requireActivity());
        if (savedInstanceState == null) {
            onInitData();
        } else {
            resetData(savedInstanceState);
        }
    }

    /**
     * 首次创建时的数据初始化入口，默认调用 initData()
     */
    protected void onInitData() {
        initData();
    }

    @Override
    public void resetData(Bundle savedInstanceState) {
        // Fields are restored before child fragments here, the reverse of the order in BaseAct.
        mObjectInstanceManager.againFieldInstance(savedInstanceState, this);
        mObjectInstanceManager.againFragmentInstance(getChildFragmentManager(), this);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mObjectInstanceManager.saveField(outState, this);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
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
        // Unlike the other dialog helpers this one has no null check, so it must only be called
        // after onActivityCreated has built the dialog.
        mLoadingDialog.setLoadingText(loadingText);
    }

    protected boolean isLoading() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    protected void toast(CharSequence info) {
        viewDelegate.toast(info);
    }

    protected void toastError(Throwable e) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only be called while attached.
        ExceptionHandle.ResponeThrowable error = ExceptionHandle.handleException(e, requireContext().getApplicationContext());
        viewDelegate.toast(String.format(Locale.CHINA, "%s(%d)", error.getMessage(), error.getCode()));
    }

    @Override
    public void initData() {
    }

}
