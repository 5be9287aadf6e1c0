/*
 * Fragment counterpart of ActivityPresenter: onCreate fills the delegate and model from injection
 * or @Mvp, onCreateView has the delegate build its view, and onViewCreated wires it. Lifecycle and
 * hidden-state changes go to the delegate after the fragment's own.
 */
package com.kymjs.themvp.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kymjs.themvp.annotation.Mvp;
import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import javax.inject.Inject;

/**
 * Presenter层的Fragment基类：view与model由Dagger注入，未注入时按类上的 {@link Mvp} 实例化
 */
public abstract class FragmentPresenter<T extends IDelegate, M extends IModel> extends Fragment {

    @Inject
    protected T viewDelegate;

    @Inject
    protected M mModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is done in onCreate, before any view exists, so onCreateView can rely on both
        // fields.
        if (viewDelegate == null || mModel == null) {
            Mvp mvp = getClass().getAnnotation(Mvp.class);
            if (mvp == null) {
                throw new IllegalStateException(getClass().getName() + " has neither injection nor @Mvp");
            }
            if (viewDelegate == null) viewDelegate = (T) ActivityPresenter.newInstance(mvp.view());
            if (mModel == null) mModel = (M) ActivityPresenter.newInstance(mvp.model());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The child fragment manager is used, so fragments the delegate adds are nested in this
        // one.
        viewDelegate.setFragmentManager(getChildFragmentManager());
        viewDelegate.create(inflater, container, savedInstanceState);
        // The returned root is what the fragment system attaches to the container.
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initWidget();
        bindEvenListener();
    }

    /**
     * 绑定view的事件
     */
    protected void bindEvenListener() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions only change visibility, so the delegate learns of them here.
        viewDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewDelegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewDelegate.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewDelegate.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delegate is destroyed with the view, not the fragment; if the view is recreated,
        // onCreateView calls create on the same delegate again.
        viewDelegate.destroy();
    }
}
