/*
 * Connects MakeVideoOneActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each id under a root view, stores the typed views in the
 * activity's fields, and attaches debouncing click listeners that all forward to onViewClicked.
 * unbind reverses all of this. Fields such as view2131362709 keep the clickable views so that
 * unbind can detach their listeners.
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

public class MakeVideoOneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private MakeVideoOneActivity target;

    private View view2131362709;
    private View view2131362678;
    private View view2131362684;
    private View view2131362646;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run, as it
     * does in onCreate before ButterKnife.bind.
     */
    public MakeVideoOneActivity_ViewBinding(MakeVideoOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeVideoOneActivity_ViewBinding(final MakeVideoOneActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a missing id or a wrong type fails here, with the field name in the
        // message, rather than showing up later as a null field.
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
        // iv_white_back is both a field and a click source. The raw view is found once, cast for
        // the field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view2131362709 = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
        // double tap calls onViewClicked only once. The view itself is passed on so the handler's
        // switch can branch on its id.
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
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.videoTxt = Utils.findRequiredViewAsType(source, R.id.video_txt, "field 'videoTxt'", TextView.class);
        target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.video_seek_bar, "field 'videoSeekBar'", AppCompatSeekBar.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", LinearLayout.class);
        target.musicTxt = Utils.findRequiredViewAsType(source, R.id.music_txt, "field 'musicTxt'", TextView.class);
        target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.music_seek_bar, "field 'musicSeekBar'", AppCompatSeekBar.class);
        target.llMusic = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
        target.editorLayout = Utils.findRequiredViewAsType(source, R.id.editor_layout, "field 'editorLayout'", RelativeLayout.class);
        // iv_next has a click listener but no field in the activity, so only the view for the
        // listener is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
        view2131362646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field and detaches all four listeners. A second call throws because
     * target is already null.
     */
    @Override
    public void unbind() {
        MakeVideoOneActivity target = this.target;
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

        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131362678.setOnClickListener(null);
        view2131362678 = null;
        view2131362684.setOnClickListener(null);
        view2131362684 = null;
        view2131362646.setOnClickListener(null);
        view2131362646 = null;
    }
}
