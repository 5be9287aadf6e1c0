/* Stand-in for LRecyclerView (com.github.jdsjlzx, not served): callback of LRecyclerView. */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
