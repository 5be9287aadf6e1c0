/*
 * Wires AppShareDialogFragment's views and clicks from its inflated layout in ButterKnife's
 * binding style; ButterKnife.bind in the fragment leads here. The constructor looks up each
 * required view, stores four in the fragment's fields and gives seven clickable views a debouncing
 * listener that forwards to the fragment's single onClick, which dispatches by view id. Those
 * seven views are also kept here so unbind can detach their listeners.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class AppShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks bindings already released.
   */
  private AppShareDialogFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivPosterView;
  private View ivQrCodeView;
  private View ivWechatView;
  private View ivWechatFriendsView;
  private View ivLinkUrlView;
  private View tvCancelView;
  private View ivFacebookView;

  public AppShareDialogFragment_ViewBinding(final AppShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw, naming the field in the given
    // description string.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'iv_poster' and method 'onClick'");
    target.iv_poster = Utils.castView(view, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
    ivPosterView = view;
    // DebouncingOnClickListener drops a click arriving right after another, so a double tap yields
    // one post and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'iv_qr_code' and method 'onClick'");
    target.iv_qr_code = Utils.castView(view, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grid_viewpager = Utils.findRequiredViewAsType(source, R.id.grid_viewpager, "field 'grid_viewpager'", ViewPager.class);
    // This view and the ones after it get only a listener; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_friends, "method 'onClick'");
    ivWechatFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_link_url, "method 'onClick'");
    ivLinkUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'onClick'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppShareDialogFragment target = this.target;
    // A second unbind throws here instead of reaching the already nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields and each listener releases the views so neither side
    // keeps them referenced.
    target.ll_bottom = null;
    target.iv_poster = null;
    target.iv_qr_code = null;
    target.grid_viewpager = null;

    ivPosterView.setOnClickListener(null);
    ivPosterView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivWechatFriendsView.setOnClickListener(null);
    ivWechatFriendsView = null;
    ivLinkUrlView.setOnClickListener(null);
    ivLinkUrlView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
  }
}
