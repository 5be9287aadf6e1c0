/*
 * Looks up the sixteen view fields of a CollectionItemViewHolder when constructed and nulls them
 * in unbind. Three lookups use this app's own view classes (PriceTextView, PritarenFlowLayout,
 * SwipeMenuView), so a layout that declares a plain widget at those ids fails at bind time. One id
 * comes from a library R. unbind works once per instance, because it clears target before it
 * clears the fields.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

public class CollectionItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; null once unbind has run.
     */
    private CollectionItemViewHolder target;

    public CollectionItemViewHolder_ViewBinding(CollectionItemViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id throws, and so does a view that is not of the
        // requested class. The quoted field name shows up in the message.
        target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", ImageView.class);
        target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // The class check needs a PriceTextView or a subclass; a plain TextView at this id throws
        // here.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
        target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        // Needs a PritarenFlowLayout at flow_layout, so changing the layout's view type breaks
        // binding.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.tv_recommend_item_tag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tv_recommend_item_tag'", TextView.class);
        target.tv_second_house_item_tag = Utils.findRequiredViewAsType(source, R.id.tv_second_house_item_tag, "field 'tv_second_house_item_tag'", TextView.class);
        // Fully qualifies the library R id, because the unqualified R in this class is this
        // module's R.
        target.swipe_content = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipe_content'", SwipeMenuView.class);
    }

    @Override
    public void unbind() {
        CollectionItemViewHolder target = this.target;
        // A repeat unbind throws because this.target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the holder no longer refers to the row's views.
        target.ivRecommendItemCover = null;
        target.tvTag = null;
        target.addImage = null;
        target.tvRecommendItemType = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvThousand = null;
        target.llRight = null;
        target.tvRecommendItemAddress = null;
        target.tvRecommendItemAreaDate = null;
        target.tv_delete = null;
        target.flowLayout = null;
        target.llItem = null;
        target.tv_recommend_item_tag = null;
        target.tv_second_house_item_tag = null;
        target.swipe_content = null;
    }
}
