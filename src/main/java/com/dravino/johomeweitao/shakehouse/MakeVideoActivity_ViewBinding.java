/*
 * Connects MakeVideoActivity's view fields to views in its layout and routes their clicks to
 * onViewClicked. The constructor looks up each view by id through ButterKnife's required-view
 * helpers, casts it to the field's type and, for clickable views, attaches a
 * DebouncingOnClickListener. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners, and may run only once.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MakeVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MakeVideoActivity target;

    /**
     * Clickable views, held so unbind can remove their listeners; a view is stored before its
     * listener is attached.
     */
    private View view2131362709;
    private View view2131362678;
    private View view2131362684;
    private View view2131362646;
    private View view2131363862;

    public MakeVideoActivity_ViewBinding(MakeVideoActivity target) {
        // Uses the window's decor view as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MakeVideoActivity_ViewBinding(final MakeVideoActivity target, View source) {
        this.target = target;

        View view;
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
        // The same lookup supplies the ivWhiteBack field and a click route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_back, "field 'ivWhiteBack'", ImageView.class);
        view2131362709 = view;
        // Forwards the clicked view, so onViewClicked's switch on getId picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shake_audio, "field 'ivShakeAudio' and method 'onViewClicked'");
        target.ivShakeAudio = Utils.castView(view, R.id.iv_shake_audio, "field 'ivShakeAudio'", ImageView.class);
        view2131362678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shake_select_music, "field 'ivShakeSelectMusic' and method 'onViewClicked'");
        target.ivShakeSelectMusic = Utils.castView(view, R.id.iv_shake_select_music, "field 'ivShakeSelectMusic'", ImageView.class);
        view2131362684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are only looked up and cast.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.videoTxt = Utils.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
        target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", AppCompatSeekBar.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", LinearLayout.class);
        target.musicTxt = Utils.findRequiredViewAsType(source, R.id.music_txt, "field 'musicTxt'", TextView.class);
        target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", AppCompatSeekBar.class);
        target.llMusic = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'llMusic'", LinearLayout.class);

        target.editorLayout = Utils.findRequiredViewAsType(source, R.id.editor_layout, "field 'editorLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
        target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        view2131363862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Only a click route is set up here, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
        view2131362646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MakeVideoActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video = null;
        target.ivWhiteBack = null;
        target.ivShakeAudio = null;
        target.ivShakeSelectMusic = null;
        target.titleLayout = null;
        target.videoTxt = null;
        target.videoSeekBar = null;
        target.videoLayout = null;
        target.musicTxt = null;
        target.musicSeekBar = null;
        target.llMusic = null;

        target.editorLayout = null;
        target.tv_publish = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // classes.
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131362678.setOnClickListener(null);
        view2131362678 = null;
        view2131362684.setOnClickListener(null);
        view2131362684 = null;
        view2131363862.setOnClickListener(null);
        view2131363862 = null;
        view2131362646.setOnClickListener(null);
        view2131362646 = null;
    }
}
