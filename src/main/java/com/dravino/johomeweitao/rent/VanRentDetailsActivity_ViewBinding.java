/*
 * Binds the views of a rental-details activity layout into fields of a VanRentDetailsActivity and
 * wires eight of those views to its onViewClicked method, using ButterKnife's Utils lookups and
 * Unbinder contract. The constructor does all lookups and listener setup in one pass against a
 * root view, and each lookup fails right away if a view is missing or has the wrong type.
 * References to the clickable views are kept in this object's own fields so that unbind can later
 * detach their listeners. unbind must run at most once: it nulls the activity's bound fields, then
 * removes the listeners, and a second call throws.
 */
package com.dravino.johomeweitao.rent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds the activity and the clickable views between construction and unbind; after unbind it
 * holds nothing.
 */
public class VanRentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private VanRentDetailsActivity target;

    /**
     * Each view7f… field keeps one clickable view so unbind can call setOnClickListener(null) on
     * it without searching the hierarchy again; all eight are set in the constructor and cleared
     * in unbind.
     */
    private View view7f0a0395;
    private View view7f0a0321;
    private View view7f0a0322;
    private View view7f0a0309;
    private View view7f0a030e;
    private View view7f0a03b5;
    private View view7f0a05af;
    private View view7f0a03f0;


    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup finds nothing and throws.
     */
    public VanRentDetailsActivity_ViewBinding(VanRentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns each bound field on target in the order the lookups appear; any missing or wrongly
     * typed view aborts the constructor partway, leaving earlier fields set and later ones
     * untouched.
     */
    public VanRentDetailsActivity_ViewBinding(final VanRentDetailsActivity target, View source) {
        this.target = target;

        // Reused scratch reference for views that need both a typed field and a click listener, so
        // the untyped View can be stored and wired after the cast.
        View view;
        target.homeTopBanner = Utils.findRequiredViewAsType(source, R.id.home_top_banner, "field 'homeTopBanner'", MZBannerView.class);
        target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
        target.ivHouseWithVideo = Utils.findRequiredViewAsType(source, R.id.iv_house_with_video, "field 'ivHouseWithVideo'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // The description names both the field and the method because this view serves both; Utils
        // puts that text into the exception message if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivWhiteBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a layout change to another view
        // type fails here with the field name in the message.
        target.ivWhiteBack = Utils.castView(view, R.id.iv_right, "field 'ivWhiteBack'", ImageView.class);
        // Stored before the listener is attached so unbind can reach exactly the view that
        // received the listener.
        view7f0a0395 = view;
        // A debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled, so rapid double taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every wired view calls the same method with itself as argument, so onViewClicked
                // has to tell the sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        // Same find, cast, store and listen sequence as the previous view; the resulting View goes
        // into view7f0a0321 for later detaching.
        view = Utils.findRequiredView(source, R.id.iv_global_collect, "field 'ivGlobalCollect' and method 'onViewClicked'");
        target.ivGlobalCollect = Utils.castView(view, R.id.iv_global_collect, "field 'ivGlobalCollect'", ImageView.class);
        view7f0a0321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_global_share, "field 'ivGlobalShare' and method 'onViewClicked'");
        target.ivGlobalShare = Utils.castView(view, R.id.iv_global_share, "field 'ivGlobalShare'", ImageView.class);
        view7f0a0322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The toolbar, collapsing layout and app bar are plain typed bindings with no listeners;
        // unbind only nulls their fields.
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
        target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // Bound as the app's PriceTextView, so the layout view with this id must be that class or
        // a subclass, not a plain TextView.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        // The ids txt_1 to txt_10 map in order to the ten tvInfo… fields; swapping ids in the
        // layout swaps which text each field controls without any error.
        target.tvInfoRentType = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'tvInfoRentType'", TextView.class);
        target.tvInfoCustomType = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'tvInfoCustomType'", TextView.class);
        target.tvInfoHouseTitle = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'tvInfoHouseTitle'", TextView.class);
        target.tvInfoRentIncludes = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'tvInfoRentIncludes'", TextView.class);
        target.tvInfoFurniture = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'tvInfoFurniture'", TextView.class);
        target.tvInfoCheckInTime = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'tvInfoCheckInTime'", TextView.class);
        target.tvInfoLeaseTerm = Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'tvInfoLeaseTerm'", TextView.class);
        target.tvInfoIndependent = Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'tvInfoIndependent'", TextView.class);
        target.tvInfoInsurance = Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'tvInfoInsurance'", TextView.class);
        target.tvInfoParking = Utils.findRequiredViewAsType(source, R.id.txt_10, "field 'tvInfoParking'", TextView.class);
        // A WebView is bound here but not otherwise managed by this class; unbind only drops the
        // activity's reference to it.
        target.tvWebview = Utils.findRequiredViewAsType(source, R.id.tv_webview, "field 'tvWebview'", WebView.class);
        target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
        target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
        // Despite the iv prefix this field is checked and cast as a TextView, so the layout view
        // must be a TextView.
        target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
        target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
        target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
        target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // These two ids come from com.pritaren.articlelib.R, not this app's R. The layout must
        // contain views with those ids.
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
        // Lookups return to this app's R here; only tvPhone and tvEmail use the other module's
        // ids.
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // The bottom image and the close image below are both clickable and are both routed to
        // onViewClicked like the header icons.
        view = Utils.findRequiredView(source, R.id.iv_bottom_new, "field 'ivBottomNew' and method 'onViewClicked'");
        target.ivBottomNew = Utils.castView(view, R.id.iv_bottom_new, "field 'ivBottomNew'", ImageView.class);
        view7f0a0309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0a030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomNew = Utils.findRequiredViewAsType(source, R.id.rl_bottom_new, "field 'rlBottomNew'", RelativeLayout.class);
        target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
        target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_botttom_name, "field 'tvBotttomName'", TextView.class);
        target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        // The left and right card views are clickable containers, so a tap anywhere inside them
        // reaches onViewClicked with the card itself as v.
        view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
        target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
        view7f0a03b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
        target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
        view7f0a05af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final clickable binding; after this line all eight view7f… fields are non-null.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view7f0a03f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last three bindings are passive; the field name rl_banner is used as it stands in
        // both the lookup description and unbind.
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.radioGroupNewhouseType = Utils.findRequiredViewAsType(source, R.id.radio_group_newhouse_type, "field 'radioGroupNewhouseType'", RadioGroup.class);

    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        VanRentDetailsActivity target = this.target;
        // Makes unbind single-use: the first call sets this.target to null, so any later call
        // throws IllegalStateException rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that even if a later step throws, a second unbind still reports the
        // bindings as already cleared.
        this.target = null;

        // Nulling each bound field lets the activity drop its references to the view hierarchy;
        // code that reads these fields after unbind will see null.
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
        target.tvRecommendItemTag = null;
        target.tvHouseDetailAddress = null;
        target.tvTitle = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvDanwei = null;
        target.tvInfoRentType = null;
        target.tvInfoCustomType = null;
        target.tvInfoHouseTitle = null;
        target.tvInfoRentIncludes = null;
        target.tvInfoFurniture = null;
        target.tvInfoCheckInTime = null;
        target.tvInfoLeaseTerm = null;
        target.tvInfoIndependent = null;
        target.tvInfoInsurance = null;
        target.tvInfoParking = null;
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
        target.llAgent = null;
        target.nestedScrollView = null;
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
        target.rl_banner = null;
        target.viewpager = null;
        target.radioGroupNewhouseType = null;

        // The anonymous listeners capture the activity through the final constructor parameter, so
        // removing them from each stored view ends that reference; every view7f… field is then
        // nulled so this object no longer holds the views either.
        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
        view7f0a0321.setOnClickListener(null);
        view7f0a0321 = null;
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
        view7f0a0309.setOnClickListener(null);
        view7f0a0309 = null;
        view7f0a030e.setOnClickListener(null);
        view7f0a030e = null;
        view7f0a03b5.setOnClickListener(null);
        view7f0a03b5 = null;
        view7f0a05af.setOnClickListener(null);
        view7f0a05af = null;
        view7f0a03f0.setOnClickListener(null);
        view7f0a03f0 = null;
    }
}
