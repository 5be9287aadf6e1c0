/*
 * Activity base that injects itself through dagger.android before BaseAct's setup and exposes the
 * injected DispatchingAndroidInjector to dagger.android.
 */
package com.zy.baselib;

import android.os.Bundle;
import android.widget.Toast;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class BaseDiAct<T extends IDelegate, M extends IModel> extends BaseAct<T, M>
        implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because BaseAct.onCreate runs initData or
        // resetData, which may use the injected delegate and model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void resetData(Bundle savedInstanceState) {
        super.resetData(savedInstanceState);
        // After a restore, a short toast asks the user to restart if either injected field is
        // null.
        if (mModel == null || viewDelegate == null) {
            Toast.makeText(this, "页面数据缺失，请重新启动app", Toast.LENGTH_SHORT).show();
        }
    }
}
