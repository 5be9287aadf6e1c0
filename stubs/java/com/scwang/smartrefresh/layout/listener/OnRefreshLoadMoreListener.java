/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, jcenter, not served).
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
