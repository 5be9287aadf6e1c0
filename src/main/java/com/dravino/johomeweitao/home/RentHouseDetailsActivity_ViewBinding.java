/*
 * Binds the rent house details screen's views into fields of RentHouseDetailsActivity and routes
 * taps on two views to its onViewClicked method. The constructor finds each required view under a
 * root view, stores it on the activity and keeps the two clickable views in private fields. unbind
 * later nulls the activity's fields and detaches those listeners, and a second call throws.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class RentHouseDetailsActivity_ViewBinding implements Unbinder {
  private RentHouseDetailsActivity target;

  private View view7f0909c5;

  private View view7f090885;

  public RentHouseDetailsActivity_ViewBinding(RentHouseDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RentHouseDetailsActivity_ViewBinding(final RentHouseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    // One lookup serves both the iv_share field and its click listener; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view7f090885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view7f0909c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RentHouseDetailsActivity target = this.target;
    // Because this.target is cleared right after this check, a repeated unbind throws here instead
    // of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.iv_share = null;
    target.progress_webview = null;

    view7f090885.setOnClickListener(null);
    view7f090885 = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
  }
}
