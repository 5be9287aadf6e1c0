/*
 * Wires EditPublishVRActivity to its layout. The constructor finds thirty-two views by id, stores
 * them in the activity's fields and attaches a debouncing click listener to ten views, all calling
 * onViewClicked. Nine of those ten are stored; tv_add is not. The View fields keep the ten so that
 * unbind, allowed once, can detach the listeners after nulling the activity's fields. Every lookup
 * happens in the constructor, so the layout must contain each id with the declared class.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.PriceTextView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EditPublishVRActivity_ViewBinding implements Unbinder {
    private EditPublishVRActivity target;

    /**
     * One field per clickable view, in the order they are bound below; each exists only so unbind
     * can remove its listener.
     */
    private View viewLlLeft;
    private View viewIvVrVoiceDelete;
    private View viewIvWhiteBack;
    private View viewTvUpload;
    private View viewTvPreview;
    private View viewIvVoicePlay;
    private View viewTvPublish;
    private View viewTvSearch;
    private View viewIvQrcodeMask;
    /**
     * viewTvAdd is the only reference kept to tv_add, which has no activity field.
     */
    private View viewTvAdd;

    public EditPublishVRActivity_ViewBinding(EditPublishVRActivity target) {
        // Uses the window's decor view as the search root, so call it after setContentView. A
        // missing id throws an IllegalStateException with the quoted description.
        this(target, target.getWindow().getDecorView());
    }

    public EditPublishVRActivity_ViewBinding(final EditPublishVRActivity target, View source) {
        this.target = target;

        View view;
        // The first nine views are stored without listeners; findRequiredViewAsType also checks
        // each one's class.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // tvRecommendItemPrice must be a PriceTextView in the layout, or binding throws.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
        target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
        target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
        target.tv_audtio_duration = Utils.findRequiredViewAsType(source, R.id.tv_audtio_duration, "field 'tv_audtio_duration'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // ll_left is bound as a LinearLayout and is clickable.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLlLeft = view;
        // DebouncingOnClickListener drops a click that follows another before the main thread has
        // caught up, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vr_voice_delete, "field 'iv_vr_voice_delete' and method 'onViewClicked'");
        target.iv_vr_voice_delete = Utils.castView(view, R.id.iv_vr_voice_delete, "field 'iv_vr_voice_delete'", ImageView.class);
        viewIvVrVoiceDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_upload_cover = Utils.findRequiredViewAsType(source, R.id.tv_upload_cover, "field 'tv_upload_cover'", TextView.class);
        // ll_house_detail is checked as a LinearLayout, unlike ll_search and ll_top below, which
        // are bound as RelativeLayout.
        target.ll_house_detail = Utils.findRequiredViewAsType(source, R.id.ll_house_detail, "field 'll_house_detail'", LinearLayout.class);
        target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        // The back icon goes to the same onViewClicked as every other click, so the activity tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        viewIvWhiteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // edit_vr_url is an EditText stored without a listener.
        target.edit_vr_url = Utils.findRequiredViewAsType(source, R.id.edit_vr_url, "field 'edit_vr_url'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        viewTvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
        target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
        viewTvPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'iv_voice_play' and method 'onViewClicked'");
        target.iv_voice_play = Utils.castView(view, R.id.iv_voice_play, "field 'iv_voice_play'", ImageView.class);
        viewIvVoicePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_search is checked as a RelativeLayout; the layout must match that class.
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        // tv_publish is cast to ImageView, so in the layout it must be an ImageView or a subclass
        // of it.
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", ImageView.class);
        viewTvPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_search is cast to TextView and is clickable.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id edit_Search has a capital S and must match the layout's id exactly.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_Search, "field 'editSearch'", ClearEditText.class);
        // iv_qrcode_mask is stored and also clickable.
        view = Utils.findRequiredView(source, R.id.iv_qrcode_mask, "field 'ivQrcodeMask' and method 'onViewClicked'");
        target.ivQrcodeMask = Utils.castView(view, R.id.iv_qrcode_mask, "field 'ivQrcodeMask'", ImageView.class);
        viewIvQrcodeMask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Two lists: vr_list_recyclerview is a plain RecyclerView, while recycler_view is an
        // LRecyclerView.
        target.vr_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.vr_list_recyclerview, "field 'vr_list_recyclerview'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // rl_add is stored without a listener; the click belongs to tv_add below.
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
        // nested_scroll_view is checked as an androidx NestedScrollView.
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        // tv_add is clickable but not stored; its View goes only to viewTvAdd.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditPublishVRActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of running on cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirty-two fields so that the activity stops pointing at its old views.
        target.rlTop = null;
        target.tvRecommendItemTag = null;
        target.text = null;
        target.tvRecommendItemPrice = null;
        target.tvThousand = null;
        target.tvRecommendItemAddress = null;
        target.tvRecommendItemType = null;
        target.tv_audtio_duration = null;
        target.tvDollar = null;
        target.llLeft = null;
        target.iv_vr_voice_delete = null;
        target.tv_upload_cover = null;
        target.ll_house_detail = null;
        target.ivRecommendItemCover = null;
        target.tvHouseType = null;
        target.ivWhiteBack = null;
        target.edit_vr_url = null;
        target.tvUpload = null;
        target.tvPreview = null;
        target.iv_voice_play = null;
        target.llSearch = null;
        target.tvPublish = null;
        target.tvSearch = null;
        target.editSearch = null;
        target.ivQrcodeMask = null;
        target.tv_title = null;
        target.vr_list_recyclerview = null;
        target.recyclerView = null;
        target.rlBottom = null;
        target.rl_add = null;
        target.nested_scroll_view = null;
        target.llTop = null;

        // Removing the ten listeners drops the anonymous classes that hold the activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewIvVrVoiceDelete.setOnClickListener(null);
        viewIvVrVoiceDelete = null;
        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewTvUpload.setOnClickListener(null);
        viewTvUpload = null;
        viewTvPreview.setOnClickListener(null);
        viewTvPreview = null;
        viewIvVoicePlay.setOnClickListener(null);
        viewIvVoicePlay = null;
        viewTvPublish.setOnClickListener(null);
        viewTvPublish = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewIvQrcodeMask.setOnClickListener(null);
        viewIvQrcodeMask = null;
        // tv_add's listener is removed through viewTvAdd, its only reference here.
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
