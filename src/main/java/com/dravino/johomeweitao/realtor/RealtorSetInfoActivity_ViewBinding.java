/*
 * Binds each view field of RealtorSetInfoActivity to a view found under a root view, casting it to
 * the field's declared type, and sends clicks on seven views to the activity's single
 * onViewClicked method. The clickable views are saved so unbind can take their listeners off
 * again. unbind clears every field the constructor set and may run only once. Most ids come from
 * the app's resource class, a few from the resource class in com.pritaren.articlelib.
 */
package com.dravino.johomeweitao.realtor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class RealtorSetInfoActivity_ViewBinding implements Unbinder {
  private RealtorSetInfoActivity target;

  /**
   * The seven saved views match, one for one, the seven views given a listener in the constructor;
   * unbind releases them in the same order.
   */
  private View view2131362709;

  private View view2131363871;

  private View view2131363642;

  private View view2131363662;

  private View view2131363825;

  private View view2131363297;

  private View view2131363295;

  public RealtorSetInfoActivity_ViewBinding(RealtorSetInfoActivity target) {
    // The decor view serves as root, so the search covers the whole window, including views from
    // any included layouts.
    this(target, target.getWindow().getDecorView());
  }

  public RealtorSetInfoActivity_ViewBinding(final RealtorSetInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup throws an exception whose message names the field
    // and the click method from this string.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // Every listener forwards the clicked view itself, which is how one handler can serve all
    // seven clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound this way only fill a field; they get no listener.
    target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
    // ivBaseRealtor is cast to TextView despite its prefix, so the view with this id must be a
    // TextView or a subclass, or binding fails at once.
    target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
    target.tvBaseRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_base_realtor_number, "field 'tvBaseRealtorNumber'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // tv_phone's id is read from com.pritaren.articlelib.R, not the app's R, yet the view must
    // still be inside this activity's layout to be found.
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
    target.tvChineseDes = Utils.findRequiredViewAsType(source, R.id.tv_chinese_des, "field 'tvChineseDes'", TextView.class);
    target.tvEnglishSignature = Utils.findRequiredViewAsType(source, R.id.tv_english_signature, "field 'tvEnglishSignature'", TextView.class);
    target.tvEnglishDes = Utils.findRequiredViewAsType(source, R.id.tv_english_des, "field 'tvEnglishDes'", TextView.class);
    // The retry view is both a field and a click source, like the back and submit views.
    view = Utils.findRequiredView(source, R.id.tv_re_commit, "field 'tvReCommit' and method 'onViewClicked'");
    target.tvReCommit = Utils.castView(view, R.id.tv_re_commit, "field 'tvReCommit'", TextView.class);
    view2131363871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llBaseInfo is cast to RelativeLayout, so the layout view for ll_base_info must be one.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", RelativeLayout.class);
    // tv_name also takes its id from the library's resource class.
    target.tvName = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_name, "field 'tvName'", TextView.class);
    // ivRealtor is likewise bound as a TextView.
    target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", TextView.class);
    target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
    // The editable inputs are plain EditText here, not the ClearEditText used by
    // RealtorInfoActivity.
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editSignature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'editSignature'", EditText.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.editEnglishSignature = Utils.findRequiredViewAsType(source, R.id.edit_english_signature, "field 'editEnglishSignature'", EditText.class);
    target.editEnglishDes = Utils.findRequiredViewAsType(source, R.id.edit_english_des, "field 'editEnglishDes'", EditText.class);
    target.tvEnglishCount = Utils.findRequiredViewAsType(source, R.id.tv_english_count, "field 'tvEnglishCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131363642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llWriteInfo is a RelativeLayout on this screen, while the field of the same id in
    // RealtorInfoActivity is a LinearLayout. The type must match each screen's own layout.
    target.llWriteInfo = Utils.findRequiredViewAsType(source, R.id.ll_write_info, "field 'llWriteInfo'", RelativeLayout.class);
    // tv_country_name is the fourth view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
    target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    view2131363662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_en and ll_reedit are containers bound without listeners.
    target.rl_en = Utils.findRequiredViewAsType(source, R.id.rl_en, "field 'rl_en'", RelativeLayout.class);
    target.ll_reedit = Utils.findRequiredViewAsType(source, R.id.ll_reedit, "field 'll_reedit'", LinearLayout.class);
    target.reedit__english_des = Utils.findRequiredViewAsType(source, R.id.reedit__english_des, "field 'reedit__english_des'", EditText.class);
    target.reedit_english_signature = Utils.findRequiredViewAsType(source, R.id.reedit_english_signature, "field 'reedit_english_signature'", EditText.class);
    target.reedit_tv_english_count = Utils.findRequiredViewAsType(source, R.id.reedit_tv_english_count, "field 'reedit_tv_english_count'", TextView.class);
    // tv_next is the fifth clickable view with a field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131363825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    // tv_email is the third id taken from the library's resource class.
    target.tv_email = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tv_email'", TextView.class);
    target.edit_wechat_name = Utils.findRequiredViewAsType(source, R.id.edit_wechat_name, "field 'edit_wechat_name'", EditText.class);
    target.edit_mailbox = Utils.findRequiredViewAsType(source, R.id.edit_mailbox, "field 'edit_mailbox'", EditText.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // The image views for the QR code and postcard are only bound as fields; clicks for them come
    // through rl_qrcode and rl_postcard below.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_select_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_select_qr_code, "field 'iv_select_qr_code'", ImageView.class);
    target.iv_qrcode_mask = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_mask, "field 'iv_qrcode_mask'", ImageView.class);
    target.iv_mask_add = Utils.findRequiredViewAsType(source, R.id.iv_mask_add, "field 'iv_mask_add'", ImageView.class);
    target.edit_legal_name = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'edit_legal_name'", EditText.class);
    target.tv_base_lagal_name = Utils.findRequiredViewAsType(source, R.id.tv_base_lagal_name, "field 'tv_base_lagal_name'", TextView.class);
    target.tv_chinese_count = Utils.findRequiredViewAsType(source, R.id.tv_chinese_count, "field 'tv_chinese_count'", TextView.class);
    target.tv_english_slogan_count = Utils.findRequiredViewAsType(source, R.id.tv_english_slogan_count, "field 'tv_english_slogan_count'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.iv_postcard = Utils.findRequiredViewAsType(source, R.id.iv_postcard, "field 'iv_postcard'", ImageView.class);
    target.iv_select_postcard = Utils.findRequiredViewAsType(source, R.id.iv_select_postcard, "field 'iv_select_postcard'", ImageView.class);
    target.iv_postcard_mask = Utils.findRequiredViewAsType(source, R.id.iv_postcard_mask, "field 'iv_postcard_mask'", ImageView.class);
    target.iv_mask_add_postcard = Utils.findRequiredViewAsType(source, R.id.iv_mask_add_postcard, "field 'iv_mask_add_postcard'", ImageView.class);
    // rl_qrcode and rl_postcard get listeners but no field, so the activity can react to their
    // clicks but cannot reach them through a field. Their views are still saved here so unbind can
    // detach the listeners.
    view = Utils.findRequiredView(source, R.id.rl_qrcode, "method 'onViewClicked'");
    view2131363297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_postcard, "method 'onViewClicked'");
    view2131363295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works on a local copy of target because the field is cleared before the views are
    // released.
    RealtorSetInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, so the activity keeps no view references
    // after unbind.
    target.ivWhiteBack = null;
    target.tvRealtorName = null;
    target.ivBaseRealtor = null;
    target.tvBaseRealtorNumber = null;
    target.tvCompanyName = null;
    target.tvPhone = null;
    target.tvChineseSignaute = null;
    target.tvChineseDes = null;
    target.tvEnglishSignature = null;
    target.tvEnglishDes = null;
    target.tvReCommit = null;
    target.llBaseInfo = null;
    target.tvName = null;
    target.ivRealtor = null;
    target.tvRealtorNumber = null;
    target.editCompanyName = null;
    target.editPhone = null;
    target.editSignature = null;
    target.editDes = null;
    target.tvCount = null;
    target.editEnglishSignature = null;
    target.editEnglishDes = null;
    target.tvEnglishCount = null;
    target.tvCommit = null;
    target.llWriteInfo = null;
    target.tv_country_name = null;
    target.rl_en = null;
    target.ll_reedit = null;
    target.reedit__english_des = null;
    target.reedit_english_signature = null;
    target.reedit_tv_english_count = null;
    target.tv_next = null;
    target.ll_layout = null;
    target.tv_wechat_name = null;
    target.tv_email = null;
    target.edit_wechat_name = null;
    target.edit_mailbox = null;
    target.edit_mobile = null;
    target.tv_mobile = null;
    target.iv_qr_code = null;
    target.iv_select_qr_code = null;
    target.iv_qrcode_mask = null;
    target.iv_mask_add = null;
    target.edit_legal_name = null;
    target.tv_base_lagal_name = null;
    target.tv_chinese_count = null;
    target.tv_english_slogan_count = null;
    target.ll_phone = null;
    target.iv_postcard = null;
    target.iv_select_postcard = null;
    target.iv_postcard_mask = null;
    target.iv_mask_add_postcard = null;

    // Each listener captures the activity, so detaching all seven stops the views from keeping the
    // activity reachable. The saved references are dropped too.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363871.setOnClickListener(null);
    view2131363871 = null;
    view2131363642.setOnClickListener(null);
    view2131363642 = null;
    view2131363662.setOnClickListener(null);
    view2131363662 = null;
    view2131363825.setOnClickListener(null);
    view2131363825 = null;
    view2131363297.setOnClickListener(null);
    view2131363297 = null;
    view2131363295.setOnClickListener(null);
    view2131363295 = null;
  }
}
