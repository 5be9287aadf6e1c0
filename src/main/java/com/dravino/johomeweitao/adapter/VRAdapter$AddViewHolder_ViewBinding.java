/*
 * Fills the add-row holder's two RelativeLayout fields, rl_layout and rl_add, by resource id from
 * the inflated row, and nulls them again on unbind. Both ids must exist in the layout or the
 * constructor throws, and a second unbind throws IllegalStateException.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class VRAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private VRAdapter.AddViewHolder target;

  public VRAdapter$AddViewHolder_ViewBinding(VRAdapter.AddViewHolder target, View source) {
    this.target = target;

    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VRAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_layout = null;
    target.rl_add = null;
  }
}
