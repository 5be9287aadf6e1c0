/*
 * Binds H5WebViewActivity's annotated fields and click handler. The constructor finds rl_web and
 * progress_webview in the source view, which defaults to the window's decor view, and fails if
 * either is missing or of the wrong type. It routes clicks on iv_close to onViewClicked through a
 * debouncing listener. unbind clears these references and the listener.
 */
package com.dravino.johomeweitao.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class H5WebViewActivity_ViewBinding implements Unbinder {
  private H5WebViewActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0a0395;

  public H5WebViewActivity_ViewBinding(H5WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5WebViewActivity_ViewBinding(final H5WebViewActivity target, View source) {
    this.target = target;

    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    view7f0a0395 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a0395.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    H5WebViewActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.progress_webview = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
