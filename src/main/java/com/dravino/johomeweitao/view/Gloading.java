/*
 * Shows a loading, failed or empty status view over content. A Gloading holds an Adapter that
 * builds status views, and wrap() puts the content in a wrapper and returns a Holder. The Holder
 * asks the adapter for a view for each status, keeps it above the content, and hides it on
 * success. initDefault must run before getDefault, which throws otherwise.
 */
package com.dravino.johomeweitao.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading / failed / empty status over a screen or a view. The adapter builds the status
 * view; a holder keeps it in a frame that wraps the content.
 */
public class Gloading {

    /**
     * Status codes passed to the adapter; only STATUS_LOAD_SUCCESS hides the status view, and the
     * others show it.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Gloading mDefault;
    private final Adapter mAdapter;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        this.mAdapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    public static void initDefault(Adapter adapter) {
        mDefault = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (mDefault == null) {
            throw new IllegalStateException("Gloading.initDefault was not called");
        }
        return mDefault;
    }

    /**
     * The status shows over the activity's whole content.
     */
    public Holder wrap(Activity activity) {
        // The activity's content frame itself is the wrapper, so the status view is added above
        // the existing layout without moving it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(mAdapter, activity, content);
    }

    /**
     * As wrap(view), the status shown on the given background colour.
     */
    public Holder wrap(View view, int backgroundColor) {
        Holder holder = wrap(view);
        holder.mBackgroundColor = backgroundColor;
        return holder;
    }

    /**
     * The view is put into a frame (in its place, if it has a parent); the status shows over it.
     */
    public Holder wrap(View view) {
        // The wrapper takes the view's layout params and its index in the parent, so it sits
        // exactly where the view was; a view without a parent is only wrapped, and the caller must
        // attach getWrapper() itself.
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        // The view fills the wrapper, and status views added later stack above it.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        /**
         * The retry task and data are only stored here, for the adapter to read through the
         * getters when it builds a status view.
         */
        private Runnable mRetryTask;
        private Object mData;
        private View mStatusView;
        /**
         * Null leaves whatever background the adapter's view has.
         */
        private Integer mBackgroundColor;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.mAdapter = adapter;
            this.mContext = context;
            this.mWrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            mData = data;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadingStatus(int status) {
            if (mAdapter == null || mWrapper == null) {
                return;
            }
            // The current status view is passed back as convertView so the adapter can reuse it;
            // returning that same view skips the remove and re-add.
            View view = mAdapter.getView(this, mStatusView, status);
            if (view != mStatusView) {
                if (mStatusView != null) {
                    mWrapper.removeView(mStatusView);
                }
                // A returned view that already has a parent is not added again; the adapter must
                // return a non-null view.
                if (view.getParent() == null) {
                    mWrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                mStatusView = view;
            }
            if (mBackgroundColor != null) {
                view.setBackgroundColor(mBackgroundColor);
            }
            // Success hides the view with GONE instead of removing it, so the next status can
            // reuse it.
            view.setVisibility(status == STATUS_LOAD_SUCCESS ? View.GONE : View.VISIBLE);
            // Brought to the front so it covers the content even if children were added after it.
            view.bringToFront();
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public Object getData() {
            return mData;
        }

        public ViewGroup getWrapper() {
            return mWrapper;
        }
    }
}
