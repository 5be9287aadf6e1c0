/*
 * Binds the views of a code-login screen into fields of a CodeLoginActivity and routes their
 * clicks back to it. The constructor looks up every view by resource id under one root view,
 * stores it in the activity's field, and gives six of the views a debouncing click listener. Every
 * such listener calls the same target.onViewClicked(View), so that method has to tell the clicked
 * view apart itself. unbind() reverses this: it nulls the activity's fields, detaches the
 * listeners, and may be called only once per binding.
 */
package com.dravino.johomeweitao.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a second unbind() call is detected.
   */
  private CodeLoginActivity target;

  /**
   * This field and the five like it keep each clickable view, so unbind() can detach its listener
   * after the activity's own fields are already nulled.
   */
  private View ivWhiteCloseView;

  private View tvCountryNameView;

  private View tvGetCodeView;

  private View tvUserXieyiView;

  private View tvLoginView;

  private View rootLayoutView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs or the lookups fail.
   */
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are looked up in this fixed order, and a missing id or a wrong view type throws at
   * once. When that happens, fields assigned earlier stay set and no Unbinder is returned.
   */
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View view) {
    this.target = target;

    View view2;
    // The plain lookup comes before the cast because the untyped view is also needed for the
    // listener and the stored reference. The quoted text only feeds the error message.
    view2 = Utils.findRequiredView(view, R.id.iv_white_close, "field 'ivWhiteClose' and method 'onViewClicked'");
    target.ivWhiteClose = Utils.castView(view2, R.id.iv_white_close, "field 'ivWhiteClose'", ImageView.class);
    ivWhiteCloseView = view2;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind() removes the listener.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get only field assignment, not click handling.
    target.homeTopTitle = Utils.findRequiredViewAsType(view, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(view, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(view, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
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
    view2 = Utils.findRequiredView(view, R.id.tv_user_xieyi, "field 'tvUserXieyi' and method 'onViewClicked'");
    target.tvUserXieyi = Utils.castView(view2, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
    tvUserXieyiView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view2, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is clickable too, so a tap that no child consumes reaches onViewClicked with
    // the root view as its argument.
    view2 = Utils.findRequiredView(view, R.id.root_view, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view2, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    // Stored under a different name from the activity field rootView, but it is the same view.
    rootLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // Guards against a double unbind(); the null check only works because target is cleared on the
    // next line before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteClose = null;
    target.homeTopTitle = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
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
    target.rootView = null;

    // Removing each listener drops the captured activity reference. Without this, a view that
    // outlives the activity would keep it reachable.
    ivWhiteCloseView.setOnClickListener(null);
    ivWhiteCloseView = null;
    tvCountryNameView.setOnClickListener(null);
    tvCountryNameView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvUserXieyiView.setOnClickListener(null);
    tvUserXieyiView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
