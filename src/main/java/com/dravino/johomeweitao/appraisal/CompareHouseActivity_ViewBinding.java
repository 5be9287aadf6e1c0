/*
 * Wires CompareHouseActivity's back_iv view to its onViewClicked handler, and removes that wiring
 * again on unbind. The constructor finds the view under the given root, keeps it in view7f0a0395
 * and installs a debouncing click listener. Unbind drops the activity reference and detaches the
 * listener, and it may be called only once.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class CompareHouseActivity_ViewBinding implements Unbinder {
  private CompareHouseActivity target;

  private View view7f0a0395;

  @UiThread
  public CompareHouseActivity_ViewBinding(CompareHouseActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareHouseActivity_ViewBinding(final CompareHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
