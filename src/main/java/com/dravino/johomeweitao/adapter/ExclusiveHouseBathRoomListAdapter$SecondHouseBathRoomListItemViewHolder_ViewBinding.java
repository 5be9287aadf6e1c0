/*
 * Binds a bath-room row holder to its row view. The constructor looks up the two text views by id
 * as TextViews, and unbind clears them so the holder no longer points at the views.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ExclusiveHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding implements Unbinder {
  private ExclusiveHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target;

  public ExclusiveHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding(ExclusiveHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or is not a
    // TextView.
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusiveHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_1 = null;
    target.txt_2 = null;
  }
}
