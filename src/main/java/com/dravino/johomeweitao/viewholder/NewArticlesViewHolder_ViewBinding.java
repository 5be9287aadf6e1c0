/*
 * Binds and clears the single LRecyclerView field of NewArticlesViewHolder. The constructor throws
 * if news_articles_recycler_view is absent or is not an LRecyclerView. Unbind nulls the field, and
 * any second call throws because target is already null.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class NewArticlesViewHolder_ViewBinding implements Unbinder {
    private NewArticlesViewHolder target;

    public NewArticlesViewHolder_ViewBinding(NewArticlesViewHolder target, View source) {
        this.target = target;

        target.newsArticlesRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_articles_recycler_view, "field 'newsArticlesRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewArticlesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsArticlesRecyclerView = null;
    }
}
