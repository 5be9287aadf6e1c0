/*
 * Wires the register screen's views into RegisterActivity's fields and sends clicks on five views
 * to its single onViewClicked handler. The one-argument constructor searches the window's decor
 * view and delegates to the two-argument one. That constructor looks up each view by id, casts it
 * where a field needs it, and attaches a debouncing click listener. Each clickable view is also
 * kept in a private field so unbind can detach its listener later. unbind can succeed only once,
 * because it clears target first and a second call then throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private RegisterActivity target;

  private View view7f0a074e;

  private View view7f0a0780;

  private View view7f0a088f;

  private View view7f0a07ba;

  private View view7f0a0395;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the method, so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
    target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    // Kept only so unbind can remove this listener again.
    view7f0a074e = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handling, so they are found and cast in one step and nothing
    // is kept for unbind.
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f0a0780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xieyi, "field 'tv_user_xieyi' and method 'onViewClicked'");
    target.tv_user_xieyi = Utils.castView(view, R.id.tv_user_xieyi, "field 'tv_user_xieyi'", TextView.class);
    view7f0a088f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    // tv_login and iv_back are bound only for clicks, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f0a07ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop pointing at views from a destroyed layout.
    target.tv_country_name = null;
    target.tv_country_code = null;
    target.edit_phone = null;
    target.edit_pwd = null;
    target.edit_code = null;
    target.tv_get_code = null;
    target.tv_user_xieyi = null;
    target.AppFragmentAppBarLayout = null;

    // Removing each listener ends the link from the view back to the target through the anonymous
    // listener.
    view7f0a074e.setOnClickListener(null);
    view7f0a074e = null;
    view7f0a0780.setOnClickListener(null);
    view7f0a0780 = null;
    view7f0a088f.setOnClickListener(null);
    view7f0a088f = null;
    view7f0a07ba.setOnClickListener(null);
    view7f0a07ba = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
