/*
 * Binds the views of a login-method screen into a LoginMethodActivity and routes clicks on six of
 * them to its single onViewClicked(View) method. The constructor finds each view under a root
 * view, casts it to the expected widget type, and attaches a debouncing listener where a click is
 * wanted. unbind() nulls the activity's fields, then detaches the stored listeners. It throws if
 * called twice.
 */
package com.dravino.johomeweitao.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class LoginMethodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), and its null state marks the binding as already released.
   */
  private LoginMethodActivity target;

  private View ivWhiteCloseView;

  private View tvCountryNameView;

  private View tvGetCodeView;

  private View tvLoginView;

  private View googleSignInView;

  /**
   * The WeChat login view is kept only here, since the activity has no field for it. This
   * reference is the only way unbind() can reach it.
   */
  private View tvWechatLoginView;

  /**
   * Roots the lookups at the decor view, so the layout must already be inflated into the window.
   */
  public LoginMethodActivity_ViewBinding(LoginMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws during these lookups, leaving the fields set
   * before the failure still assigned.
   */
  public LoginMethodActivity_ViewBinding(final LoginMethodActivity target, View view) {
    this.target = target;

    View view2;
    target.AppFragment_AppBarLayout = Utils.findRequiredViewAsType(view, R.id.AppFragment_AppBarLayout, "field 'AppFragment_AppBarLayout'", AppBarLayout.class);
    view2 = Utils.findRequiredView(view, R.id.iv_white_close, "field 'iv_white_close' and method 'onViewClicked'");
    target.iv_white_close = Utils.castView(view2, R.id.iv_white_close, "field 'iv_white_close'", ImageView.class);
    ivWhiteCloseView = view2;
    // Clicks go through a debouncing listener and then to onViewClicked, which receives the
    // clicked view to decide what to do.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.tv_country_name, "field 'tvCountryName' and method 'onViewClicked'");
    target.tvCountryName = Utils.castView(view2, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    tvCountryNameView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(view, R.id.tv_add, "field 'tvAdd'", EditText.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(view, R.id.tv_country_code, "field 'tvCountryCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(view, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvYzm = Utils.findRequiredViewAsType(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    target.editPwd = Utils.findRequiredViewAsType(view, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view2 = Utils.findRequiredView(view, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view2, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other screen, the user-agreement text here is bound as a field only and gets no
    // click listener.
    target.tvUserXieyi = Utils.findRequiredViewAsType(view, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
    view2 = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view2, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string names both the field and the method, and it is used only in the error
    // text if the lookup fails.
    view2 = Utils.findRequiredView(view, R.id.google_sign_in, "field 'google_sign_in' and method 'onViewClicked'");
    target.google_sign_in = Utils.castView(view2, R.id.google_sign_in, "field 'google_sign_in'", ImageView.class);
    googleSignInView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only bound, so reading its checked state is left to the activity.
    target.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // This lookup has no cast and no target field, because the view is needed only as a click
    // source.
    view2 = Utils.findRequiredView(view, R.id.tv_wechat_login, "method 'onViewClicked'");
    tvWechatLoginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMethodActivity target = this.target;
    // A second unbind() fails here instead of reaching the listener calls on already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AppFragment_AppBarLayout = null;
    target.iv_white_close = null;
    target.tvCountry = null;
    target.tvCountryName = null;
    target.tvAdd = null;
    target.tvCountryCode = null;
    target.editPhone = null;
    target.tvYzm = null;
    target.editPwd = null;
    target.tvGetCode = null;
    target.tvUserXieyi = null;
    target.tvLogin = null;
    target.google_sign_in = null;
    target.checkbox = null;

    // Detaching the listeners releases the activity captured by each anonymous listener. That
    // includes the WeChat view, which the activity itself never referenced.
    ivWhiteCloseView.setOnClickListener(null);
    ivWhiteCloseView = null;
    tvCountryNameView.setOnClickListener(null);
    tvCountryNameView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
  }
}
