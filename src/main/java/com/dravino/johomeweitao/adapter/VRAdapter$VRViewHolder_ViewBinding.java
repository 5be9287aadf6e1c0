/*
 * Fills the seven view fields of a VR entry holder (cover image, title, tvZhiding, tvEdit and
 * three RelativeLayouts) from the inflated row by resource id, and nulls them on unbind. The
 * holder's fields are usable only after this constructor has run, and unbind may be called only
 * once.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class VRAdapter$VRViewHolder_ViewBinding implements Unbinder {
  private VRAdapter.VRViewHolder target;

  public VRAdapter$VRViewHolder_ViewBinding(VRAdapter.VRViewHolder target, View source) {
    this.target = target;

    // Every id must be present with the expected widget type, or the lookup throws with the quoted
    // field name.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rl_eval = Utils.findRequiredViewAsType(source, R.id.rl_eval, "field 'rl_eval'", RelativeLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VRAdapter.VRViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvZhiding = null;
    target.tvEdit = null;
    target.rl_eval = null;
    target.rl_layout = null;
    target.rl_add = null;
  }
}
