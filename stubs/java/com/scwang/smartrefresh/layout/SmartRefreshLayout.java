/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, jcenter, not served): wraps one
 * scrolling content view; pulling it down past a threshold refreshes, scrolling it to its end
 * loads more, each through the listeners set.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    protected RefreshContent mRefreshContent;
    private RefreshHeader mRefreshHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private final int mTouchSlop;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (mRefreshHeader == null) {
            MaterialHeader header = new MaterialHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            mRefreshHeader = header;
        }
        mRefreshHeader.getView().setVisibility(GONE);
        if (content != null) {
            attachContent(content);
        }
    }

    private void attachContent(View content) {
        if (mRefreshContent != null && mRefreshContent.getView() instanceof RecyclerView) {
            ((RecyclerView) mRefreshContent.getView()).removeOnScrollListener(mScrollListener);
        }
        mRefreshContent = () -> content;
        // Only a RecyclerView content gets automatic load-more in this stub, through its scroll
        // listener; the library also notices the end of other scrolling views.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public RefreshLayout setRefreshContent(View content) {
        if (mRefreshContent != null && mRefreshContent.getView() == content) return this;
        int index = 0;
        if (mRefreshContent != null) {
            index = indexOfChild(mRefreshContent.getView());
            removeView(mRefreshContent.getView());
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content, Math.max(index, 0), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachContent(content);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        mRefreshHeader.getView().setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * The delayed argument is ignored and loading ends at once in this stub, whereas the library
     * waits that many milliseconds before it finishes the load.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mLoading = false;
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    private void startRefresh() {
        mRefreshing = true;
        mNoMoreData = false;
        mRefreshHeader.getView().setVisibility(VISIBLE);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void checkLoadMore() {
        if (!mEnableLoadMore || !mEnableAutoLoadMore || mLoading || mRefreshing || mNoMoreData
                || mRefreshContent == null || mLoadMoreListener == null) return;
        if (!mRefreshContent.getView().canScrollVertically(1)) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private boolean canPull(float dy) {
        return mEnableRefresh && !mRefreshing && dy > mTouchSlop && mRefreshContent != null
                && !mRefreshContent.getView().canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshContent == null) return super.onTouchEvent(ev);
        View content = mRefreshContent.getView();
        float dy = Math.max(0, ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the content moves while dragging in this stub, and the header stays hidden
                // until release starts a refresh; the library drags the header into view along
                // with the content.
                content.setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy > 60 * getResources().getDisplayMetrics().density
                        && mEnableRefresh && !mRefreshing) {
                    startRefresh();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
