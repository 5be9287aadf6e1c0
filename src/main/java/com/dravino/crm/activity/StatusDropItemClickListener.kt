/*
 * Handles taps in CustomerDetailActivity's status drop-down. It closes the popup, copies the
 * tapped entry's text and status into the activity, shows that text in tv_status, and then opens
 * the record dialog with both values.
 */
package com.dravino.crm.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravino.crm.R
import com.dravino.crm.adapter.StatusDropAdapter

internal class StatusDropItemClickListener(
    private val statusDropAdapter: StatusDropAdapter,
    private val activity: CustomerDetailActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.popupWindow?.dismiss()
        // Indexes the adapter passed to the constructor, not the adapter argument of the callback.
        activity.statusStr = statusDropAdapter.data[position].text
        activity.status = statusDropAdapter.data[position].status
        activity.findViewById<AppCompatTextView>(R.id.tv_status).text = activity.statusStr
        activity.showRecordDialog(activity.statusStr, activity.status.toString())

    }
}
