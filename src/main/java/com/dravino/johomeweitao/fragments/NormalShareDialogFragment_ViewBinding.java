/*
 * Binds the grid ViewPager into the fragment and sends clicks from the six share and cancel views
 * to the fragment's onClick method. unbind nulls the field and detaches every listener, and it
 * throws if it is called a second time.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NormalShareDialogFragment_ViewBinding implements Unbinder {
  private NormalShareDialogFragment target;

  /**
   * The fragment has no fields for these six views; the references are kept only so unbind can
   * detach their listeners.
   */
  private View ivWechatView;

  private View ivWechatFriendsView;

  private View ivLinkUrlView;

  private View tvCancelView;

  private View ivHouseUrlShareView;

  private View ivFacebookView;

  public NormalShareDialogFragment_ViewBinding(NormalShareDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view is not a ViewPager.
    target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    ivWechatView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot post an event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views share one method, and the fragment tells them apart by switching on view
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_friends, "method 'onClick'");
    ivWechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_link_url, "method 'onClick'");
    ivLinkUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_url_share, "method 'onClick'");
    ivHouseUrlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onClick'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NormalShareDialogFragment target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_viewpager = null;

    // Each anonymous listener holds target, so removing the listeners lets the fragment be
    // released along with its views.
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivWechatFriendsView.setOnClickListener(null);
    ivWechatFriendsView = null;
    ivLinkUrlView.setOnClickListener(null);
    ivLinkUrlView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivHouseUrlShareView.setOnClickListener(null);
    ivHouseUrlShareView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
  }
}
