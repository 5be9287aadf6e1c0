/*
 * Connects the five views of a MyVRListAdapter.MyVRViewholder to their ids in the row view, and
 * clears them again on unbind. A missing view or a view of the wrong type makes binding throw.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MyVRListAdapter$MyVRViewholder_ViewBinding implements Unbinder {
  private MyVRListAdapter.MyVRViewholder target;

  public MyVRListAdapter$MyVRViewholder_ViewBinding(MyVRListAdapter.MyVRViewholder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // This id is taken from the article library's R class, so the row layout must contain a view
    // with that library's tv_name id.
    target.tvName = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_vr_count = Utils.findRequiredViewAsType(source, R.id.tv_vr_count, "field 'tv_vr_count'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVRListAdapter.MyVRViewholder target = this.target;
    // Unbinding a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvLookCount = null;
    target.tvDate = null;
    target.tv_vr_count = null;
  }
}
