/*
 * Connects QuickRegisterActivity's views by id and sends clicks on seven views to its
 * onViewClicked, then undoes all of it in unbind. Each clickable view is kept in its own field
 * only so unbind can detach its listener. Views that are only read, such as the phone and code
 * fields, go straight into the activity's fields.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class QuickRegisterActivity_ViewBinding implements Unbinder {
  private QuickRegisterActivity target;

  private View viewTvCountryName;

  private View viewTvGetCode;

  private View viewIvWhiteClose;

  private View viewTvLogin;

  private View viewTvUserXieyi;

  private View viewTvPwdLogin;

  private View viewRootView;

  /**
   * Binds against the window's decor view, so every id is looked up across the activity's whole
   * view tree.
   */
  public QuickRegisterActivity_ViewBinding(QuickRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickRegisterActivity_ViewBinding(final QuickRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message; castView then checks the view type.
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
    target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    viewTvCountryName = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    // tv_add is bound as a field only and gets no click listener.
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_white_close, "method 'onViewClicked'");
    viewIvWhiteClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onViewClicked'");
    viewTvPwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xieyi, "method 'onViewClicked'");
    viewTvUserXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuickRegisterActivity target = this.target;
    // A second unbind fails at once instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country_name = null;
    target.tv_country_code = null;
    target.edit_phone = null;
    target.edit_pwd = null;
    target.tv_add = null;
    target.tv_get_code = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewTvCountryName.setOnClickListener(null);
    viewTvCountryName = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvWhiteClose.setOnClickListener(null);
    viewIvWhiteClose = null;
    viewTvPwdLogin.setOnClickListener(null);
    viewTvPwdLogin = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvUserXieyi.setOnClickListener(null);
    viewTvUserXieyi = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
