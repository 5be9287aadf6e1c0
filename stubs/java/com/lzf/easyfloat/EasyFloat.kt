/*
 * Stand-in for EasyFloat (com.lzf.easyfloat, JitPack, not served): floating views laid over an
 * activity's window, found again by tag. A float made with ShowPattern.CURRENT_ACTIVITY lives in its
 * activity; others are app floats, which hideAppFloat/showAppFloat toggle wherever they are.
 */
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import java.util.WeakHashMap

class EasyFloat {

    class Builder internal constructor(private val activity: Activity) {
        private val filter = HashSet<Class<*>>()
        private var widthMatch = false
        private var heightMatch = false
        private var dragEnable = false
        private var tag: String? = null
        private var x = 0
        private var y = 0
        private var pattern = ShowPattern.CURRENT_ACTIVITY
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null

        fun setFilter(vararg clazz: Class<*>) = apply { filter.addAll(clazz) }
        fun setMatchParent(widthMatch: Boolean, heightMatch: Boolean) = apply { this.widthMatch = widthMatch; this.heightMatch = heightMatch }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setTag(tag: String?) = apply { this.tag = tag }
        fun setLocation(x: Int, y: Int) = apply { this.x = x; this.y = y }
        fun setShowPattern(pattern: ShowPattern) = apply { this.pattern = pattern }
        fun setLayout(layoutId: Int, invokeView: OnInvokeView?) = apply { this.layoutId = layoutId; this.invokeView = invokeView }

        /** adds the float to the activity's window, unless the activity is filtered out */
        @SuppressLint("ClickableViewAccessibility")
        fun show() {
            // A filtered class stops show() outright in this stub; in EasyFloat the filter only
            // hides an app float while an activity of that class is in front.
            if (activity.javaClass in filter || activity.javaClass in filtered) return
            val decor = activity.window.decorView as ViewGroup
            val view = LayoutInflater.from(activity).inflate(layoutId, decor, false)
            val params = FrameLayout.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            view.translationX = x.toFloat()
            view.translationY = y.toFloat()
            if (dragEnable) {
                var lastX = 0f
                var lastY = 0f
                view.setOnTouchListener { v, e ->
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        v.translationX += e.rawX - lastX
                        v.translationY += e.rawY - lastY
                    }
                    lastX = e.rawX
                    lastY = e.rawY
                    false
                }
            }
            decor.addView(view, params)
            val key = tag ?: ""
            activityFloats.getOrPut(activity) { HashMap() }[key] = view
            // App floats here still sit in the window of the activity that showed them and go away
            // with it, unlike EasyFloat, whose app floats are system windows shown over every
            // activity and need the overlay permission.
            if (pattern != ShowPattern.CURRENT_ACTIVITY) appFloats[key] = view
            invokeView?.invoke(view)
        }
    }

    companion object {
        private val activityFloats = WeakHashMap<Activity, MutableMap<String, View>>()
        private val appFloats = HashMap<String, View>()
        private val filtered = HashSet<Class<*>>()
        /** floats are laid over activity windows: there is nothing to set up */
        @JvmStatic
        fun init(application: Application, isDebug: Boolean) {
        }

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        fun getFloatView(activity: Activity, tag: String?): View? = activityFloats[activity]?.get(tag ?: "")

        @JvmStatic
        fun hide(activity: Activity, tag: String?) {
            getFloatView(activity, tag)?.visibility = View.GONE
        }

        @JvmStatic
        fun show(activity: Activity, tag: String?) {
            getFloatView(activity, tag)?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hideAppFloat(tag: String?) {
            appFloats[tag ?: ""]?.visibility = View.GONE
        }

        @JvmStatic
        fun showAppFloat(tag: String?) {
            appFloats[tag ?: ""]?.visibility = View.VISIBLE
        }

        /** no float is shown on this activity's class */
        @JvmStatic
        fun filterActivity(activity: Activity) {
            filtered.add(activity.javaClass)
        }
    }
}
