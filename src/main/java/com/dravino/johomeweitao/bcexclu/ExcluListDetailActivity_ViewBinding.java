/*
 * Connects the activity's ButterKnife fields to views found by id and routes both the share and
 * back buttons to onViewClicked. Binding fails at once if a required view is missing from the
 * layout. unbind clears the fields and listeners, and can succeed only once.
 */
package com.dravino.johomeweitao.bcexclu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class ExcluListDetailActivity_ViewBinding implements Unbinder {
  private ExcluListDetailActivity target;

  private View ivShareView;

  private View backView;

  public ExcluListDetailActivity_ViewBinding(ExcluListDetailActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ExcluListDetailActivity_ViewBinding(final ExcluListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one share
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The back button has no field; it is kept here only so unbind can detach its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExcluListDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.iv_share = null;
    target.progress_webview = null;
    target.ll_item = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
