/*
 * Binds the views of a shake-recording screen to fields of ShakeRecordActivity and sends clicks on
 * six of them to its single onViewClicked handler, using ButterKnife helpers. The constructor
 * looks up every view in the given root and casts each one that has a typed field. It attaches a
 * debouncing click listener to each clickable view and keeps its own reference so the listener can
 * be removed later. unbind reverses this: it clears the activity's fields, detaches each listener
 * and drops the references, and it may succeed only once per binding.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.RecordProgressView;

public class ShakeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private ShakeRecordActivity target;

    /**
     * Clickable views are kept here as well as on the target so unbind can detach their listeners.
     * The back-button and local-video views exist only here, with no matching field on the
     * activity.
     */
    private View viewIvShakeRecord;
    private View viewIvShakeDelete;
    private View viewIvShakeChecked;
    private View viewTvSelectMusic;
    private View viewIvShakeBackWhite;
    private View viewLocalVideo;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs, or the required lookups fail.
     */
    public ShakeRecordActivity_ViewBinding(ShakeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent from source, and the quoted description
     * names the field or method in the error. A layout that lacks any of these ids therefore fails
     * here at bind time, not later through a null field.
     */
    public ShakeRecordActivity_ViewBinding(final ShakeRecordActivity target, View source) {
        this.target = target;

        target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoSurfaceView'", SurfaceView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.marking = Utils.findRequiredView(source, R.id.marking, "field 'marking'");
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", RelativeLayout.class);
        target.tvShakeTime = Utils.findRequiredViewAsType(source, R.id.tv_shake_time, "field 'tvShakeTime'", TextView.class);
        View view;
        // Looked up once as a plain View and then cast for the field, so the same instance fills
        // the typed field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_shake_record, "field 'ivShakeRecord' and method 'onViewClicked'");
        target.ivShakeRecord = Utils.castView(view, R.id.iv_shake_record, "field 'ivShakeRecord'", ImageView.class);
        viewIvShakeRecord = view;
        // Every clickable view shares onViewClicked, so that handler must tell them apart by the
        // clicked view's id. The debouncing listener drops repeated clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_shake_delete, "field 'ivShakeDelete' and method 'onViewClicked'");
        target.ivShakeDelete = Utils.castView(view, R.id.iv_shake_delete, "field 'ivShakeDelete'", ImageView.class);
        viewIvShakeDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_shake_checked, "field 'iv_shake_checked' and method 'onViewClicked'");
        target.iv_shake_checked = Utils.castView(view, R.id.iv_shake_checked, "field 'iv_shake_checked'", ImageView.class);
        viewIvShakeChecked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_select_music, "field 'tv_select_music' and method 'onViewClicked'");
        target.tv_select_music = Utils.castView(view, R.id.tv_select_music, "field 'tv_select_music'", TextView.class);
        viewTvSelectMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.record_progress_view = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'record_progress_view'", RecordProgressView.class);
        target.rl_local = Utils.findRequiredViewAsType(source, R.id.rl_local, "field 'rl_local'", RelativeLayout.class);

        // Only a click handler is bound for this view; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_shake_back_white, "method 'onViewClicked'");
        viewIvShakeBackWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.local_video, "method 'onViewClicked'");
        viewLocalVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShakeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoSurfaceView = null;
        target.progress = null;
        target.marking = null;
        target.rlTop = null;
        target.rlMiddle = null;
        target.tvShakeTime = null;
        target.ivShakeRecord = null;
        target.ivShakeDelete = null;
        target.rlBottom = null;
        target.iv_shake_checked = null;
        target.tv_select_music = null;
        target.record_progress_view = null;
        target.rl_local = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // a reference to the activity.
        viewIvShakeRecord.setOnClickListener(null);
        viewIvShakeRecord = null;
        viewIvShakeDelete.setOnClickListener(null);
        viewIvShakeDelete = null;
        viewIvShakeChecked.setOnClickListener(null);
        viewIvShakeChecked = null;
        viewTvSelectMusic.setOnClickListener(null);
        viewTvSelectMusic = null;
        viewIvShakeBackWhite.setOnClickListener(null);
        viewIvShakeBackWhite = null;
        viewLocalVideo.setOnClickListener(null);
        viewLocalVideo = null;
    }
}
