/*
 * Fills and clears the five view fields of MyVideoViewHolder. The constructor resolves each field
 * by resource id and expected class and throws if any is missing from source. Unbind nulls them,
 * so the holder no longer references the row's views.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MyVideoViewHolder_ViewBinding implements Unbinder {
    private MyVideoViewHolder target;

    public MyVideoViewHolder_ViewBinding(MyVideoViewHolder target, View source) {
        this.target = target;

        // The quoted text only labels the field in the exception thrown when this lookup fails.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        target.iv_shake_selected = Utils.findRequiredViewAsType(source, R.id.iv_shake_selected, "field 'iv_shake_selected'", ImageView.class);
        target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException instead of a
        // second pass.
        this.target = null;

        target.ivCover = null;
        target.tvZanCount = null;
        target.rl_item = null;
        target.iv_shake_selected = null;
        target.rl_mask = null;
    }
}
