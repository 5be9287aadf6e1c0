/*
 * Binds MusicListActivity's back button, title text and list view from its layout. Back clicks go
 * through a DebouncingOnClickListener to onViewClicked, and unbind clears the three fields and
 * removes that listener.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class MusicListActivity_ViewBinding implements Unbinder {
    private MusicListActivity target;

    /**
     * Kept only so that unbind can detach the back button's listener.
     */
    private View view2131362679;

    /**
     * Uses the window's decor view as the root, so it works only after setContentView.
     */
    public MusicListActivity_ViewBinding(MusicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MusicListActivity_ViewBinding(final MusicListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_shake_back_black, "field 'ivShakeBackBlack' and method 'onViewClicked'");
        target.ivShakeBackBlack = Utils.castView(view, R.id.iv_shake_back_black, "field 'ivShakeBackBlack'", ImageView.class);
        view2131362679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
        target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicListActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShakeBackBlack = null;
        target.tvMusicName = null;
        target.lrecyclerview = null;

        view2131362679.setOnClickListener(null);
        view2131362679 = null;
    }
}
