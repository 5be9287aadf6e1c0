/*
 * Finds the views an ArticleDetailActivity needs, stores them in its fields, and sends clicks on
 * the back and share icons to the activity's onViewClicked through debouncing listeners. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind reverses everything and may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.dravino.johomeweitao.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Holds the iv_back view so unbind can detach its click listener later.
   */
  private View view2131362709;

  /**
   * Holds the iv_share view for the same reason.
   */
  private View view2131362687;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    // The description string appears only in the error that ButterKnife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131362687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.ll_item = null;
    target.progress_webview = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the activity
    // is no longer reachable from these views.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
  }
}
