/* Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat, not served): called with the float's view once made. */
package com.lzf.easyfloat.interfaces

import android.view.View

interface OnInvokeView {
    fun invoke(view: View)
}
