/*
 * Declares the Google Maps picker's view and model. The delegate shows loading state, hosts the
 * MapView, receives the current Location and nearby PlaceLikelihood list, and reports
 * confirmation. The model turns the screenshot bitmap into a saved file path.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

interface GoogleMapActContract {
    interface Delegate : IDelegate {
        fun showLoading()
        fun hideLoading()
        fun getMapView(): MapView
        fun getName(): String?
        fun getAddress(): String?
        fun setLocation(location: Location)
        fun setData(placeLikelihoods: List<PlaceLikelihood>)
        fun onMapReady(googleMap: GoogleMap)
        fun setOnLeftClickListener(listener: () -> Unit)
        /**
         * On confirm the listener receives the name, the address, a possibly null LatLng and the
         * map screenshot bitmap.
         */
        fun setOnRightClickListener(listener: (String?, String?, LatLng?, Bitmap) -> Unit)
    }

    interface Model : IModel {
        /**
         * Emits the absolute path of the saved image file.
         */
        fun saveBitmap(context: Context, bitmap: Bitmap): Observable<String>
    }
}
