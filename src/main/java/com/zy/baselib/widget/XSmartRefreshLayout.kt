/*
 * Switches the refresh content between the original content view and a StateView after each
 * refresh. When data arrives it shows the original view; when the result is empty or fails it
 * shows the StateView. Load more is enabled only while the original view is showing.
 */
package com.zy.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class XSmartRefreshLayout  : SmartRefreshLayout {

    constructor(context: Context, attr: AttributeSet?)
            : super(context, attr) {
        stateView = StateView(context)
    }

    constructor(context: Context)
            : this(context, null)

    private lateinit var originViewContent: View
    private var stateView: StateView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super's inflate has set mRefreshContent; calling finishRefresh before this
        // throws, because the field is lateinit.
        originViewContent = mRefreshContent.view
    }

    /**
     * success=true, empty=false brings back the content and hides the StateView; success=true,
     * empty=true shows empty(); success=false shows error() whatever empty is.
     */
    fun finishRefresh(success: Boolean,empty: Boolean): RefreshLayout {
        addStateView(success,empty)
        val finishRefresh = finishRefresh(success)
        if (success && empty){
            stateView.empty()
            stateView.visibility = View.VISIBLE
        }else if (!success){
            stateView.error()
            stateView.visibility = View.VISIBLE
        }else {
            stateView.visibility = View.GONE
        }
        return finishRefresh
    }

    private fun addStateView(success: Boolean,empty : Boolean){
        if(success && !empty){
            // This identity check skips setRefreshContent when the wanted view is already the
            // content.
            if (originViewContent == mRefreshContent.view){
                return
            }
            setRefreshContent(originViewContent)
            setEnableLoadMore(true)
        }else{
            if (stateView == mRefreshContent.view){
                return;
            }
            setRefreshContent(stateView)
            setEnableLoadMore(false)
        }
    }
}
