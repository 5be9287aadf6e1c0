/*
 * Drives a map screen built on the AMap SDK: it shows the user's position, marks a chosen point
 * and lists nearby places to pick from. setBundle must run first, because it creates the MapView
 * and stores aMap, which later calls dereference with !!. The map calls activate, which starts a
 * single high-accuracy fix. onLocationChanged then records title and address, moves the camera,
 * drops a marker and starts a 2000 m POI search. Results land in the adapter, and tapping one
 * re-targets the marker, so latlng, title and address always describe the last marked point.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnMapScreenShotListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.pritaren.photoarticle.adapter.AddressListAdapter
import com.pritaren.photoarticle.databinding.ActivityMapBinding
import com.pritaren.photoarticle.page.mvp.contract.MapActContract
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.view.AppDelegate
import javax.inject.Inject

class MapActDelegate @Inject constructor() : AppDelegate<ActivityMapBinding>(),
    MapActContract.Delegate, LocationSource, AMapLocationListener,
    PoiSearch.OnPoiSearchListener {


    private var aMap: AMap? = null

    private var latlng: LatLng? = null
    private var title: String? = null
    private var address: String? = null

    private val mAdapter = AddressListAdapter()

    /**
     * Lazy so the activity is read only on first use in initWidget, after the delegate is
     * attached.
     */
    private val mItemLineDecoration:ItemLineDecoration by lazy { ItemLineDecoration((getActivity()!!), 1f, 0, 10f, 30f) }
    override fun initWidget() {
        super.initWidget()
        viewBinding.recyclerView.addItemDecoration(mItemLineDecoration)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        viewBinding.recyclerView.adapter = mAdapter
    }

    /**
     * The MapView must receive onCreate before any other lifecycle forwarding below or any use of
     * aMap.
     */
    override fun setBundle(savedInstanceState: Bundle?) {
        viewBinding.map.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = viewBinding.map.map
        }
        // Starts at zoom 16; a successful fix later zooms to 18.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(16f))
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.isMyLocationEnabled = true // 显示定位层并可触发定位
        aMap!!.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)

        val myLocationStyle =
            MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.interval(2000)
        //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
        aMap!!.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        aMap!!.isMyLocationEnabled = true// 启动显示定位蓝点
    }

    override fun setOnLeftClickListener(onLeftClickListener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(onLeftClickListener)
    }

    override fun setOnRightClickListener(onRightClickListener: (String) -> Unit) {
        viewBinding.titleView.setOnRightClickListener {
            // The title-bar callback always receives an empty string; the chosen place is exposed
            // through getLatLng, getTitle and getAddress instead.
            onRightClickListener("")
        }
    }

    /**
     * If setBundle has not run yet, aMap is null and the listener is never called.
     */
    override fun screenShot(onMapScreenShotListener: OnMapScreenShotListener) {
        aMap?.let {
            (it.getMapScreenShot(onMapScreenShotListener))
        }
    }


    override fun getLatLng(): LatLng? {
        return latlng
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getAddress(): String? {
        return address
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.map.onPause()
    }

    var mLocationOption: AMapLocationClientOption? = null
    var mlocationClient: AMapLocationClient? = null


    /**
     * Clearing mListener makes any late fix ignored by the null check in onLocationChanged;
     * dropping the client lets the next activate build a fresh one.
     */
    override fun deactivate() {
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }

    var mListener: OnLocationChangedListener? = null// 定位监听器
    override fun activate(listener: OnLocationChangedListener?) {
        mListener = listener
        // A client that already exists is reused without restarting, so repeated activate calls
        // start only one location request.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(getActivity())
            mLocationOption = AMapLocationClientOption()
            mlocationClient!!.setLocationListener(this)
            // One-shot mode yields a single callback, so the POI search below runs once per
            // activation.
            mLocationOption!!.isOnceLocation = true //只定位一次
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation() //启动定位
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            // On a failed fix the error is only logged; the map keeps its initial zoom and no
            // marker or list is produced.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mListener!!.onLocationChanged(amapLocation)
                title = amapLocation.aoiName
                address = amapLocation.address
                initAMap(amapLocation.latitude, amapLocation.longitude, 18f)
                query(
                    "",
                    amapLocation.latitude, amapLocation.longitude
                )
            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Log.e("定位AmapErr", errText)
            }
        }
    }

    private fun initAMap(lat: Double, lng: Double, zoom: Float) {
        // CameraPosition takes target, zoom, tilt and bearing, so the view is flat (tilt 0) and
        // rotated 30 degrees.
        viewBinding.map.map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        lat,
                        lng
                    ), zoom, 0f, 30f
                )
            )
        )
        drawMarkers(lat, lng)
    }

    fun drawMarkers(lat: Double, lng: Double) {
        // The true argument keeps the my-location layer while removing the previous marker, so
        // only one marker remains.
        aMap!!.clear(true)
        // Updated here so getLatLng follows every marker move, whether it came from a fix or a
        // list tap.
        latlng = LatLng(lat, lng)
        val markerOptions = MarkerOptions()
            .position(latlng).draggable(true)
        aMap!!.addMarker(markerOptions).showInfoWindow()
    }

    private fun query(text: String, lat: Double, lng: Double) {
        // An empty keyword, type and city mean the search is limited only by the circular bound
        // set below.
        val query = PoiSearch.Query(text, "", "") //第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示城市
        query.pageSize = 20 //设置每页最多返回多少条poiitem
        query.pageNum = 0 //设置查第一页
        val poiSearch = PoiSearch(getActivity(), query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), 2000)
        //设置搜索区域为以定位点为圆心，其周围2000米范围
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }


    override fun onPoiSearched(poiResult: PoiResult?, errorCode: Int) {
        // Re-installed on every result, this handler replaces any listener set earlier through
        // setOnSelectItemListener.
        mAdapter.setOnItemClickListener { entity, position ->
            title = entity.title
            // The parts are joined without separators, for example city "A", district "B", snippet
            // "C" gives "ABC".
            address = entity.cityName + entity.adName + entity.snippet
            val point: LatLonPoint = entity.latLonPoint
            initAMap(point.latitude, point.longitude, 18f)
        }
        // Results are appended to the existing data, and a null result or null list adds nothing.
        poiResult?.pois?.let { mAdapter.data.addAll(it) }
        mAdapter.notifyDataSetChanged()
    }

    override fun setOnSelectItemListener(onItemClick: (PoiItem, Int) -> Unit) {
        mAdapter.setOnItemClickListener(onItemClick)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, errorCode: Int) {

    }


    /**
     * Passing false leaves attaching the inflated root to the framework.
     */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityMapBinding = ActivityMapBinding.inflate(inflater,container,false)
}
