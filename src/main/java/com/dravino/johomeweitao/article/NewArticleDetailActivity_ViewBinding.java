/*
 * Binds the views of an article detail screen into NewArticleDetailActivity's fields and connects
 * its clickable views to one click handler, then releases all of it on unbind. The constructor
 * looks up each view by id under a root view, checks it against the field's declared type and
 * stores it on the activity. For each of the eight clickable views, it also keeps the view in a
 * private field and attaches a debouncing listener that forwards to target.onViewClicked. unbind
 * may run only once after construction: it nulls the activity's fields, then removes those
 * listeners through the saved views.
 */
package com.dravino.johomeweitao.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null here marks the binding as
     * already cleared.
     */
    private NewArticleDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every id may sit anywhere in the
     * activity's window, but the layout must already be set or the lookups throw.
     */
    public NewArticleDetailActivity_ViewBinding(NewArticleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A lookup throws IllegalStateException naming the field when its id is absent under source,
     * and the cast throws when the view has another class, so a layout change fails here instead
     * of as a null later. Lookups run in the order written, so a failure partway leaves the
     * earlier fields already set and their listeners attached.
     */
    public NewArticleDetailActivity_ViewBinding(final NewArticleDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance can be cast into the activity field
        // and also saved for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        // Saved because unbind removes the listener through this reference after it has already
        // nulled the activity's own field.
        viewIvWhiteBack = view;
        // Every clickable view calls the same target.onViewClicked with itself as the argument, so
        // that method must tell them apart by the view's id; the debouncing listener drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only looked up and cast; the class argument is the
        // type the layout element must have, e.g. tvContent must be a WebView and ivBaseRealtor a
        // TextView.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
        target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
        target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
        target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
        target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
        target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // These two ids come from the com.pritaren.articlelib R class rather than the app's own, but
        // must still resolve under source.
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
        target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
        viewIvBottomNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomNew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rlBottomNew'", RelativeLayout.class);
        target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
        target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBotttomName'", TextView.class);
        target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        // The two cards are clickable as well, and the cast requires each layout element to be an
        // androidx CardView.
        view = Utils.findRequiredView(source, R.id.card_view_left, "field 'leftCardView' and method 'onViewClicked'");
        target.leftCardView = Utils.castView(view, R.id.card_view_left, "field 'leftCardView'", CardView.class);
        viewLeftCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card_view_right, "field 'rightCardView' and method 'onViewClicked'");
        target.rightCardView = Utils.castView(view, R.id.card_view_right, "field 'rightCardView'", CardView.class);
        viewRightCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        viewLlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underscore-named fields follow the same rules; of these three, only iv_zhuanti_ader
        // also gets a click listener.
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.ll_middle_content = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'll_middle_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_zhuanti_ader, "field 'iv_zhuanti_ader' and method 'onViewClicked'");
        target.iv_zhuanti_ader = Utils.castView(view, R.id.iv_zhuanti_ader, "field 'iv_zhuanti_ader'", ImageView.class);
        viewIvZhuantiAder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared before the work; a second call then
        // finds null and throws instead of clearing twice.
        NewArticleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the activity from holding on to its views once the binding is
        // released.
        target.ivWhiteBack = null;
        target.ivShare = null;
        target.rlTop = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.ivRealtor = null;
        target.tvRealtorNumber = null;
        target.ivBaseRealtor = null;
        target.tvRealtorName = null;
        target.tv001 = null;
        target.tvChineseSignaute = null;
        target.tvCompanyName = null;
        target.ivQrCode = null;
        target.rlLayout = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvWebsite = null;
        target.tvWechatName = null;
        target.llAgent = null;
        target.ivBottomNew = null;
        target.ivClose = null;
        target.rlBottomNew = null;
        target.ivBottomAvatar = null;
        target.tvBotttomName = null;
        target.tvChipai = null;
        target.tvAsk = null;
        target.leftCardView = null;
        target.tvBaoliu = null;
        target.rightCardView = null;
        target.llBottom = null;
        target.nested_scroll_view = null;
        target.ll_middle_content = null;
        target.iv_zhuanti_ader = null;

        // Each anonymous listener captures target, so a view that outlived the activity would keep
        // it reachable until its listener is removed; the saved views are needed because the
        // activity fields are null by now.
        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvBottomNew.setOnClickListener(null);
        viewIvBottomNew = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLeftCardView.setOnClickListener(null);
        viewLeftCardView = null;
        viewRightCardView.setOnClickListener(null);
        viewRightCardView = null;
        viewLlBottom.setOnClickListener(null);
        viewLlBottom = null;
        viewIvZhuantiAder.setOnClickListener(null);
        viewIvZhuantiAder = null;
    }

    /**
     * Set only in the constructor and only for the views that got a click listener, then nulled by
     * unbind.
     */
    private View viewIvWhiteBack;
    private View viewIvShare;
    private View viewIvBottomNew;
    private View viewIvClose;
    private View viewLeftCardView;
    private View viewRightCardView;
    private View viewLlBottom;
    private View viewIvZhuantiAder;
}
