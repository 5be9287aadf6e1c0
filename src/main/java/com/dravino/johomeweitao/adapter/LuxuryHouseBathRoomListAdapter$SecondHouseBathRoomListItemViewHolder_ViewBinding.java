/*
 * Looks up the two text views of a bathroom item holder by id in the item view and assigns them to
 * its fields. unbind then clears those fields so the holder no longer refers to the views.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class LuxuryHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding implements Unbinder {
  private LuxuryHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target;

  public LuxuryHouseBathRoomListAdapter$SecondHouseBathRoomListItemViewHolder_ViewBinding(LuxuryHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target, View source) {
    this.target = target;

    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
  }

  @Override
  public void unbind() {
    LuxuryHouseBathRoomListAdapter.SecondHouseBathRoomListItemViewHolder target = this.target;
    // Unbind works only once: the target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_1 = null;
    target.txt_2 = null;
  }
}
