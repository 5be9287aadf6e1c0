/*
 * Assigns and later clears the one banner field of NewToadyBannerViewHolder.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.zhouwei.mzbanner.MZBannerView;

public class NewToadyBannerViewHolder_ViewBinding implements Unbinder {
  private NewToadyBannerViewHolder target;

  public NewToadyBannerViewHolder_ViewBinding(NewToadyBannerViewHolder target, View source) {
    this.target = target;

    // The lookup fails with IllegalStateException if new_today_banner is absent or is not an
    // MZBannerView.
    target.newTodayBanner = Utils.findRequiredViewAsType(source, R.id.new_today_banner, "field 'newTodayBanner'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    NewToadyBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.newTodayBanner = null;
  }
}
