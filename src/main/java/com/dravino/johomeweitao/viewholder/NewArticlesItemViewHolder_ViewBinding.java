/*
 * Assigns and later clears the five view fields of NewArticlesItemViewHolder. Each field is looked
 * up in source by resource id and checked against its declared class. Any failure throws before
 * the later fields are set, which leaves the holder partly filled. Unbind works once: it drops the
 * target reference first and then nulls every field.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewArticlesItemViewHolder_ViewBinding implements Unbinder {
    private NewArticlesItemViewHolder target;

    public NewArticlesItemViewHolder_ViewBinding(NewArticlesItemViewHolder target, View source) {
        this.target = target;

        target.tvHotArticlesTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_articles_title, "field 'tvHotArticlesTitle'", TextView.class);
        target.tvHotArticlesTime = Utils.findRequiredViewAsType(source, R.id.tv_hot_articles_time, "field 'tvHotArticlesTime'", TextView.class);
        target.tvHotArticlesLookCount = Utils.findRequiredViewAsType(source, R.id.tv_hot_articles_look_count, "field 'tvHotArticlesLookCount'", TextView.class);
        target.ivHotArticlesCover = Utils.findRequiredViewAsType(source, R.id.iv_hot_articles_cover, "field 'ivHotArticlesCover'", ImageView.class);
        // ll_layout is requested as a RelativeLayout, so the layout must use that class for this
        // id or the lookup throws.
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewArticlesItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHotArticlesTitle = null;
        target.tvHotArticlesTime = null;
        target.tvHotArticlesLookCount = null;
        target.ivHotArticlesCover = null;
        target.ll_layout = null;
    }
}
