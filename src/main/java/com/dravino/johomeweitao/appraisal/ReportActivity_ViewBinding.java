/*
 * Looks up each view that ReportActivity's fields need inside an already inflated view tree, casts
 * it to the field's type and stores it on the activity. Clicks on five of those views are routed
 * to the activity's single onViewClicked handler. The constructor does every lookup at once, so
 * the layout must be in place before it runs. The five clickable views are also kept here, so that
 * unbind can null every activity field and then detach their listeners. unbind may run only once.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class ReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private ReportActivity target;

    /**
     * The five views that get click listeners, each paired with one listener set in the
     * constructor. They are kept only so unbind can remove those listeners later.
     */
    private View view7fe;
    private View view7fa;
    private View view822;
    private View view824;
    private View view823;

    /**
     * Binds against the activity's decor view, so it must be called after the content view is set;
     * otherwise the required lookups fail.
     */
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Every lookup is required, so a missing id or a view of the
     * wrong class makes Butter Knife's Utils throw IllegalStateException, with the description
     * string in the message. Fields assigned before the failing lookup stay set.
     */
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // A view with a click handler is found untyped with findRequiredView and then cast in a
        // separate step, because the untyped reference is also kept in a view field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_white_close, "field 'ivWhiteClose' and method 'onViewClicked'");
        target.ivWhiteClose = Utils.castView(view, R.id.iv_white_close, "field 'ivWhiteClose'", ImageView.class);
        view7fe = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself on
        // the main thread, so a quick double tap reaches onViewClicked once. It passes the clicked
        // view through, and that view is the only thing telling the five sources apart, since they
        // all share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields use findRequiredViewAsType, which does the lookup and the cast in one step,
        // using the class passed as the last argument.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.ivAppraisalWord = Utils.findRequiredViewAsType(source, R.id.iv_appraisal_word, "field 'ivAppraisalWord'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvAreaYear = Utils.findRequiredViewAsType(source, R.id.tv_area_year, "field 'tvAreaYear'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // Cast to the custom PriceTextView, so the layout must declare that class, or a subclass,
        // at this id; a plain TextView there makes the cast fail.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onViewClicked'");
        target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
        view822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivRealtor = Utils.findRequiredViewAsType(source, R.id.iv_realtor, "field 'ivRealtor'", ImageView.class);
        target.tvRealtorNumber = Utils.findRequiredViewAsType(source, R.id.tv_realtor_number, "field 'tvRealtorNumber'", TextView.class);
        // The check is against TextView, the class passed here, so the layout must hold a TextView
        // or subclass at this id whatever the field's prefix suggests.
        target.ivBaseRealtor = Utils.findRequiredViewAsType(source, R.id.iv_base_realtor, "field 'ivBaseRealtor'", TextView.class);
        target.tvRealtorName = Utils.findRequiredViewAsType(source, R.id.tv_realtor_name, "field 'tvRealtorName'", TextView.class);
        target.tv001 = Utils.findRequiredViewAsType(source, R.id.tv_001, "field 'tv001'", TextView.class);
        target.tvChineseSignaute = Utils.findRequiredViewAsType(source, R.id.tv_chinese_signaute, "field 'tvChineseSignaute'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // These two ids come from a different R class than the rest. The lookup still searches the
        // same source tree, so the bound layout, or one it includes, must contain views with those
        // ids.
        target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.ivBottomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bottom_avatar, "field 'ivBottomAvatar'", ImageView.class);
        target.tvBotttomName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_name, "field 'tvBotttomName'", TextView.class);
        target.tvChipai = Utils.findRequiredViewAsType(source, R.id.tv_chipai, "field 'tvChipai'", TextView.class);
        target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_card_view, "field 'leftCardView' and method 'onViewClicked'");
        target.leftCardView = Utils.castView(view, R.id.left_card_view, "field 'leftCardView'", CardView.class);
        view824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBaoliu = Utils.findRequiredViewAsType(source, R.id.tv_baoliu, "field 'tvBaoliu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_card_view, "field 'rightCardView' and method 'onViewClicked'");
        target.rightCardView = Utils.castView(view, R.id.right_card_view, "field 'rightCardView'", CardView.class);
        view823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
        target.rootContainerLayout = Utils.findRequiredViewAsType(source, R.id.root_container_layout, "field 'rootContainerLayout'", CoordinatorLayout.class);
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tv_min_value, "field 'tvMinValue'", TextView.class);
        target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_max_value, "field 'tvMaxValue'", TextView.class);
        target.tv_current_value = Utils.findRequiredViewAsType(source, R.id.tv_current_value, "field 'tv_current_value'", TextView.class);
        // Another id taken from a different R class; the same rule applies, and it must resolve
        // inside the source view tree.
        target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_land_area = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tv_land_area'", TextView.class);
        target.ll_repor_tips = Utils.findRequiredViewAsType(source, R.id.ll_repor_tips, "field 'll_repor_tips'", LinearLayout.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvRentalPrice = Utils.findRequiredViewAsType(source, R.id.tv_rental_price, "field 'tvRentalPrice'", PriceTextView.class);
        target.tvRentalDanwei = Utils.findRequiredViewAsType(source, R.id.tv_rental_danwei, "field 'tvRentalDanwei'", TextView.class);
        target.llRentalPrice = Utils.findRequiredViewAsType(source, R.id.ll_rental_price, "field 'llRentalPrice'", LinearLayout.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        // cardView is cast to ImageView, while leftCardView and rightCardView are cast to
        // CardView. castView checks against the class given here, not against the field's name.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", ImageView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
        target.tv_pinggu_shoujia = Utils.findRequiredViewAsType(source, R.id.tv_pinggu_shoujia, "field 'tv_pinggu_shoujia'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing the field before any other work makes a second
        // call throw IllegalStateException instead of running the clearing again.
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled, so the activity no longer references the view tree after
        // unbind. Reading any of these fields afterwards gives null.
        target.ivWhiteClose = null;
        target.ivShare = null;
        target.rlTop = null;
        target.ivAppraisalWord = null;
        target.tvArea = null;
        target.tvHouseTitle = null;
        target.tvAreaYear = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvDanwei = null;
        target.tvLevel = null;
        target.tvRetry = null;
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
        target.ivBottomAvatar = null;
        target.tvBotttomName = null;
        target.tvChipai = null;
        target.tvAsk = null;
        target.leftCardView = null;
        target.tvBaoliu = null;
        target.rightCardView = null;
        target.llBottom = null;
        target.ll_agent = null;
        target.rootContainerLayout = null;
        target.nested_scroll_view = null;
        target.tvMinValue = null;
        target.tvMaxValue = null;
        target.tv_current_value = null;
        target.tv_address = null;
        target.tv_land_area = null;
        target.ll_repor_tips = null;
        target.tv_left = null;
        target.tv_right = null;
        target.llPrice = null;
        target.tvRentalPrice = null;
        target.tvRentalDanwei = null;
        target.llRentalPrice = null;
        target.rlPrice = null;
        target.cardView = null;
        target.tvMin = null;
        target.tvMax = null;
        target.tv_pinggu_shoujia = null;

        // Listeners are removed as well, because each anonymous listener captures the final target
        // and would keep the activity reachable through the views. This step needs the five
        // references stored in the constructor, which is why they are fields rather than locals.
        view7fe.setOnClickListener(null);
        view7fe = null;
        view7fa.setOnClickListener(null);
        view7fa = null;
        view822.setOnClickListener(null);
        view822 = null;
        view824.setOnClickListener(null);
        view824 = null;
        view823.setOnClickListener(null);
        view823 = null;
    }
}
