/*
 * Builds a white, centred column with a spinner above a message, and switches the two by status
 * code from Gloading. setStatus stores the code so that a later tap can check it. A tap runs the
 * retry task only for the failed and empty codes, and does nothing when the constructor got a null
 * task. setMsgViewVisibility hides or shows only the message, whatever the status.
 */
package com.dravino.johomeweitao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * The status view of GlobalAdapter: a spinner while loading, a message for failed or empty data.
 * Tapping a failed or empty status runs the retry task.
 */
@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    public TextView mTextView;
    private final ProgressBar mProgressBar;
    private final Runnable mRetryTask;
    /**
     * Last code passed to setStatus, which onClick reads to decide whether a tap retries.
     */
    private int mStatus;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        mRetryTask = retryTask;
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView);
        // The listener is on the whole view, not just the message, so a tap anywhere in the status
        // area counts.
        setOnClickListener(this);
    }

    public void setStatus(int status) {
        mStatus = status;
        switch (status) {
            case Gloading.STATUS_LOADING:
                mProgressBar.setVisibility(VISIBLE);
                mTextView.setText(R.string.str_gloading_loading);
                break;
            case Gloading.STATUS_LOAD_FAILED:
                mProgressBar.setVisibility(GONE);
                mTextView.setText(R.string.str_gloading_failed);
                break;
            case Gloading.STATUS_EMPTY_DATA:
                mProgressBar.setVisibility(GONE);
                mTextView.setText(R.string.str_gloading_empty);
                break;
            // Any other code hides the spinner but leaves the message text as it was.
            default:
                mProgressBar.setVisibility(GONE);
                break;
        }
    }

    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if ((mStatus == Gloading.STATUS_LOAD_FAILED || mStatus == Gloading.STATUS_EMPTY_DATA) && mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
