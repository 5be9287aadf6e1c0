/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx, not served): a RecyclerView with pull-to-refresh
 * (drag down at the top, or forceToRefresh/refresh), load-more when the list rests at its end, a
 * "no more" and a network-error footer, and an empty view. Its texts follow the language the app
 * gives the library (RecyclerViewUtils.updateLibLanguage).
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.RecyclerViewUtils;

public class LRecyclerView extends RecyclerView {

    private static final int HEADER_HEIGHT_DP = 50;

    private final TextView refreshHeader;
    private final TextView loadMoreFooter;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnNetWorkErrorListener onNetWorkErrorListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private boolean networkError;
    private View emptyView;
    private LRecyclerViewAdapter wrapAdapter;
    private float lastY = -1;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }
    };

    public LRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The refresh header here is a bare TextView that starts 0 px high and only changes its
        // text, with no arrow or progress animation like the header drawn by LRecyclerView.
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        loadMoreFooter = new TextView(context);
        loadMoreFooter.setGravity(Gravity.CENTER);
        loadMoreFooter.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(HEADER_HEIGHT_DP)));
        loadMoreFooter.setOnClickListener(v -> {
            if (networkError && onNetWorkErrorListener != null) {
                networkError = false;
                loadingData = true;
                updateViews();
                onNetWorkErrorListener.reload();
            }
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private String text(String cn, String en, String kr) {
        String language = RecyclerViewUtils.getLanguage(getContext(), "language");
        if (language != null && language.contains("en")) {
            return en;
        } else if (language != null && (language.contains("kr") || language.contains("ko"))) {
            return kr;
        }
        return cn;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (wrapAdapter != null) {
            wrapAdapter.refreshHeader = refreshHeader;
            wrapAdapter.loadMoreFooter = loadMoreEnabled ? loadMoreFooter : null;
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateViews();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Called while a page is loading (from its failure), the footer offers to load it again.
     */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        onNetWorkErrorListener = listener;
        // The error footer appears only if a page load is running when the listener is set;
        // LRecyclerView's own call puts its footer into the network-error state whenever it is
        // made.
        if (loadingData) {
            loadingData = false;
            networkError = true;
            updateViews();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.loadMoreFooter = enabled ? loadMoreFooter : null;
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateViews();
    }

    /**
     * Colours of the refresh header: indicator, hint text and background (colour resources).
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // indicatorColor is ignored because this header has no indicator, while LRecyclerView
        // applies it to the progress indicator of its refresh header.
        refreshHeader.setTextColor(getResources().getColor(hintColor));
        refreshHeader.setBackgroundColor(getResources().getColor(backgroundColor));
    }

    /**
     * Colours of the load-more footer: indicator, hint text and background (colour resources).
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // indicatorColor is ignored here too, as the footer is plain text, unlike LRecyclerView's
        // footer, which colours its loading indicator with it.
        loadMoreFooter.setTextColor(getResources().getColor(hintColor));
        loadMoreFooter.setBackgroundColor(getResources().getColor(backgroundColor));
    }

    /**
     * Shows the refresh header and asks the refresh listener for the first page.
     */
    public void forceToRefresh() {
        if (refreshing || loadingData) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    public void refresh() {
        forceToRefresh();
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        networkError = false;
        if (pullRefreshEnabled) {
            setHeaderHeight(dp(HEADER_HEIGHT_DP));
            refreshHeader.setText(text("正在刷新…", "Refreshing…", "새로고침 중…"));
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * Ends the running refresh or page load.
     */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingData = false;
        setHeaderHeight(0);
        updateViews();
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        updateViews();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
    }

    private int innerCount() {
        return wrapAdapter != null ? wrapAdapter.getInnerAdapter().getItemCount()
                : getAdapter() != null ? getAdapter().getItemCount() : 0;
    }

    private void updateViews() {
        if (networkError) {
            loadMoreFooter.setText(text("网络不给力，点击重试", "Network error, tap to retry", "네트워크 오류, 눌러서 다시 시도"));
        } else if (noMore) {
            loadMoreFooter.setText(text("已经全部为你呈现了", "No more", "더 이상 없습니다"));
        } else if (loadingData) {
            loadMoreFooter.setText(text("正在加载…", "Loading…", "로딩 중…"));
        } else {
            loadMoreFooter.setText("");
        }
        boolean empty = innerCount() == 0;
        loadMoreFooter.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(empty && !refreshing ? View.VISIBLE : View.GONE);
        }
    }

    private boolean atTop() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // the header, 0 px high until pulled, counts as no visible item: the list is at its top
            // while the header is laid out at the top
            return refreshHeader.getParent() != null && refreshHeader.getTop() >= getPaddingTop();
        }
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || onRefreshListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = e.getRawY();
                }
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (atTop() && (deltaY > 0 || refreshHeader.getHeight() > 0)) {
                    setHeaderHeight(refreshHeader.getLayoutParams().height + (int) (deltaY / 2));
                    refreshHeader.setText(refreshHeader.getLayoutParams().height >= dp(HEADER_HEIGHT_DP)
                            ? text("释放立即刷新", "Release to refresh", "놓으면 새로고침")
                            : text("下拉刷新", "Pull to refresh", "당겨서 새로고침"));
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (refreshHeader.getLayoutParams().height >= dp(HEADER_HEIGHT_DP)) {
                    startRefresh();
                    return true;
                }
                setHeaderHeight(0);
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || onLoadMoreListener == null || !loadMoreEnabled
                || refreshing || loadingData || noMore || networkError || innerCount() == 0) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : positions) {
                last = Math.max(last, p);
            }
        } else {
            return;
        }
        if (last >= manager.getItemCount() - 1) {
            loadingData = true;
            updateViews();
            onLoadMoreListener.onLoadMore();
        }
    }
}
