/*
 * Binds the views of a PublishVRActivity layout to fields of that activity and routes clicks on
 * ten views to its single onViewClicked(View) method. All lookups and listener wiring happen in
 * the constructor, in layout-field order. Two of the clickable views get no activity field; this
 * binding's own View fields are its only references to them. unbind() nulls every activity field,
 * then detaches all ten listeners, and it can succeed once per binding, because the stored
 * activity reference doubles as the bound flag.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PriceTextView;

public class PublishVRActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; that null is what makes a second unbind()
   * throw.
   */
  private PublishVRActivity target;

  /**
   * These View fields exist only so unbind() can remove each click listener, including on the two
   * views that have no field on the activity.
   */
  private View view7f0a0395;

  private View view7f0a080d;

  private View view7f0a0889;

  private View view7f0a0816;

  private View view7f0a0415;

  private View view7f0a0845;

  private View view7f0a0390;

  private View view7f0a0391;

  private View view7f0a0363;

  private View view7f0a05e6;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this constructor runs.
   */
  public PublishVRActivity_ViewBinding(PublishVRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener created below captures it, which keeps the activity
   * reachable from those views until unbind() detaches them.
   */
  public PublishVRActivity_ViewBinding(final PublishVRActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed sequence: fetch once, cast into the activity field, remember
    // the view here, and attach the listener. A missing id or wrong class throws at once and
    // leaves later fields unset.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view7f0a0395 = view;
    // The debouncing listener ignores a click that comes before the runnable posted after the last
    // accepted click has run, then forwards the view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    view7f0a080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view7f0a0889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The recyclerView field is typed as LRecyclerView, while vr_list_recyclerview further down is
    // a plain RecyclerView; each layout view must match its class or the cast throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    // tvPublish is cast to ImageView, so the view with id tv_publish must be an ImageView or
    // subclass.
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", ImageView.class);
    view7f0a0816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.edit_vr_url = Utils.findRequiredViewAsType(source, R.id.edit_vr_url, "field 'edit_vr_url'", EditText.class);
    target.ivQrcodeMask = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_mask, "field 'ivQrcodeMask'", ImageView.class);
    target.tv_audtio_duration = Utils.findRequiredViewAsType(source, R.id.tv_audtio_duration, "field 'tv_audtio_duration'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0a0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editSearch must be a ClearEditText in the layout; a plain EditText there would fail the
    // cast.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0a0845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    // ll_house_detail is cast to LinearLayout here, so the layout's view with that id must be one.
    target.ll_house_detail = Utils.findRequiredViewAsType(source, R.id.ll_house_detail, "field 'll_house_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'iv_voice_play' and method 'onViewClicked'");
    target.iv_voice_play = Utils.castView(view, R.id.iv_voice_play, "field 'iv_voice_play'", ImageView.class);
    view7f0a0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vr_voice_delete, "field 'iv_vr_voice_delete' and method 'onViewClicked'");
    target.iv_vr_voice_delete = Utils.castView(view, R.id.iv_vr_voice_delete, "field 'iv_vr_voice_delete'", ImageView.class);
    view7f0a0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_upload_cover = Utils.findRequiredViewAsType(source, R.id.tv_upload_cover, "field 'tv_upload_cover'", TextView.class);
    target.vr_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.vr_list_recyclerview, "field 'vr_list_recyclerview'", RecyclerView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    // The description names only the method because no activity field receives this view; the
    // lookup still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_publish_vr_add, "method 'onViewClicked'");
    view7f0a0363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view, with id view, is also bound only for its click and is kept solely in the field
    // below.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    view7f0a05e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method with the clicked view, so the activity must
        // branch on v, for example by its id, to know which control was pressed.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field cleared first, so any repeated call fails at
    // the check and does no work.
    PublishVRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were given activity fields are nulled here; the two click-only views have
    // nothing on the activity to clear.
    target.ivWhiteBack = null;
    target.rlTop = null;
    target.tvPreview = null;
    target.txt1 = null;
    target.tvUpload = null;
    target.text = null;
    target.recyclerView = null;
    target.tvPublish = null;
    target.rlBottom = null;
    target.edit_vr_url = null;
    target.ivQrcodeMask = null;
    target.tv_audtio_duration = null;
    target.tvHouseType = null;
    target.llLeft = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.ivRecommendItemCover = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.llTop = null;
    target.tvRecommendItemAddress = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.ll_house_detail = null;
    target.iv_voice_play = null;
    target.iv_vr_voice_delete = null;
    target.tv_upload_cover = null;
    target.vr_list_recyclerview = null;
    target.rl_add = null;

    // Listeners are removed only after the activity fields are nulled, which works because these
    // View fields still hold the views; removing each listener also drops its captured activity
    // reference.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a080d.setOnClickListener(null);
    view7f0a080d = null;
    view7f0a0889.setOnClickListener(null);
    view7f0a0889 = null;
    view7f0a0816.setOnClickListener(null);
    view7f0a0816 = null;
    view7f0a0415.setOnClickListener(null);
    view7f0a0415 = null;
    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
    view7f0a0391.setOnClickListener(null);
    view7f0a0391 = null;
    view7f0a0363.setOnClickListener(null);
    view7f0a0363 = null;
    view7f0a05e6.setOnClickListener(null);
    view7f0a05e6 = null;
  }
}
