/*
 * Declares what a view delegate offers its host screen: building its view with create, taking a
 * FragmentManager, lifecycle and hidden-state hooks, teardown through destroy, and access to the
 * root view, an optional toolbar, an options menu id and a debounced toast.
 */
package com.kymjs.themvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Activity Delegate
 */

public interface IDelegate {

    void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initWidget();

    void setFragmentManager(FragmentManager fragmentManager);

    /**
     * Toolbar 用来inject menu
     */
    Toolbar getToolbar();

    View getRootView();

    /**
     * 防抖处理，toast弹窗不在短时间内连续刷出
     */
    void toast(CharSequence message);

    void onStart();

    /**
     * 显示隐藏回调
     */
    void onHiddenChanged(boolean hidden);

    int getOptionsMenuId();

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();

    /**
     * 需要引用外部变量的都在致空引用时置空
     */
    void destroy();

    /**
     * 获取所属的fragmentManager
     */
    FragmentManager getFragmentManager();
}
