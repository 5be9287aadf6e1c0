/*
 * Fills the five TextView fields of a SecondHouseRoomListItemViewHolder from an inflated row view
 * and clears them again. The constructor does every lookup at once, and unbind can only follow it,
 * at most once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SecondHouseRoomListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; the first unbind sets this to null so that a second call can be detected.
   */
  private SecondHouseRoomListItemViewHolder target;

  public SecondHouseRoomListItemViewHolder_ViewBinding(SecondHouseRoomListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // is not a TextView, so a layout missing any of the five ids fails here.
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
    target.txt_4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt_4'", TextView.class);
    target.txt_5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt_5'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondHouseRoomListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_1 = null;
    target.txt_2 = null;
    target.txt_3 = null;
    target.txt_4 = null;
    target.txt_5 = null;
  }
}
