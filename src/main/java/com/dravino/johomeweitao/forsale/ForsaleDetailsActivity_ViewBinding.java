/*
 * Binds a ForsaleDetailsActivity to the views of its layout and undoes that binding. The
 * two-argument constructor finds each view by id within a source view and assigns it to the
 * activity's matching field. Eight of those views also get a debounced click listener that
 * forwards to the activity's onViewClicked; the one-argument form uses the window's decor view as
 * the source. The clickable views are also held in this object's fields so that unbind can detach
 * their listeners. unbind must run at most once: it nulls every bound activity field and listener,
 * and a repeat call throws.
 */
package com.dravino.johomeweitao.forsale;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Unbinder, so the activity can keep this instance and call unbind when its views are
 * no longer needed.
 */
public class ForsaleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value is what makes a second unbind
     * throw.
     */
    private ForsaleDetailsActivity target;

    /**
     * Views that received a click listener, saved here so unbind can detach each listener. Six of
     * them are also stored in activity fields; the iv_close and iv_bottom_new views are reachable
     * only through these fields.
     */
    private View view2131361891;
    private View view2131361894;
    private View view2131361900;
    private View view2131361970;
    private View view2131361987;
    private View view2131362741;
    private View view2131362857;
    private View view2131363247;

    public ForsaleDetailsActivity_ViewBinding(ForsaleDetailsActivity target) {
        // Looks ids up across the whole window, so the activity must have set its content view
        // before this runs. Otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it. They keep calling the activity
     * until unbind removes them, independent of this.target.
     */
    public ForsaleDetailsActivity_ViewBinding(final ForsaleDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for every clickable view: each is found untyped, cast into its
        // field where one exists, saved here, and given a listener.
        View view;
        // Required lookups throw if the id is missing or the found view is not of the stated
        // class. The quoted field name appears in that error, so a layout mismatch surfaces
        // immediately when binding.
        target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
        target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
        target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Found once and used twice: the cast instance becomes the activity field, and the same
        // view receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view2131361891 = view;
        // Debounced listener that suppresses rapid repeat clicks. It hands the clicked view to the
        // activity's single handler, which all eight clickable views in this binding share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, save and listen sequence as the back view; the save into a field here
        // is what unbind relies on.
        view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
        target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
        view2131361894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
        target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
        view2131361900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This group is plain field binding with no listeners, and unbind later only nulls these
        // fields.
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // Typed as PriceTextView, so the cast throws if the layout places any other class at
        // tv_recommend_item_price.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
        target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
        target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
        target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
        target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
        // A WebView is bound like any other field here, and unbind only drops the reference to it.
        target.tvWebview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tvWebview'", WebView.class);
        target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
        target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
        // Bound as a TextView, so the view at iv_base_realtor in the layout must be a TextView for
        // the cast to pass.
        target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
        target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
        target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
        target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // This and tvEmail use ids from com.pritaren.articlelib's R class rather than this app's.
        // The inflated layout must carry those exact ids for the lookups to pass.
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
        // From here on the lookups use this app's own R ids again.
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
        target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBotttomName'", TextView.class);
        target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        // The card view is both an activity field and a click target, bound with the same single
        // lookup used for the header icons.
        view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
        target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
        view2131362741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields and clickable views are bound in layout order. A failure in any earlier lookup
        // throws before the later listeners are ever attached.
        target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
        target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
        view2131363247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container itself is made clickable, so taps anywhere inside it reach the shared
        // handler as this view.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view2131362857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
        target.rl_bottom_new = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rl_bottom_new'", RelativeLayout.class);
        // No activity field is bound for this view, only its listener; the saved reference is the
        // sole way unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131361970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same listener-only binding as iv_close.
        view = Utils.findRequiredView(source, R.id.iv_bottom_new, "method 'onViewClicked'");
        view2131361987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes target into a local before clearing the field, so the nulling below still works
        // while any later unbind call throws.
        ForsaleDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each activity field this binding set, including those of views that also carry
        // listeners.
        target.homeTopBanner = null;
        target.tvCurrentCount = null;
        target.ivHouseWithVideo = null;
        target.tvTag = null;
        target.ivWhiteBack = null;
        target.ivGlobalCollect = null;
        target.ivGlobalShare = null;
        target.AppFragmentToolbar = null;
        target.AppFragmentCollapsingToolbarLayout = null;
        target.AppFragmentAppBarLayout = null;
        target.tvHouseTitle = null;
        target.tvHouseDetailAddress = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvDanwei = null;
        target.txt1 = null;
        target.txt2 = null;
        target.txt3 = null;
        target.txt4 = null;
        target.txt5 = null;
        target.txt6 = null;
        target.tvWebview = null;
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
        target.nestedScrollView = null;
        target.ivBottomAvatar = null;
        target.tvBotttomName = null;
        target.tvChipai = null;
        target.tvAsk = null;
        target.leftCardView = null;
        target.tvBaoliu = null;
        target.rightCardView = null;
        target.llBottom = null;
        target.ll_agent = null;
        target.rl_bottom_new = null;

        // Removes each listener so a view that is still referenced elsewhere no longer holds the
        // captured activity, then drops this object's own reference to the view.
        view2131361891.setOnClickListener(null);
        view2131361891 = null;
        view2131361894.setOnClickListener(null);
        view2131361894 = null;
        view2131361900.setOnClickListener(null);
        view2131361900 = null;
        view2131362741.setOnClickListener(null);
        view2131362741 = null;
        view2131363247.setOnClickListener(null);
        view2131363247 = null;
        view2131362857.setOnClickListener(null);
        view2131362857 = null;
        view2131361970.setOnClickListener(null);
        view2131361970 = null;
        view2131361987.setOnClickListener(null);
        view2131361987 = null;
    }
}
