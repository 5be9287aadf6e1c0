/*
 * Hosts a map page where the user picks a place and returns it to the caller. onCreate forwards
 * the saved state to the map view, checks Google Play services and builds the Places client. When
 * the map is ready, the view delegate receives the map, the device location is requested, and
 * nearby place likelihoods are loaded into the delegate. A right click saves a bitmap through the
 * model. When the save succeeds, the page finishes with RESULT_OK and an intent that carries the
 * coordinates, title, address and image path under the companion keys.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.page.mvp.contract.GoogleMapActContract
import com.pritaren.photoarticle.page.mvp.model.GoogleMapActModel
import com.pritaren.photoarticle.page.mvp.view.GoogleMapActDelegate
import com.kymjs.themvp.annotation.Mvp
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

/**
 * 谷歌地图
 */
@Mvp(model = GoogleMapActModel::class, view = GoogleMapActDelegate::class)
class GoogleMapActivity : BaseAct<GoogleMapActContract.Delegate, GoogleMapActContract.Model>(), OnMapReadyCallback {
    /**
     * The same instance is passed to requestLocationUpdates and to removeLocationUpdates, so
     * removal matches the registration.
     */
    private val mGoogleMapLocationCallback = GoogleMapLocationCallback()
    /**
     * Created on first use, inside location() or onDestroy, from the application context.
     */
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    /**
     * Assigned at the end of onCreate; showCurrentPlace reads it once the map reports ready.
     */
    private lateinit var placesClient: PlacesClient

    companion object {
        /**
         * Extra keys under which saveBitmap returns the chosen place to the calling activity.
         */
        const val KEY_LATITUDE = "key_latitude"
        const val KEY_LONGITUDE = "key_longitude"
        const val KEY_TITLE = "key_title"
        const val KEY_ADDRESS = "key_address"
        const val KEY_IMAGE_PATH = "key_image_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs the activity lifecycle forwarded to it; this passes the saved state on
        // creation.
        viewDelegate.getMapView().onCreate(savedInstanceState)
        MapsInitializer.initialize(applicationContext)
        onCheckGooglePlayServices()
        // The Places SDK must be initialized before createClient; the API key comes from the
        // google_maps_key string resource.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
        placesClient = Places.createClient(applicationContext)
    }


    private fun location() {
        // High accuracy, with updates no more often than every 1500 ms.
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fastestInterval = 1500
        }
        // The last known fix is shown at once. It can be null when the device has no fix, and then
        // loading is hidden and a failure toast appears.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if (viewDelegate == null) {
                    return
                }
                if (location == null) {
                    toast("定位失败")
                    //没有获取到地址数据
                    viewDelegate.hideLoading()
                    return
                }
                viewDelegate.setLocation(location)
            }
        })
        // Continuous updates are delivered on the calling thread's looper until onDestroy removes
        // them.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, mGoogleMapLocationCallback, Looper.myLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates started in location(), using the same callback instance.
        fusedLocationProviderClient.removeLocationUpdates(mGoogleMapLocationCallback)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }
        // The delegate supplies the selected title, address, position and a map bitmap to save.
        viewDelegate.setOnRightClickListener { title, address, latLng, bitmap ->
            saveBitmap(title, address, latLng, bitmap)
        }
    }

    private fun saveBitmap(title: String?, address: String?, latLng: LatLng?, bitmap: Bitmap) {
        val observable = mModel.saveBitmap(applicationContext, bitmap)
                .compose(RxUtils.applySchedulers())
        // The subscription is bound to the lifecycle, so finish is not reached after teardown.
        // If saving fails the user is told and the page stays open.
        observable.bindToLifecycle(this).subscribe({ path ->
            val intent = Intent()
            // A null latLng stores null for both coordinates.
            intent.putExtra(KEY_LATITUDE, latLng?.latitude)
            intent.putExtra(KEY_LONGITUDE, latLng?.longitude)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_ADDRESS, address)
            intent.putExtra(KEY_IMAGE_PATH, path)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }) { toast("保存失败") }
    }


    private fun showCurrentPlace() {
        viewDelegate.showLoading()
        // Use fields to define the data types to return.
        val placeFields: List<Place.Field> = listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ID, Place.Field.PHOTO_METADATAS)
        val request = FindCurrentPlaceRequest.newInstance(placeFields)

        // The onComplete and onFailure listeners below are attached to this same task.
        val placeResponse = placesClient.findCurrentPlace(request)
        placeResponse.addOnCompleteListener(object : OnCompleteListener<FindCurrentPlaceResponse> {
            override fun onComplete(task: Task<FindCurrentPlaceResponse>) {
                // Returns without touching the view when there is no delegate.
                if (viewDelegate == null) {
                    return
                }
                // A task that failed with an exception is reported by onFailure below.
                if (task.exception != null) {
                    return
                }
                viewDelegate.hideLoading()
                // onComplete also runs when the task is cancelled or has no result; that is
                // reported here.
                if (task.isSuccessful && task.result != null) {
                    val response = task.result!!
                    // Passes the list of place likelihoods to the delegate for display.
                    viewDelegate.setData(response.placeLikelihoods)
                } else {
                    toast("获取数据失败")
                }
            }
        })
        // Hides loading and shows the same failure toast as the cancelled or empty case.
        placeResponse.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(it: Exception) {
                if (viewDelegate == null) {
                    return
                }
                viewDelegate.hideLoading()
                toast("获取数据失败")
            }
        })
    }

    /**
     * 检查是否Google服务支持
     */
    private fun onCheckGooglePlayServices() {
        // Play services must be present for the map to load.
        val checkGooglePlayEesult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        if (checkGooglePlayEesult == ConnectionResult.SUCCESS) {
            // onMapReady is only reached through a getMapAsync call, either here or in the success
            // listener below.
            viewDelegate.getMapView().getMapAsync(this)
        } else {
            // getMapAsync is called on this path once the user makes Play services available.
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
                    .addOnSuccessListener { viewDelegate.getMapView().getMapAsync(this) }
        }
    }

    /**
     * Location and the place lookup start only here, so neither one runs before the map exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewDelegate.onMapReady(googleMap)
        location()
        showCurrentPlace()
    }
}
