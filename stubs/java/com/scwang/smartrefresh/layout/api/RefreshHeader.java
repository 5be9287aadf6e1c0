/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, jcenter, not served).
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
