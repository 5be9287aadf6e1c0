/*
 * Wires an UpdateVRActivity to its layout with ButterKnife. The two-argument constructor looks up
 * twenty views by resource id and stores each one in a field of the activity. Eight of those views
 * also get a debounced click listener that forwards to the activity's single onViewClicked(View)
 * handler. The same eight views are kept in this object's own fields so that unbind() can detach
 * their listeners later. unbind() may run exactly once after construction; a second call throws.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class UpdateVRActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets this to null, which marks the binding as cleared and
     * stops this object from keeping the activity reachable.
     */
    private UpdateVRActivity target;

    /**
     * unbind() nulls the activity's fields before it clears the listeners, so it reaches each
     * clicked view through these references instead.
     */
    private View viewTvPublish;
    private View viewTvPreview;
    private View viewIvVoicePlay;
    private View viewIvVrVoiceDelete;
    private View viewTvUpload;
    private View viewTvDelete;
    private View viewIvWhiteBack;
    private View viewRlRight;

    public UpdateVRActivity_ViewBinding(UpdateVRActivity target) {
        // Searches the window's decor view, so every id below must already be in the content view.
        // This means setContentView must have run first, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateVRActivity_ViewBinding(final UpdateVRActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is not of the given class. The quoted string names the field in that error
        // message.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", RelativeLayout.class);
        // A view that is both stored and clicked is found once and then cast, so the field and the
        // listener refer to the same object. The description names both uses, so an error for a
        // missing view reports both.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        viewTvPublish = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread. That guard is shared by all such listeners, so two
        // quick taps on different buttons here yield one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same handler with the tapped view, so the activity
                // tells them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvVrBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_vr_biaoti, "field 'tvVrBiaoti'", TextView.class);
        target.editVrUrl = Utils.findRequiredViewAsType(source, R.id.edit_vr_url, "field 'editVrUrl'", EditText.class);
        target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
        target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
        viewTvPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivQrcodeMask = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_mask, "field 'ivQrcodeMask'", ImageView.class);
        target.iv_edit_cover = Utils.findRequiredViewAsType(source, R.id.iv_edit_cover, "field 'iv_edit_cover'", RelativeLayout.class);
        target.tvUploadCover = Utils.findRequiredViewAsType(source, R.id.tv_upload_cover, "field 'tvUploadCover'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'ivVoicePlay' and method 'onViewClicked'");
        target.ivVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
        viewIvVoicePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAudtioDuration = Utils.findRequiredViewAsType(source, R.id.tv_audtio_duration, "field 'tvAudtioDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_vr_voice_delete, "field 'ivVrVoiceDelete' and method 'onViewClicked'");
        target.ivVrVoiceDelete = Utils.castView(view, R.id.iv_vr_voice_delete, "field 'ivVrVoiceDelete'", ImageView.class);
        viewIvVrVoiceDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        viewTvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        viewIvWhiteBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        viewRlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateVRActivity target = this.target;
        // A second unbind() finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that touches these views through the activity meets null.
        target.llRight = null;
        target.tvPublish = null;
        target.tvVrBiaoti = null;
        target.editVrUrl = null;
        target.edit_title = null;
        target.tvPreview = null;
        target.ivQrcodeMask = null;
        target.iv_edit_cover = null;
        target.tvUploadCover = null;
        target.ivVoicePlay = null;
        target.tvAudtioDuration = null;
        target.ivVrVoiceDelete = null;
        target.rlBottom = null;
        target.tvUpload = null;
        target.tv_delete = null;
        target.ivWhiteBack = null;
        target.rlTop = null;
        target.tv_title = null;
        target.txt1 = null;
        target.rlRight = null;

        // Each anonymous listener captures the activity, so replacing it with null ends that
        // view's hold on the activity. The view reference is then dropped as well.
        viewTvPublish.setOnClickListener(null);
        viewTvPublish = null;
        viewTvPreview.setOnClickListener(null);
        viewTvPreview = null;
        viewIvVoicePlay.setOnClickListener(null);
        viewIvVoicePlay = null;
        viewIvVrVoiceDelete.setOnClickListener(null);
        viewIvVrVoiceDelete = null;
        viewTvUpload.setOnClickListener(null);
        viewTvUpload = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewIvWhiteBack.setOnClickListener(null);
        viewIvWhiteBack = null;
        viewRlRight.setOnClickListener(null);
        viewRlRight = null;
    }
}
