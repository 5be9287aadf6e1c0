/*
 * Binds FindPwdActivity's phone, code, password and country views by id under a root view. It
 * wires clicks on tv_country_name, tv_get_code, tv_login and back to the activity's single
 * onViewClicked, which tells them apart by id. Each clickable view is also kept here so unbind can
 * remove its listener after nulling the activity's fields; a second unbind throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    private View view2131363662;
    private View view2131363712;
    private View view2131363770;
    private View view2131362709;

    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // With no root given, the search starts at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        // tv_country_name and tv_get_code are both a field and a click target. One lookup feeds
        // castView, which throws if the view is not a TextView, and that same view gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
        target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
        view2131363662 = view;
        // Clicks pass through a debouncing listener before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        view2131363712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        // tv_login and back only need a listener, so they are looked up without being stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view2131363770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // Clearing target first makes a repeat call fail here, before it reaches the view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_country_name = null;
        target.tv_country_code = null;
        target.edit_phone = null;
        target.edit_pwd = null;
        target.edit_code = null;
        target.tv_get_code = null;
        target.AppFragmentAppBarLayout = null;

        // Detaching the four listeners drops their references to the activity, because each
        // anonymous listener captures target.
        view2131363662.setOnClickListener(null);
        view2131363662 = null;
        view2131363712.setOnClickListener(null);
        view2131363712 = null;
        view2131363770.setOnClickListener(null);
        view2131363770 = null;
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
    }
}
