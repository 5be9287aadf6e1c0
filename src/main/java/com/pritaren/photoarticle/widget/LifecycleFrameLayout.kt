/*
 * Lets a FrameLayout act as a LifecycleOwner whose state is set by hand. The registry starts at
 * STARTED once inflation finishes, and the host moves it on with onResume and onDestroy.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleFrameLayout @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyle: Int = 0): FrameLayout(context,attrs,defStyle),LifecycleOwner
{
      // Created only in onFinishInflate. A view built in code without inflation has no registry,
      // so reading lifecycle or calling onResume or onDestroy throws.
      private  lateinit var mLifecycleRegistry: LifecycleRegistry

      override fun onFinishInflate() {
         super.onFinishInflate()

           mLifecycleRegistry = LifecycleRegistry(this)
           mLifecycleRegistry.currentState = Lifecycle.State.STARTED
      }

      fun onStop() {
      }

      override val lifecycle: Lifecycle
          get() = mLifecycleRegistry

      fun onResume() {
         mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
      }

    fun onDestroy() {
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
