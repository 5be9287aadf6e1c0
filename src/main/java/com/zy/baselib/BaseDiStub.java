/*
 * Fragment base that gets its fields injected through dagger-android when attached and then serves
 * as the injector for fragments under it. findInjector looks through parent fragments first, then
 * the activity, then the application.
 */
package com.zy.baselib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class BaseDiStub<T extends IDelegate, M extends IModel> extends BaseStub<T, M>
        implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, from the nearest parent fragment, activity or
        // application that holds an injector.
        findInjector().androidInjector().inject(this);
        super.onAttach(context);
    }

    private HasAndroidInjector findInjector() {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) return (HasAndroidInjector) parent;
        }
        if (getActivity() instanceof HasAndroidInjector) return (HasAndroidInjector) getActivity();
        // If the application holds no injector, this cast throws ClassCastException.
        return (HasAndroidInjector) requireActivity().getApplication();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
