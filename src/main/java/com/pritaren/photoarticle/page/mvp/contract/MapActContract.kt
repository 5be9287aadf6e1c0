/*
 * Declares the AMap picker's view and model. The delegate holds the selected LatLng, title and
 * address, and it takes screenshots. The model declares no members of its own.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate

interface MapActContract {
    interface Delegate : IDelegate {
        fun setBundle(bundle: Bundle?)
        fun getLatLng(): LatLng?
        fun getTitle(): String?
        fun getAddress(): String?
        fun screenShot(listener: AMap.OnMapScreenShotListener)
        fun setOnLeftClickListener(listener: () -> Unit)
        /**
         * MapActivity's right-click handler ignores this String argument.
         */
        fun setOnRightClickListener(listener: (String) -> Unit)
        fun setOnSelectItemListener(listener: (PoiItem, Int) -> Unit)
    }

    interface Model : IModel
}
