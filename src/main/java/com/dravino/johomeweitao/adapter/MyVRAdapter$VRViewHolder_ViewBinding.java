/*
 * Connects the four views of a MyVRAdapter.VRViewHolder to their ids in the row view, and clears
 * them again on unbind.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MyVRAdapter$VRViewHolder_ViewBinding implements Unbinder {
  private MyVRAdapter.VRViewHolder target;

  public MyVRAdapter$VRViewHolder_ViewBinding(MyVRAdapter.VRViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVRAdapter.VRViewHolder target = this.target;
    // A second unbind fails fast because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvZhiding = null;
    target.tvEdit = null;
  }
}
