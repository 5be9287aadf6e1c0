/*
 * Connects ThailandWebActivity's layout views to its fields and routes taps on tv_close to
 * onViewClicked; unbind reverses all of it. The single-argument constructor searches from the
 * window's decor view, so setContentView must already have run.
 */
package com.dravino.johomeweitao.thai;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class ThailandWebActivity_ViewBinding implements Unbinder {
  private ThailandWebActivity target;

  private View view2131362709;

  public ThailandWebActivity_ViewBinding(ThailandWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThailandWebActivity_ViewBinding(final ThailandWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // class.
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from tv_close.
    view2131362709 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ThailandWebActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.rl_top = null;
    target.progress_webview = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
