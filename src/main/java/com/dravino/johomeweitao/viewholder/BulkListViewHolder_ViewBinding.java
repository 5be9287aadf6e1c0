/*
 * Assigns and later clears the twelve view fields of a BulkListViewHolder. The constructor looks
 * up each view in the row and stores the holder. unbind then nulls every field and refuses a
 * second call. Most ids come from this module's R; one comes from a library R.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class BulkListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null afterwards.
     */
    private BulkListViewHolder target;

    public BulkListViewHolder_ViewBinding(BulkListViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class throws, and the message carries the quoted field
        // name, so a layout mismatch points straight at the field.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_displayCount = Utils.findRequiredViewAsType(source, R.id.tv_displayCount, "field 'tv_displayCount'", TextView.class);
        target.tv_restrictCount = Utils.findRequiredViewAsType(source, R.id.tv_restrictCount, "field 'tv_restrictCount'", TextView.class);
        // Fully qualified library id, matching the com.pritaren.articlelib.R.id.tv_name used by the
        // @BindView in BulkListViewHolder.
        target.tv_name = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
        target.tv_project_summary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tv_project_summary'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The view with rl_lingqu must be a RelativeLayout or a subclass of it; any other layout
        // class fails the type check.
        target.rl_lingqu = Utils.findRequiredViewAsType(source, R.id.rl_lingqu, "field 'rl_lingqu'", RelativeLayout.class);
        target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    }

    @Override
    public void unbind() {
        BulkListViewHolder target = this.target;
        // A second unbind stops here, since the first call has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field removes the holder's references to the row views once they are no
        // longer needed.
        target.ivCover = null;
        target.tvDate = null;
        target.tvDayCount = null;
        target.tvTime = null;
        target.tv_displayCount = null;
        target.tv_restrictCount = null;
        target.tv_name = null;
        target.tv_summary = null;
        target.tv_project_summary = null;
        target.tv_title = null;
        target.rl_lingqu = null;
        target.txt_1 = null;
    }
}
