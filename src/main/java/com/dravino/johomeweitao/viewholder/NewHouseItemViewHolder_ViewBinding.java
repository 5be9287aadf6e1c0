/*
 * Connects the fields of a NewHouseItemViewHolder to the child views of its item layout, and later
 * releases them. The constructor looks up fourteen views in the source view by resource id, checks
 * each one's presence and type, and stores it straight into the holder's fields. unbind reverses
 * this by nulling the same fields. The holder reference kept in target is the shared state: it is
 * set once in the constructor and cleared on the first unbind. The pair must therefore be used as
 * construct first, then unbind at most once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewHouseItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private NewHouseItemViewHolder target;

  public NewHouseItemViewHolder_ViewBinding(NewHouseItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, and the quoted field name goes into that message. There are five covers
    // but only summaries two through five.
    target.ivNewHouseCoverOne = Utils.findRequiredViewAsType(source, R.id.iv_new_house_cover_one, "field 'ivNewHouseCoverOne'", ImageView.class);
    target.ivNewHouseCoverTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_house_cover_two, "field 'ivNewHouseCoverTwo'", ImageView.class);
    target.ivNewHouseCoverThree = Utils.findRequiredViewAsType(source, R.id.iv_new_house_cover_three, "field 'ivNewHouseCoverThree'", ImageView.class);
    target.ivNewHouseCoverFour = Utils.findRequiredViewAsType(source, R.id.iv_new_house_cover_four, "field 'ivNewHouseCoverFour'", ImageView.class);
    target.ivNewHouseCoverFive = Utils.findRequiredViewAsType(source, R.id.iv_new_house_cover_five, "field 'ivNewHouseCoverFive'", ImageView.class);
    target.tv_new_house_item_two_summary = Utils.findRequiredViewAsType(source, R.id.tv_new_house_item_two_summary, "field 'tv_new_house_item_two_summary'", TextView.class);
    target.tv_new_house_item_three_summary = Utils.findRequiredViewAsType(source, R.id.tv_new_house_item_three_summary, "field 'tv_new_house_item_three_summary'", TextView.class);
    target.tv_new_house_item_four_summary = Utils.findRequiredViewAsType(source, R.id.tv_new_house_item_four_summary, "field 'tv_new_house_item_four_summary'", TextView.class);
    target.tv_new_house_item_five_summary = Utils.findRequiredViewAsType(source, R.id.tv_new_house_item_five_summary, "field 'tv_new_house_item_five_summary'", TextView.class);
    // The first container is a CardView while the other four are RelativeLayouts, so the layout
    // must declare them with these types or binding fails.
    target.ll_new_house_one = Utils.findRequiredViewAsType(source, R.id.ll_new_house_one, "field 'll_new_house_one'", CardView.class);
    target.ll_new_house_two = Utils.findRequiredViewAsType(source, R.id.ll_new_house_two, "field 'll_new_house_two'", RelativeLayout.class);
    target.ll_new_house_three = Utils.findRequiredViewAsType(source, R.id.ll_new_house_three, "field 'll_new_house_three'", RelativeLayout.class);
    target.ll_new_house_four = Utils.findRequiredViewAsType(source, R.id.ll_new_house_four, "field 'll_new_house_four'", RelativeLayout.class);
    target.ll_new_house_five = Utils.findRequiredViewAsType(source, R.id.ll_new_house_five, "field 'll_new_house_five'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseItemViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail here instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewHouseCoverOne = null;
    target.ivNewHouseCoverTwo = null;
    target.ivNewHouseCoverThree = null;
    target.ivNewHouseCoverFour = null;
    target.ivNewHouseCoverFive = null;
    target.tv_new_house_item_two_summary = null;
    target.tv_new_house_item_three_summary = null;
    target.tv_new_house_item_four_summary = null;
    target.tv_new_house_item_five_summary = null;
    target.ll_new_house_one = null;
    target.ll_new_house_two = null;
    target.ll_new_house_three = null;
    target.ll_new_house_four = null;
    target.ll_new_house_five = null;
  }
}
