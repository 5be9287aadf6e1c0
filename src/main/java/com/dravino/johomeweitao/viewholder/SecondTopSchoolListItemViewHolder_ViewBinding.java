/*
 * Binds the four school-row TextViews of SecondTopSchoolListItemViewHolder by id inside the row
 * view and later releases them. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SecondTopSchoolListItemViewHolder_ViewBinding implements Unbinder {
  private SecondTopSchoolListItemViewHolder target;

  public SecondTopSchoolListItemViewHolder_ViewBinding(SecondTopSchoolListItemViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolType = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tvSchoolType'", TextView.class);
    target.tvSchoolTag = Utils.findRequiredViewAsType(source, R.id.tv_school_tag, "field 'tvSchoolTag'", TextView.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondTopSchoolListItemViewHolder target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvSchoolType = null;
    target.tvSchoolTag = null;
    target.tvSchoolDistance = null;
  }
}
