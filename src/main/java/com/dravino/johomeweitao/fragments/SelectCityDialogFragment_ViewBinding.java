/*
 * Connects a SelectCityDialogFragment to its inflated layout. The constructor finds three radio
 * buttons and an OK view inside the given root view. It stores the buttons in the fragment's
 * fields and routes their check changes and the OK click to the fragment. Each view it finds is
 * also kept here, so unbind() can later detach the listeners and clear the fragment's references.
 * unbind() may run at most once after construction.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SelectCityDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, and the null value also marks the bindings as already cleared.
     */
    private SelectCityDialogFragment target;

    /**
     * These hold the bound views so unbind() can still remove their listeners after the fragment's
     * fields are cleared. The OK view has no fragment field, so okView is the only reference to
     * it.
     */
    private View torontoView;
    private View vancouverView;
    private View thaiLandView;
    private View okView;

    public SelectCityDialogFragment_ViewBinding(final SelectCityDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception carrying this description if the id is missing from
        // the layout. castView throws in the same way if the view is not a RadioButton.
        view = Utils.findRequiredView(source, R.id.tv_toronto, "field 'tv_toronto' and method 'OnCheckedChangeListener'");
        target.tv_toronto = Utils.castView(view, R.id.tv_toronto, "field 'tv_toronto'", RadioButton.class);
        torontoView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // All three city buttons report to the same fragment method. It receives the
                // button that changed as the first argument and its new checked state as the
                // second.
                target.OnCheckedChangeListener(p0,p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vancouver, "field 'tv_vancouver' and method 'OnCheckedChangeListener'");
        target.tv_vancouver = Utils.castView(view, R.id.tv_vancouver, "field 'tv_vancouver'", RadioButton.class);
        vancouverView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0,p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thai_land, "field 'tv_thai_land' and method 'OnCheckedChangeListener'");
        target.tv_thai_land = Utils.castView(view, R.id.tv_thai_land, "field 'tv_thai_land'", RadioButton.class);
        thaiLandView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.OnCheckedChangeListener(p0,p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        okView = view;
        // The debouncing listener drops clicks that follow too quickly after a previous one, so a
        // double tap on OK reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCityDialogFragment target = this.target;
        // A second call finds target null and throws, so each binding allows exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_toronto = null;
        target.tv_vancouver = null;
        target.tv_thai_land = null;

        ((CompoundButton) torontoView).setOnCheckedChangeListener(null);
        torontoView = null;
        ((CompoundButton) vancouverView).setOnCheckedChangeListener(null);
        vancouverView = null;
        ((CompoundButton) thaiLandView).setOnCheckedChangeListener(null);
        thaiLandView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
