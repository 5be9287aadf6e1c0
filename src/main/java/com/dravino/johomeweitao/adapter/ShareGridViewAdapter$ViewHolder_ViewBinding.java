/*
 * Connects a ShareGridViewAdapter.ViewHolder to its row view. The constructor finds the image and
 * the clickable layout by id and stores them in the holder; if either view is missing or of the
 * wrong type, it throws an exception naming that field. unbind clears both fields and forgets the
 * holder.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ShareGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareGridViewAdapter.ViewHolder target;

  public ShareGridViewAdapter$ViewHolder_ViewBinding(ShareGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_grid_item_title = Utils.findRequiredViewAsType(source, R.id.tv_grid_item_title, "field 'tv_grid_item_title'", ImageView.class);
    target.ll_viewpager_item = Utils.findRequiredViewAsType(source, R.id.ll_viewpager_item, "field 'll_viewpager_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareGridViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_grid_item_title = null;
    target.ll_viewpager_item = null;
  }
}
