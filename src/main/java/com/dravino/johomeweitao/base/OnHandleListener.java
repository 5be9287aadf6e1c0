/*
 * Callback for a full-screen toggle and a back action.
 */
package com.dravino.johomeweitao.base;

public interface OnHandleListener {

    /**
     * 切换全屏
     */
    void onToggleScreen();

    void onBack();

}
