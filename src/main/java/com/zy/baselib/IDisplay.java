/*
 * Contract both base classes follow: initData for a fresh start, resetData to restore from a saved
 * Bundle.
 */
package com.zy.baselib;

import android.os.Bundle;

public interface IDisplay {

    /**
     * 初次初始化数据
     */
    public void initData();

    /**
     * 页面被回收之前会对数据进行保存，所以再次启动时需要去进行重新回收保存的数据到页面
     *
     * @param savedInstanceState
     */
    public void resetData(Bundle savedInstanceState);
}
