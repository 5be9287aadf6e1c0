/*
 * Wraps content in a FrameLayout whose Holder shows one status view above it. The process-wide
 * default, set by initDefault, supplies the adapter. wrap builds a Holder, and each show call asks
 * the adapter for the view to show, passing the current one back for reuse.
 */
package com.dravino.library_component_base.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The CRM's loading-status holder: wraps an activity's content or a view in a frame that shows,
 * above the content, the adapter's view for loading, failed and empty states.
 */
class CRMGloading private constructor(private val adapter: Adapter) {

    interface Adapter {
        fun getView(holder: Holder, convertView: View?, status: Int): View
    }

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_LOAD_SUCCESS = 2
        const val STATUS_LOAD_FAILED = 3
        const val STATUS_EMPTY_DATA = 4

        private var mDefault: CRMGloading? = null

        @JvmStatic
        fun initDefault(adapter: Adapter) {
            mDefault = CRMGloading(adapter)
        }

        @JvmStatic
        fun getDefault(): CRMGloading = mDefault ?: throw IllegalStateException("CRMGloading.initDefault has not run")
    }

    /** wraps the activity's content view (android.R.id.content's first child) */
    fun wrap(activity: Activity): Holder {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val wrapper = FrameLayout(activity)
        // Only the first child moves into the frame; if setContentView has not run yet, the frame
        // starts empty.
        if (content.childCount > 0) {
            val child = content.getChildAt(0)
            content.removeView(child)
            wrapper.addView(child)
        }
        content.addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(adapter, activity, wrapper)
    }

    /** puts a frame in the view's place in its parent, holding the view */
    fun wrap(view: View): Holder {
        val wrapper = FrameLayout(view.context)
        // The view must already have a ViewGroup parent; otherwise the cast throws.
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        val params = view.layoutParams
        parent.removeView(view)
        wrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The same index and layout params let the frame take the view's exact slot and size in
        // the parent.
        parent.addView(wrapper, index, params)
        return Holder(adapter, view.context, wrapper)
    }

    class Holder internal constructor(private val adapter: Adapter, val context: Context, val wrapper: ViewGroup) {
        /**
         * Set this before the first show: CRMGlobalAdapter passes it when building a view, and a
         * reused view keeps the task it was built with.
         */
        var retryTask: Runnable? = null
            private set
        var data: Any? = null
            private set
        private var statusView: View? = null

        fun withRetry(task: Runnable): Holder {
            retryTask = task
            return this
        }

        fun withData(data: Any?): Holder {
            this.data = data
            return this
        }

        fun showLoading() = showLoadingStatus(STATUS_LOADING)
        fun showLoadSuccess() = showLoadingStatus(STATUS_LOAD_SUCCESS)
        fun showLoadFailed() = showLoadingStatus(STATUS_LOAD_FAILED)
        fun showEmpty() = showLoadingStatus(STATUS_EMPTY_DATA)

        fun showLoadingStatus(status: Int) {
            val view = adapter.getView(this, statusView, status)
            // A different view replaces the previous one, while the same view returned again is
            // kept. With CRMGlobalAdapter, showLoading then showEmpty reuse one view and only
            // change its status.
            if (view !== statusView) {
                statusView?.let { wrapper.removeView(it) }
                wrapper.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                statusView = view
            }
            // Success hides the view, keeping it for reuse, rather than removing it; bringToFront
            // keeps any shown status above the content.
            view.visibility = if (status == STATUS_LOAD_SUCCESS) View.GONE else View.VISIBLE
            view.bringToFront()
        }
    }
}
