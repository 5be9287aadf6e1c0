/*
 * Shows a titled progress dialog that refuses back presses and outside touches, so the code that
 * opened it must dismiss it.
 */
package com.dravino.johomeweitao.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * An upload's dialog: its title, a bar and the percentage (setProgress takes 0-100). Only the
 * upload's end closes it.
 */
public class VideoProgressDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView tvProgress;

    public VideoProgressDialog(Context context, String title) {
        super(context, R.style.CustomDialog);
        // The content view is set first so that the findViewById calls below can find its views.
        setContentView(R.layout.dialog_video_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_progress_title)).setText(title);
        progressBar = findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tv_progress);
        setProgress(0);
    }

    /**
     * The value is truncated, not rounded: 42.9 shows 42 on the bar and "42%" in the text.
     */
    public void setProgress(double progress) {
        progressBar.setProgress((int) progress);
        tvProgress.setText((int) progress + "%");
    }
}
