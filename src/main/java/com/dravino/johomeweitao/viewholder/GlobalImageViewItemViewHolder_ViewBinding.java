package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

/**
 * Fills and clears the one view field of GlobalImageViewItemViewHolder. The constructor requires
 * iv_second_cover to be an ImageView in source and throws IllegalStateException if it is not.
 */
public class GlobalImageViewItemViewHolder_ViewBinding implements Unbinder {
  private GlobalImageViewItemViewHolder target;

  public GlobalImageViewItemViewHolder_ViewBinding(GlobalImageViewItemViewHolder target, View source) {
    this.target = target;

    target.iv_second_cover = Utils.findRequiredViewAsType(source, R.id.iv_second_cover, "field 'iv_second_cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalImageViewItemViewHolder target = this.target;
    // unbind nulls target first, so a second call throws here instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_second_cover = null;
  }
}
