package com.dravino.library_component_base.adapter

import android.view.View
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.view.GlobalLoadingStatusView
import com.dravino.library_component_base.view.CRMGloading

/**
 * The CRM's loading-status views: the app's GlobalLoadingStatusView (given the matching Gloading
 * status), reused when the holder already shows one.
 */
class CRMGlobalAdapter : CRMGloading.Adapter {

    override fun getView(holder: CRMGloading.Holder, convertView: View?, status: Int): View {
        val view = convertView as? GlobalLoadingStatusView
            ?: GlobalLoadingStatusView(holder.context, holder.retryTask)
        view.setStatus(when (status) {
            CRMGloading.STATUS_LOADING -> Gloading.STATUS_LOADING
            CRMGloading.STATUS_LOAD_SUCCESS -> Gloading.STATUS_LOAD_SUCCESS
            CRMGloading.STATUS_LOAD_FAILED -> Gloading.STATUS_LOAD_FAILED
            else -> Gloading.STATUS_EMPTY_DATA
        })
        return view
    }
}
