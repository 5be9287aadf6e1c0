/*
 * Binds the login screen's views to fields of an AccountLoginActivity and sends clicks on three of
 * them to its onViewClicked method, then releases all of it on unbind. The constructor looks up
 * each required view by resource id inside a source view and fills ten fields. Three of those
 * views also get a debouncing click listener and are kept in this object's own fields. unbind may
 * run only once after construction: it clears the activity's fields, detaches the three listeners
 * and drops the kept views.
 */
package com.dravino.johomeweitao.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the same holds for the two
   * fields below.
   */
  private View ivWhiteCloseView;

  private View tvForgetPwdView;

  private View tvLoginView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_white_close, "field 'ivWhiteClose' and method 'onViewClicked'");
    target.ivWhiteClose = Utils.castView(view, R.id.iv_white_close, "field 'ivWhiteClose'", ImageView.class);
    ivWhiteCloseView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the first,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // Because target is set to null just below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteClose = null;
    target.homeTopTitle = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvCountryCode = null;
    target.editPhone = null;
    target.editPwd = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;

    // Removing the listeners stops them, since they hold the activity, from keeping it reachable
    // through these views.
    ivWhiteCloseView.setOnClickListener(null);
    ivWhiteCloseView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
