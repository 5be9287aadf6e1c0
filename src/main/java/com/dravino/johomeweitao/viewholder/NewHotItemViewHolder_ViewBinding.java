/*
 * Fills the four view fields of NewHotItemViewHolder from a card view and clears them on unbind.
 * The lookups run in the order shown, cover first. If one id is missing, the exception leaves the
 * earlier fields set and the later ones null.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewHotItemViewHolder_ViewBinding implements Unbinder {
    private NewHotItemViewHolder target;

    public NewHotItemViewHolder_ViewBinding(NewHotItemViewHolder target, View source) {
        this.target = target;

        target.ivHotNewsCover = Utils.findRequiredViewAsType(source, R.id.iv_hot_news_cover, "field 'ivHotNewsCover'", ImageView.class);
        target.tvHotNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_title, "field 'tvHotNewsTitle'", TextView.class);
        target.tvHotNewsLookCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_look_count, "field 'tvHotNewsLookCount'", TextView.class);
        // card_view must be an androidx CardView in the layout for this class check to pass.
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    }

    @Override
    public void unbind() {
        NewHotItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the guard.
        this.target = null;

        target.ivHotNewsCover = null;
        target.tvHotNewsTitle = null;
        target.tvHotNewsLookCount = null;
        target.card_view = null;
    }
}
