/*
 * Looks up ChatActivity's web view, back icon and title text in the given view tree and stores
 * them in the activity's fields. It also hooks a debounced click on the back icon to
 * onViewClicked, and unbind reverses all of it.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the back icon.
     */
    private View view7f0a0395;

    public ChatActivity_ViewBinding(ChatActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must have run
        // before this is called.
        this(target, target.getWindow().getDecorView());
    }

    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        View view;
        target.progressWebview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progressWebview'", ProgressWebview.class);
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view7f0a0395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // target is set to null just below, so a second unbind call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressWebview = null;
        target.ivWhiteBack = null;
        target.tvTitle = null;

        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
    }
}
