/*
 * Base for view delegates: create asks the subclass for a ViewBinding through onCreateViewBinding
 * and keeps its root view, which getRootView, toast and getActivity then read. The lifecycle hooks
 * and the other overrides are empty or neutral defaults for subclasses to replace. destroy runs
 * onDestroy, then drops the root view and the cached Activity, so calls that need the view belong
 * between create and destroy.
 */
package com.kymjs.themvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.SoftReference;

/**
 * Basic Activity Delegate
 */

public abstract class AppDelegate<B extends ViewBinding> implements IDelegate {

    protected View rootView;
    private B viewBinding;

    /**
     * Filled lazily by getActivity; as a soft reference, its get() may return null once the
     * collector has cleared it.
     */
    private SoftReference<Activity> mActivity;

    private FragmentManager mFragmentManager;

    public B getViewBinding() {
        return viewBinding;
    }

    @Override
    public void create(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass builds the binding, and every later call that touches rootView depends on
        // this having run first.
        viewBinding = onCreateViewBinding(inflater, container);
        rootView = viewBinding.getRoot();
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public abstract B onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void initWidget() {
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Time in milliseconds of the last toast actually shown; it starts at 0, so the first call
     * always shows.
     */
    private long mToastLastTime;

    @Override
    public void toast(CharSequence message) {
        // A toast shown at 1000 ms makes a call at 1300 ms drop, since 300 < 500, while a call at
        // 1600 ms shows; dropped calls leave the timestamp unchanged.
        if (System.currentTimeMillis() - mToastLastTime < 500) return;
        mToastLastTime = System.currentTimeMillis();
        Toast.makeText(rootView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null before create or after destroy; the root view's context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public <T extends Activity> T getActivity() {
        if (rootView == null || rootView.getContext() == null) {
            return null;
        }
        if (mActivity == null) {
            mActivity = new SoftReference<>((Activity) rootView.getContext());
        }
        return (T) mActivity.get();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void destroy() {
        // The hook runs before rootView is nulled so subclass teardown can still reach its views.
        onDestroy();
        if (mActivity != null) mActivity.clear();
        rootView = null;
    }
}
