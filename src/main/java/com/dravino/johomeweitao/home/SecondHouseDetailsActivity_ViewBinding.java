/*
 * Binds the second house details screen's views into SecondHouseDetailsActivity and sends taps on
 * its back and share views to onViewClicked. The constructor stores three views on the activity
 * and keeps the two clickable views in private fields. unbind later clears both and refuses a
 * second call.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class SecondHouseDetailsActivity_ViewBinding implements Unbinder {
  private SecondHouseDetailsActivity target;

  private View view7f0909c5;

  private View view7f09097c;

  public SecondHouseDetailsActivity_ViewBinding(SecondHouseDetailsActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHouseDetailsActivity_ViewBinding(final SecondHouseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    // iv_back and iv_share have no activity field; only these private fields hold them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0909c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f09097c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHouseDetailsActivity target = this.target;
    // Since this.target is nulled right after this check, calling unbind twice throws instead of
    // touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.ll_item = null;
    target.progress_webview = null;

    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f09097c.setOnClickListener(null);
    view7f09097c = null;
  }
}
