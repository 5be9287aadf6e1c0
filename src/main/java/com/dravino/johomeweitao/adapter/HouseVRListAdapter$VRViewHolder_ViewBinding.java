package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

/**
 * Looks up the three VRViewHolder views at construction and nulls them again on unbind.
 */
public class HouseVRListAdapter$VRViewHolder_ViewBinding implements Unbinder {
  private HouseVRListAdapter.VRViewHolder target;

  public HouseVRListAdapter$VRViewHolder_ViewBinding(HouseVRListAdapter.VRViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view has another type, and names the field in
    // the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseVRListAdapter.VRViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvProjectName = null;
    target.llLayout = null;
  }
}
