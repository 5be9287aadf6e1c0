/*
 * Binding for the bathroom row holder: the constructor finds txt_1 and txt_2 in the row view and
 * assigns them to the holder, and unbind clears them again.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class TorSecondHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding implements Unbinder {
  private TorSecondHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target;

  public TorSecondHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding(
      TorSecondHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or is not a
    // TextView.
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
  }

  @Override
  public void unbind() {
    TorSecondHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_1 = null;
    target.txt_2 = null;
  }
}
