/*
 * Connects BoundMobileActivity to its layout: each annotated field is looked up under the given
 * root view and cast to its declared type. The five clickable views get listeners that forward to
 * onViewClicked. References to those five views are kept so unbind can detach their listeners and
 * clear the activity's fields, and unbind may run only once.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class BoundMobileActivity_ViewBinding implements Unbinder {
    private BoundMobileActivity target;

    private View viewCountryName;
    private View viewGetCode;
    private View viewOk;
    private View viewWhiteBack;
    private View viewSkip;

    public BoundMobileActivity_ViewBinding(BoundMobileActivity target) {
        // With only the activity given, the window's decor view is the root that is searched, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BoundMobileActivity_ViewBinding(final BoundMobileActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is absent, so a missing
        // id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
        target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
        viewCountryName = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being debounced, then forwards the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'iv_white_back' and method 'onViewClicked'");
        target.iv_white_back = Utils.castView(view, R.id.iv_white_back, "field 'iv_white_back'", ImageView.class);
        viewWhiteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_skip has no field in the activity, only a click handler, so only its view reference
        // is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BoundMobileActivity target = this.target;
        // A second call throws, because target is set to null here on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field and removes each of the five click listeners, so no view keeps
        // calling into the activity.
        target.tv_country_name = null;
        target.tv_country_code = null;
        target.edit_phone = null;
        target.edit_pwd = null;
        target.tv_get_code = null;
        target.tvOk = null;
        target.cardView = null;
        target.iv_white_back = null;

        viewCountryName.setOnClickListener(null);
        viewCountryName = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewWhiteBack.setOnClickListener(null);
        viewWhiteBack = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
