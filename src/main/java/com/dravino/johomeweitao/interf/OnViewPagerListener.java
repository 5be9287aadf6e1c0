package com.dravino.johomeweitao.interf;

/**
 * Page events of a one-item-per-page list (MyShakeManager).
 */
public interface OnViewPagerListener {

    /** the first page has been laid out */
    void onInitComplete();

    /** the page at position left the screen; isNext is true when the list moved forward */
    void onPageRelease(boolean isNext, int position);

    /** the page at position is shown; isBottom is true for the last item */
    void onPageSelected(int position, boolean isBottom);
}
