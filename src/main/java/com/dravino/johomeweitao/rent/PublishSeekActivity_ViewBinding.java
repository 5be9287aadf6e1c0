/*
 * Wires PublishSeekActivity's annotated fields to views found under a root view, and sends clicks
 * on the back icon, commit text and "more" text to onViewClicked. Every lookup is required: a
 * missing id or a wrong type fails at bind time, and the error names the field. Clicks go through
 * DebouncingOnClickListener, which ignores a repeat click that comes too quickly. unbind undoes
 * all of this once and nulls the fields.
 */
package com.dravino.johomeweitao.rent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.SingleTypeLabelGridLayout;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;

public class PublishSeekActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private PublishSeekActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View ivWhiteBackView;

  private View tvCommitView;

  private View tvMoreAreaView;

  public PublishSeekActivity_ViewBinding(PublishSeekActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public PublishSeekActivity_ViewBinding(final PublishSeekActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    ivWhiteBackView = view;
    // Each listener forwards the clicked view, so onViewClicked can tell the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.editRentRange = Utils.findRequiredViewAsType(source, R.id.edit_rent_range, "field 'editRentRange'", ClearEditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'typeLabel'", TypeLabelGridLayout.class);
    target.houseTypeLabel = Utils.findRequiredViewAsType(source, R.id.house_type_label, "field 'houseTypeLabel'", SingleTypeLabelGridLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editEnglishDes = Utils.findRequiredViewAsType(source, R.id.edit_english_des, "field 'editEnglishDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tv_more_area' and method 'onViewClicked'");
    target.tv_more_area = Utils.castView(view, R.id.tv_more_area, "field 'tv_more_area'", TextView.class);
    tvMoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PublishSeekActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteBack = null;
    target.rlTop = null;
    target.editRentRange = null;
    target.flowLayout = null;
    target.typeLabel = null;
    target.houseTypeLabel = null;
    target.editName = null;
    target.editPhone = null;
    target.editEnglishDes = null;
    target.tvCommit = null;
    target.rl_more = null;
    target.tv_more_area = null;
    target.scrollView = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvMoreAreaView.setOnClickListener(null);
    tvMoreAreaView = null;
  }
}
