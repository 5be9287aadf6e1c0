/*
 * Connects the four view fields of GridViewAdapter.ViewHolder to their views in an inflated grid
 * item, and clears them again. The constructor looks up each id under source and casts it to the
 * field's type, using Utils.findRequiredViewAsType, which fails if the view is missing or of
 * another type. unbind nulls the same four fields and releases the holder.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewAdapter.ViewHolder target;

  public GridViewAdapter$ViewHolder_ViewBinding(GridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_grid_item_cover = Utils.findRequiredViewAsType(source, R.id.iv_grid_item_cover, "field 'iv_grid_item_cover'", ImageView.class);
    target.tv_grid_item_title = Utils.findRequiredViewAsType(source, R.id.tv_grid_item_title, "field 'tv_grid_item_title'", TextView.class);
    target.ll_viewpager_item = Utils.findRequiredViewAsType(source, R.id.ll_viewpager_item, "field 'll_viewpager_item'", LinearLayout.class);
    target.tv_new_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'tv_new_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    GridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails at the null check above
    // instead of running again.
    this.target = null;

    target.iv_grid_item_cover = null;
    target.tv_grid_item_title = null;
    target.ll_viewpager_item = null;
    target.tv_new_tag = null;
  }
}
