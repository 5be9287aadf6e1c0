/*
 * Binds the views of ProjectHouseVideoListActivity into its fields and sends clicks on five of
 * them to target.onViewClicked. The constructor looks up each id in the source view and fails with
 * a message naming the field if one is missing or of the wrong type. The clickable views are also
 * kept here so unbind can detach their listeners. unbind works once: it nulls the target's fields
 * and this object's references, and a second call throws.
 */
package com.dravino.johomeweitao.global;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.CircleImageView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.VideoLoadingView;

public class ProjectHouseVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target is how a second unbind is detected.
     */
    private ProjectHouseVideoListActivity target;

    /**
     * Held only so unbind can remove the listeners; the target's own fields are nulled separately.
     */
    private View viewIvWhiteBack;
    private View viewTvHeart;
    private View viewIvUserAvatar;
    private View viewTvShare;
    private View viewLlHouseDetail;

    public ProjectHouseVideoListActivity_ViewBinding(ProjectHouseVideoListActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectHouseVideoListActivity_ViewBinding(final ProjectHouseVideoListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class. The quoted text names the field in that message.
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        // Clickable views are found as a plain View first and then cast, so one reference serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        viewIvWhiteBack = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap reaches onViewClicked once. All five clickables share that one handler, which must
        // tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_heart, "field 'tvHeart' and method 'onViewClicked'");
        // tv_heart is cast to CheckBox, so a different widget under that id in the layout fails
        // here.
        target.tvHeart = Utils.castView(view, R.id.tv_heart, "field 'tvHeart'", CheckBox.class);
        viewTvHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvDesWhite = Utils.findRequiredViewAsType(source, R.id.tv_des_white, "field 'tvDesWhite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onViewClicked'");
        target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
        viewIvUserAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", VideoLoadingView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as PriceTextView; a plain TextView under this id would fail the type check.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_house_detail, "field 'llHouseDetail' and method 'onViewClicked'");
        target.llHouseDetail = Utils.castView(view, R.id.ll_house_detail, "field 'llHouseDetail'", LinearLayout.class);
        viewLlHouseDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectHouseVideoListActivity target = this.target;
        // Guards against a second call, which would otherwise reach the views already nulled
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references leaves the activity holding no bound views once unbind
        // returns.
        target.playerContainer = null;
        target.ivCover = null;
        target.imgPlay = null;
        target.ivWhiteBack = null;
        target.tvAddress = null;
        target.tvHeart = null;
        target.tvMsg = null;
        target.tvDes = null;
        target.tvDesWhite = null;
        target.ivUserAvatar = null;
        target.tvDollar = null;
        target.tvThousand = null;
        target.rootView = null;
        target.loadingView = null;
        target.tvShare = null;
        target.tvRecommendItemPrice = null;
        target.llHouseDetail = null;
        target.llItem = null;

        // Each listener is removed before its reference is dropped, so a late click can no longer
        // call into the unbound activity.
        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewTvHeart.setOnClickListener(null);
        viewTvHeart = null;
        viewIvUserAvatar.setOnClickListener(null);
        viewIvUserAvatar = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewLlHouseDetail.setOnClickListener(null);
        viewLlHouseDetail = null;
    }
}
