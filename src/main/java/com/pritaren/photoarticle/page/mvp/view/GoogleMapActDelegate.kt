/*
 * Runs a map screen for picking a place. It marks the device location, lists nearby place
 * candidates, and passes the chosen name, address, coordinates and a map snapshot to the right
 * title-button listener. onMapReady must run before setLocation or any list click, because both
 * use the map with !!. The fields name, address and latLng are set by setLocation and by list
 * clicks, whichever runs last, and are read by the getters and the right-click callback. The
 * lifecycle overrides pass each activity event on to the embedded MapView.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.pritaren.photoarticle.adapter.GoogleAddressListAdapter
import com.pritaren.photoarticle.databinding.ActivityGoogleMapBinding
import com.pritaren.photoarticle.page.mvp.contract.GoogleMapActContract
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.view.AppDelegate
import javax.inject.Inject

class GoogleMapActDelegate @Inject constructor() : AppDelegate<ActivityGoogleMapBinding>(),
    GoogleMapActContract.Delegate {

    private val mAdapter = GoogleAddressListAdapter()

    /**
     * Lazy because the activity is not available while the delegate is being constructed;
     * initWidget is the first to use it.
     */
    private val mItemLineDecoration by lazy {
        ItemLineDecoration(getActivity<Activity>()!!, 1f, paddingLeft = 10f, paddingRight = 30f)
    }
    private var name: String? = null
    private var address: String? = null
    private var mGoogleMap: GoogleMap? = null
    private var latLng: LatLng? = null
    private var mCurrLocation: Marker? = null
    override fun initWidget() {
        super.initWidget()
        viewBinding.run {
            recyclerView.addItemDecoration(mItemLineDecoration)
            recyclerView.layoutManager = LinearLayoutManager(getActivity<Activity>())
            recyclerView.adapter = mAdapter
        }
        bindListener()
    }

    private fun bindListener() {
        // A picked candidate moves the camera there, and also the marker if setLocation has
        // already created one. A place with no latLng goes to 0.0, 0.0.
        mAdapter.setOnItemClickListener { entity, _ ->
            latLng = LatLng(
                entity.place.latLng?.latitude ?: 0.0,
                entity.place.latLng?.longitude ?: 0.0
            )
            mCurrLocation?.position = latLng!!
            mGoogleMap!!.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(latLng, 19f)
            )
            name = entity.place.name
            address = entity.place.address
        }
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: (String?, String?, LatLng?, Bitmap) -> Unit) {
        // The snapshot callback runs later, so the listener gets the name, address and latLng as
        // they are when the bitmap is ready. Nothing is called before onMapReady has set the map.
        viewBinding.titleView.setOnRightClickListener {
            mGoogleMap?.snapshot {
                listener(name, address, latLng, it)
            }
        }
    }

    /**
     * Replaces the list contents rather than adding to them, so an empty list clears the
     * candidates.
     */
    override fun setData(placeLikelihoods: List<PlaceLikelihood>) {
        mAdapter.data.clear()
        mAdapter.data.addAll(placeLikelihoods)
        mAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun getName() = name
    override fun getAddress() = address

    override fun getMapView() = viewBinding.mapView
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // The Maps SDK throws SecurityException here unless location permission has already been
        // granted.
        googleMap.isMyLocationEnabled = true
    }

    override fun setLocation(location: Location) {
        getActivity<Activity>()?.let {
            val geocoder = Geocoder(it.applicationContext)
            this.latLng = LatLng(location.latitude, location.longitude)

            val markerOptions = MarkerOptions().apply {
                position(this@GoogleMapActDelegate.latLng!!)
                title("Current Position")
            }
            mGoogleMap!!.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(this.latLng, 19f)
            )
            mCurrLocation = mGoogleMap!!.addMarker(markerOptions)
            // Asks for at most 3 results. If none come back, the marker and camera have already
            // moved but name and address keep their earlier values.
            val geocoderResult = geocoder.getFromLocation(location.latitude, location.longitude, 3)
            if (geocoderResult.isNullOrEmpty()) {
                return
            }

            // Prefer the last result that has both a street and a house number
            val address = geocoderResult.let {
                // For results [A no street, B street and number, C street and number] this picks
                // C. If none has both parts, A stays.
                var address = it[0]
                it.forEach {
                    if (!it.thoroughfare.isNullOrEmpty() && !it.subThoroughfare.isNullOrEmpty()) {
                        address = it
                    }
                }
                address
            }
            name = address.featureName
            this.address = address.run {
                // The parts are joined with no separator; a part the result lacks is left out.
                listOfNotNull(countryName, locality, subLocality, thoroughfare, subThoroughfare).joinToString("")
            }


        }
    }

    override fun onStart() {
        super.onStart()
        // A MapView only draws and releases its resources when it gets these lifecycle calls.
        getMapView().onStart()
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onStop() {
        super.onStop()
        getMapView().onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        getMapView().onDestroy()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityGoogleMapBinding {
        // The false argument leaves attaching the root view to the AppDelegate base.
        return ActivityGoogleMapBinding.inflate(inflater, container, false)
    }


}
