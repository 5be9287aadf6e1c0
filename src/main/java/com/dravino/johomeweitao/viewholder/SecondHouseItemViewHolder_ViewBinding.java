/*
 * Looks up the four view fields of a SecondHouseItemViewHolder under the row view, throwing if any
 * is absent or of the wrong type. unbind nulls them again.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SecondHouseItemViewHolder_ViewBinding implements Unbinder {
  private SecondHouseItemViewHolder target;

  public SecondHouseItemViewHolder_ViewBinding(SecondHouseItemViewHolder target, View source) {
    this.target = target;

    target.tv_second_item_title = Utils.findRequiredViewAsType(source, R.id.tv_second_item_title, "field 'tv_second_item_title'", TextView.class);
    target.tv_second_item_des = Utils.findRequiredViewAsType(source, R.id.tv_second_item_des, "field 'tv_second_item_des'", TextView.class);
    target.iv_second_cover = Utils.findRequiredViewAsType(source, R.id.iv_second_cover, "field 'iv_second_cover'", ImageView.class);
    // The view at rl_item must be a RelativeLayout to pass the cast.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondHouseItemViewHolder target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_second_item_title = null;
    target.tv_second_item_des = null;
    target.iv_second_cover = null;
    target.rl_item = null;
  }
}
