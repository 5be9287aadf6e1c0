/*
 * Connects ChatUserInfoActivity to its layout. It finds the back icon, the edit_text field and the
 * tv_commit view under a root view, and stores the first two in the activity's fields. Clicks on
 * back and on commit go to the activity's onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.dravino.johomeweitao.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.appcompat.widget.AppCompatImageView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class ChatUserInfoActivity_ViewBinding implements Unbinder {
    private ChatUserInfoActivity target;

    private View viewIvWhiteBack;
    /**
     * The activity has no field for tv_commit, so this is the only reference that lets unbind
     * remove its listener.
     */
    private View viewTvCommit;

    public ChatUserInfoActivity_ViewBinding(ChatUserInfoActivity target) {
        // Searches from the window's decor view, so this must run after setContentView. A missing
        // id makes findRequiredView throw an IllegalStateException that carries the quoted
        // description.
        this(target, target.getWindow().getDecorView());
    }

    public ChatUserInfoActivity_ViewBinding(final ChatUserInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", AppCompatImageView.class);
        viewIvWhiteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatUserInfoActivity target = this.target;
        // target is cleared first, so a second call throws here rather than failing on the already
        // nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWhiteBack = null;
        target.editText = null;

        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
