/*
 * Lays out RecyclerView items as pages and reports page changes to an OnViewPagerListener. A
 * PagerSnapHelper, attached when the RecyclerView attaches, settles scrolling on one page. When
 * scrolling goes idle, the snapped position is compared with the play position of one of two
 * activities chosen by type, and the listener gets either a select or a release call. Child detach
 * events report a release whose flag comes from the sign of the last vertical scroll delta.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.interf.OnViewPagerListener;
import com.dravino.johomeweitao.shakehouse.MyShakeHouseVideoListActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.utils.LogUtils;

public class MyShakeManager extends LinearLayoutManager implements
        RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Chooses whose playPosition the idle check compares against: 1 or 2. The one-argument
     * constructor leaves it at 0, and then idle scrolling reports nothing.
     */
    int type;

    private PagerSnapHelper mPagerSnapHelper;
    public OnViewPagerListener mOnViewPagerListener;
    /**
     * Holds the dy of the latest scrollVerticallyBy call and stays 0 until the first vertical
     * scroll.
     */
    private int mDrift;//位移，用来判断移动方向
    private boolean isScrollEnabled = true;



    public MyShakeManager(Context context) {
        super(context);
        mPagerSnapHelper = new PagerSnapHelper();


    }

    public MyShakeManager(Context context, int orientation, boolean reverseLayout,int type) {
        super(context, orientation, reverseLayout);
        mPagerSnapHelper = new PagerSnapHelper();
        this.type = type;

    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing first keeps a repeated attach from registering this manager twice, which would
        // double every detach and attach callback.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        mPagerSnapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {

        int position = getPosition(view);
        LogUtils.customLog("position:"+position);
        // Only item 0 triggers a selection here, so the opening page is announced on first layout
        // before any scroll settles. It fires again whenever item 0 reattaches.
        if (position == 0) {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(getPosition(view), false);
            }
        }
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {      //RecyclerView.SCROLL_STATE_IDLE：RecyclerView处于静止状态
            View view = mPagerSnapHelper.findSnapView(this);//可以显示在屏幕上的视图对象

            if (view != null) {
                int positionIdle = getPosition(view);

                LogUtils.customLog("positionIdle:"+positionIdle);
                LogUtils.customLog("playPosition:"+ShakeHouseVideoListActivityOne.playPosition);
                if (mOnViewPagerListener != null ) {
                    // If the page the scroll settled on is already playing, the listener gets a
                    // release with false instead of a new selection. Otherwise the page is
                    // selected, with the flag true only on the last item: with 5 items, settling
                    // on 4 gives onPageSelected(4, true).
                    if (type == 1){
                        if (positionIdle == ShakeHouseVideoListActivityOne.playPosition){
                            mOnViewPagerListener.onPageRelease(false,positionIdle);
                        }else {
                            mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                        }
                    }else if (type == 2){
                        if (positionIdle == MyShakeHouseVideoListActivity.playPosition){
                            mOnViewPagerListener.onPageRelease(false,positionIdle);
                        }else {
                            mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

        // A zero or positive dy (scrolling toward later items, or no scroll yet) reports true; a
        // negative dy reports false.
        if (mDrift >= 0) {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
            }
        } else {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageRelease(false, getPosition(view));
            }
        }
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * 设置是否可以滚动
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // With scrolling disabled, this returns false, and the RecyclerView then refuses vertical
        // drags.
        return isScrollEnabled && super.canScrollVertically();
    }



    /**
     * Returns the adapter position of the view the snap helper would settle on, or -1 when it
     * finds none, for example when no children are laid out.
     */
    public int findSnapPosition(){

       View view = mPagerSnapHelper.findSnapView(this);
       if (view !=null){
           return getPosition(view);
       }else {
           return -1;
       }

    }





}
