/*
 * Binds HomeEmptyFragment.main_viewpage to the NoScrollViewPager with id main_viewpage in source.
 * unbind clears the field once, and a second call throws IllegalStateException.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class HomeEmptyFragment_ViewBinding implements Unbinder {
  private HomeEmptyFragment target;

  public HomeEmptyFragment_ViewBinding(HomeEmptyFragment target, View source) {
    this.target = target;

    target.main_viewpage = Utils.findRequiredViewAsType(source, R.id.main_viewpage, "field 'main_viewpage'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HomeEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any later unbind call fails the null check.
    this.target = null;

    target.main_viewpage = null;
  }
}
