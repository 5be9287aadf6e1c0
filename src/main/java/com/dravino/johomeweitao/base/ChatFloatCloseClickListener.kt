/*
 * On any click, hides the given float layout by setting it to GONE.
 */
package com.dravino.johomeweitao.base

import android.view.View
import android.widget.RelativeLayout

class ChatFloatCloseClickListener(private val rlLayout: RelativeLayout): View.OnClickListener {
    override fun onClick(v: View?) {
        rlLayout.visibility = View.GONE
    }
}
