/*
 * Base activity that owns a view delegate and a model. onCreate fills whichever one injection left
 * null from @Mvp, then builds the delegate's view, sets it as content and wires events. Each later
 * lifecycle callback is forwarded to the delegate after the activity's own.
 */
package com.kymjs.themvp.presenter;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.kymjs.themvp.annotation.Mvp;
import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import javax.inject.Inject;

/**
 * Presenter层的Activity基类：view与model由Dagger注入，未注入时按类上的 {@link Mvp} 实例化
 */
public abstract class ActivityPresenter<T extends IDelegate, M extends IModel> extends AppCompatActivity {

    @Inject
    protected T viewDelegate;

    @Inject
    protected M mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before this runs; whatever it left null is built from @Mvp, and
        // a class with neither throws.
        if (viewDelegate == null || mModel == null) {
            Mvp mvp = getClass().getAnnotation(Mvp.class);
            if (mvp == null) {
                throw new IllegalStateException(getClass().getName() + " has neither injection nor @Mvp");
            }
            if (viewDelegate == null) viewDelegate = (T) newInstance(mvp.view());
            if (mModel == null) mModel = (M) newInstance(mvp.model());
        }
        viewDelegate.setFragmentManager(getSupportFragmentManager());
        // No parent is passed; the root becomes the activity's content through setContentView.
        viewDelegate.create(getLayoutInflater(), null, savedInstanceState);
        setContentView(viewDelegate.getRootView());
        // The toolbar goes in after setContentView, then the widgets, then the listeners, so
        // bindEvenListener sees initialised widgets.
        initToolbar();
        viewDelegate.initWidget();
        bindEvenListener();
    }

    protected void initToolbar() {
        Toolbar toolbar = viewDelegate.getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * 绑定view的事件
     */
    protected void bindEvenListener() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu id of 0 means the delegate has no menu.
        if (viewDelegate.getOptionsMenuId() != 0) {
            getMenuInflater().inflate(viewDelegate.getOptionsMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewDelegate.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewDelegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewDelegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewDelegate.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewDelegate.destroy();
    }

    /**
     * Needs a no-argument constructor; any reflection failure is rethrown as IllegalStateException
     * naming the class. It is package-private so FragmentPresenter shares it.
     */
    static <C> C newInstance(Class<C> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }
}
