/*
 * Connects BulkListActivity's three view fields to the views in its layout and routes clicks on
 * iv_white_back and iv_share to onViewClicked. It keeps those two views so unbind can detach their
 * listeners.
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

public class BulkListActivity_ViewBinding implements Unbinder {
  private BulkListActivity target;

  private View view2131362709;

  private View view2131362687;

  public BulkListActivity_ViewBinding(BulkListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BulkListActivity_ViewBinding(final BulkListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch fails at bind time.
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131362687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulkListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.progress_webview = null;
    target.ll_item = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
  }
}
