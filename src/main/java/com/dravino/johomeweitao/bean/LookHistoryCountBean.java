package com.dravino.johomeweitao.bean;

/**
 * Result of HistoryCount: how many listings this client has looked at.
 */
public class LookHistoryCountBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
