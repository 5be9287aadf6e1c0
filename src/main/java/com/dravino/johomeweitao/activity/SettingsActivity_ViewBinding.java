/*
 * Binds the settings screen's views into SettingsActivity's fields and sends clicks on tv_logout,
 * iv_back and rl_clear_cache to its onViewClicked handler through debouncing listeners. The
 * one-argument constructor searches the window's decor view and delegates to the two-argument one.
 * Each clicked view is kept in a private field so unbind can remove its listener. unbind clears
 * target first, so a second call throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.SegmentView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view7f0a07bc;

  private View view7f0a0395;

  private View view7f0a05c0;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step, and nothing is kept for unbind.
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    // tv_logout is needed both as a field, for its visibility, and as a click source, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onViewClicked'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_about_bg = Utils.findRequiredViewAsType(source, R.id.iv_about_bg, "field 'iv_about_bg'", ImageView.class);
    target.segment_view = Utils.findRequiredViewAsType(source, R.id.segment_view, "field 'segment_view'", SegmentView.class);
    target.rl_language = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rl_language'", RelativeLayout.class);
    target.rl_meter = Utils.findRequiredViewAsType(source, R.id.rl_meter, "field 'rl_meter'", RelativeLayout.class);
    target.segment_view_meter = Utils.findRequiredViewAsType(source, R.id.segment_view_meter, "field 'segment_view_meter'", MeterSegmentView.class);
    // iv_back and rl_clear_cache only take clicks, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view7f0a05c0 = view;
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
    SettingsActivity target = this.target;
    // A repeated unbind fails here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cache = null;
    target.tv_logout = null;
    target.iv_about_bg = null;
    target.segment_view = null;
    target.rl_language = null;
    target.rl_meter = null;
    target.segment_view_meter = null;

    // Removing each listener ends the link from these views back to the activity.
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a05c0.setOnClickListener(null);
    view7f0a05c0 = null;
  }
}
