/*
 * Connects the three buttons of ShareTipsDialogFragment to its single onClick handler, passing
 * along the tapped view so the handler can switch on its id. unbind removes all three listeners
 * again.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ShareTipsDialogFragment_ViewBinding implements Unbinder {
    private ShareTipsDialogFragment target;

    /**
     * Each of these fields keeps one button so unbind can remove its listener; none of the buttons
     * is stored on the fragment.
     */
    private View view2131821321;
    private View view2131821320;
    private View view2131821071;

    public ShareTipsDialogFragment_ViewBinding(final ShareTipsDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_share_set, "method 'onClick'");
        view2131821321 = view;
        // The listener passes its own view p0 through, which is how onClick tells tv_share_set,
        // tv_share and tv_cancel apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131821320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view2131821071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareTipsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw above. Each listener captured
        // target, so setting the listeners to null also drops those references to the fragment.
        this.target = null;


        view2131821321.setOnClickListener(null);
        view2131821321 = null;
        view2131821320.setOnClickListener(null);
        view2131821320 = null;
        view2131821071.setOnClickListener(null);
        view2131821071 = null;
    }
}
