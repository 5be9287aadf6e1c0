/*
 * Binds the NoScrollViewPager with id main_viewpage onto JoEmptyFragment's field and clears that
 * field again in unbind.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class JoEmptyFragment_ViewBinding implements Unbinder {
  private JoEmptyFragment target;

  @UiThread
  public JoEmptyFragment_ViewBinding(JoEmptyFragment target, View source) {
    this.target = target;

    // If main_viewpage is missing from source, or is not a NoScrollViewPager, this lookup throws.
    target.main_viewpage = Utils.findRequiredViewAsType(source, R.id.main_viewpage, "field 'main_viewpage'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoEmptyFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_viewpage = null;
  }
}
