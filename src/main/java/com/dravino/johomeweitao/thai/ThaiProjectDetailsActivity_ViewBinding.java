/*
 * Connects ThaiProjectDetailsActivity to its layout. The constructor looks up rl_web, ll_item and
 * progress_webview and stores them in the activity's fields, then wires the back and share views
 * to the activity's onViewClicked. The two clicked views are kept in this object so that unbind
 * can later clear the activity's fields and detach both listeners.
 */
package com.dravino.johomeweitao.thai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

/**
 * Binds ThaiProjectDetailsActivity's views and sends clicks on iv_white_back and iv_share to
 * onViewClicked.
 */
public class ThaiProjectDetailsActivity_ViewBinding implements Unbinder {
  private ThaiProjectDetailsActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the next field holds the share
   * view for the same reason.
   */
  private View view2131362709;

  private View view2131362687;

  public ThaiProjectDetailsActivity_ViewBinding(ThaiProjectDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ThaiProjectDetailsActivity_ViewBinding(final ThaiProjectDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or, for the typed form, if the
    // view has another class; the quoted text names the field in that error.
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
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
    ThaiProjectDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.ll_item = null;
    target.progress_webview = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
  }
}
