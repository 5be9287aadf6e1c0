/*
 * Connects OpenHouseDialogFragment to its layout by looking up seven views by id into its fields
 * and routing clicks on three image views to its onClick method. The clickable views are kept in
 * this object so unbind can remove their listeners. Unbind also nulls the fields and can run only
 * once.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

public class OpenHouseDialogFragment_ViewBinding implements Unbinder {
  private OpenHouseDialogFragment target;

  /**
   * Held only so unbind can detach its listener; the same applies to the next two fields.
   */
  private View ivJumpOpenhouseView;

  private View ivOpenhouseSaveGalleryView;

  private View ivOpenhouseCloseView;

  public OpenHouseDialogFragment_ViewBinding(final OpenHouseDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // Each lookup throws if the id is absent from source, so the layout must contain all of these
    // views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_realtor_qrcode = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.iv_realtor_qrcode, "field 'iv_realtor_qrcode'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_recommend_item_price = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_recommend_item_price, "field 'tv_recommend_item_price'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_area, "field 'tv_area'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.rl_layout, "field 'rl_layout'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.iv_jump_openhouse, "method 'onClick'");
    ivJumpOpenhouseView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap reaches onClick once. All three views call the same
    // method and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.iv_openhouse_save_gallery, "method 'onClick'");
    ivOpenhouseSaveGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.iv_openhouse_close, "method 'onClick'");
    ivOpenhouseCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenHouseDialogFragment target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_realtor_qrcode = null;
    target.tv_address = null;
    target.tv_recommend_item_price = null;
    target.tv_area = null;
    target.rl_layout = null;
    target.iv_cover = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    ivJumpOpenhouseView.setOnClickListener(null);
    ivJumpOpenhouseView = null;
    ivOpenhouseSaveGalleryView.setOnClickListener(null);
    ivOpenhouseSaveGalleryView = null;
    ivOpenhouseCloseView.setOnClickListener(null);
    ivOpenhouseCloseView = null;
  }
}
