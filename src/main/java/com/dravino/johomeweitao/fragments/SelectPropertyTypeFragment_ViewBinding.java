/*
 * Binds a SelectPropertyTypeFragment to its layout. Four text views are stored in the fragment's
 * txt1–txt4 fields, and together with a cancel view they send every click to one onViewClicked
 * method, which receives the clicked view. The constructor requires every id to exist in the
 * source view and to have the expected type. unbind() first nulls the fragment's four fields, then
 * removes each listener and drops the view references, and it may run only once.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SelectPropertyTypeFragment_ViewBinding implements Unbinder {
    private SelectPropertyTypeFragment target;

    /**
     * These keep the same views privately so their click listeners can still be removed after the
     * fragment's fields have been set to null.
     */
    private View txt1View;
    private View txt2View;
    private View txt3View;
    private View txt4View;

    /**
     * Cancel is clickable but has no fragment field, so this is the only reference the binding
     * keeps to it.
     */
    private View cancelView;

    public SelectPropertyTypeFragment_ViewBinding(final SelectPropertyTypeFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method. It appears in the exception if
        // txt_1 is absent or is not a TextView.
        view = Utils.findRequiredView(source, R.id.txt_1, "field 'txt1' and method 'onViewClicked'");
        target.txt1 = Utils.castView(view, R.id.txt_1, "field 'txt1'", TextView.class);
        txt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_2, "field 'txt2' and method 'onViewClicked'");
        target.txt2 = Utils.castView(view, R.id.txt_2, "field 'txt2'", TextView.class);
        txt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_3, "field 'txt3' and method 'onViewClicked'");
        target.txt3 = Utils.castView(view, R.id.txt_3, "field 'txt3'", TextView.class);
        txt3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_4, "field 'txt4' and method 'onViewClicked'");
        target.txt4 = Utils.castView(view, R.id.txt_4, "field 'txt4'", TextView.class);
        txt4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel shares the handler with the four options, so onViewClicked has to tell it apart
        // by the view it is given.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPropertyTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind() call hit the null check
        // above and throw.
        this.target = null;

        target.txt1 = null;
        target.txt2 = null;
        target.txt3 = null;
        target.txt4 = null;

        txt1View.setOnClickListener(null);
        txt1View = null;
        txt2View.setOnClickListener(null);
        txt2View = null;
        txt3View.setOnClickListener(null);
        txt3View = null;
        txt4View.setOnClickListener(null);
        txt4View = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
