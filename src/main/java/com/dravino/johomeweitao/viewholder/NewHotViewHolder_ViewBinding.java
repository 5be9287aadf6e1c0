/*
 * Binds the RecyclerView and the tv_jingxuan label of NewHotViewHolder from a section view and
 * releases them. Both lookups check resource id and class and throw IllegalStateException on a
 * mismatch. Unbind nulls both fields and may run only once: it clears target first, so a second
 * call hits the guard.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewHotViewHolder_ViewBinding implements Unbinder {
    private NewHotViewHolder target;

    public NewHotViewHolder_ViewBinding(NewHotViewHolder target, View source) {
        this.target = target;

        target.newsHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_hot_recycler_view, "field 'newsHotRecyclerView'", RecyclerView.class);
        target.tv_jingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tv_jingxuan'", TextView.class);
    }

    @Override
    public void unbind() {
        NewHotViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsHotRecyclerView = null;
        target.tv_jingxuan = null;
    }
}
