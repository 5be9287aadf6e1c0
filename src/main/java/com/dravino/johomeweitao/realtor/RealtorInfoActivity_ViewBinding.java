/*
 * Connects RealtorInfoActivity's view fields to the views in its window and sends clicks on the
 * back, retry and submit views to its onViewClicked; unbind undoes all of it. The constructor
 * finds each id under the given root and casts it to the field's type. It keeps the three
 * clickable views so their listeners can be removed later, and unbind may run only once per
 * binding.
 */
package com.dravino.johomeweitao.realtor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class RealtorInfoActivity_ViewBinding implements Unbinder {
    private RealtorInfoActivity target;

    /**
     * These three fields exist only so unbind can reach the clickable views and detach their
     * listeners.
     */
    private View view2131362709;
    private View view2131363871;
    private View view2131363642;

    public RealtorInfoActivity_ViewBinding(RealtorInfoActivity target) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RealtorInfoActivity_ViewBinding(final RealtorInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing or the view
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view2131362709 = view;
        // ButterKnife's debouncing listener ignores clicks arriving in quick succession after one
        // it has just handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_re_commit, "field 'tvReCommit' and method 'onViewClicked'");
        target.tvReCommit = Utils.castView(view, R.id.tv_re_commit, "field 'tvReCommit'", TextView.class);
        view2131363871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that take no clicks are found and cast in a single call.
        target.rlRealtorFailed = Utils.findRequiredViewAsType(source, R.id.rl_realtor_failed, "field 'rlRealtorFailed'", RelativeLayout.class);
        target.rlRealtoring = Utils.findRequiredViewAsType(source, R.id.rl_realtoring, "field 'rlRealtoring'", RelativeLayout.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
        target.editRealtorNumber = Utils.findRequiredViewAsType(source, R.id.edit_realtor_number, "field 'editRealtorNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131363642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llWriteInfo = Utils.findRequiredViewAsType(source, R.id.ll_write_info, "field 'llWriteInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RealtorInfoActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no view references once bindings are
        // released.
        target.ivWhiteBack = null;
        target.tvReCommit = null;
        target.rlRealtorFailed = null;
        target.rlRealtoring = null;
        target.editName = null;
        target.editRealtorNumber = null;
        target.tvCommit = null;
        target.llWriteInfo = null;

        // Each anonymous listener holds the activity, so removing them stops the views from
        // keeping it reachable.
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131363871.setOnClickListener(null);
        view2131363871 = null;
        view2131363642.setOnClickListener(null);
        view2131363642 = null;
    }
}
