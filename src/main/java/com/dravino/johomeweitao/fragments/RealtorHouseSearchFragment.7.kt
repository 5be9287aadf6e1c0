package com.dravino.johomeweitao.fragments

import android.os.Handler
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.gson.Gson
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.RecommendPostBody
import com.dravino.johomeweitao.bean.SecondeHousseListBean
import com.dravino.johomeweitao.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class RealtorHouseSearchFragment: BaseLazyFragmentWithKotlin() {
    private val MSG_SEARCH = 0

    private var search : String = ""

    private var isSearch = false//是否要检索

    /**
     * 一些筛选条件
     */
    private var page = 1
    private var perpage = 10
    private var customtype = "0"
    private var age = "0"
    private var totalArea = "0"
    private var parkingtype = "0"
    private var landArea = "0"
    private var bedrooms = "0"
    private var listdate = "0"
    private var SubArea = ""
    private var Area = ""
    private var ChangeTime = ""
    private var defaultOrder = "CreateTime DESC"
    private var listprice = "0"
    private var featuresCode: MutableList<String> = ArrayList()
    private var areaTxt: String? = null

    fun getHandler(): Handler {
        return handler
    }

    fun setHandler(handler1: Handler) {
        handler = handler1
    }

    /**
     * Builds the house list request from the current filter fields for page `page` and appends the
     * results to the list.
     */
    fun projectList() {
        val body = RecommendPostBody()
        body.page = page
        body.`perPage` = perpage
        body.orderby = defaultOrder

        val columnsBean = RecommendPostBody.ColumnsBean()
        columnsBean.listprice = listprice
        columnsBean.changeTime = ChangeTime
        columnsBean.area = Area
        columnsBean.customtype = customtype
        columnsBean.subArea = SubArea
        columnsBean.listdate = listdate
        columnsBean.bedrooms = bedrooms
        columnsBean.source = getCurrentCity()
        columnsBean.search = search
        columnsBean.totalArea = totalArea
        columnsBean.landArea = landArea
        columnsBean.age = age
        columnsBean.parkingtype = parkingtype
        columnsBean.language = getHttpLanguage()

        // During a keyword search the feature codes are left out of the request, so only the other
        // filters narrow the text match.
        if (!isSearch) {
            columnsBean.feature = featuresCode
        }
        body.columns = columnsBean


        val gson = Gson()
        val str = gson.toJson(body)
        LogUtils.customLog("listings筛选条件:$str")
        // Sends the filter set as a UTF-8 JSON body.
        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), str)
        getPritaRenInterf().HouseList(requestBody).enqueue(object :
            BaseCallBack<SecondeHousseListBean?>() {
            override fun onResponse(
                call: Call<SecondeHousseListBean?>,
                response: Response<SecondeHousseListBean?>
            ) {
                super.onResponse(call, response)
                // Retrofit gives a null body for non-2xx responses, so this stops the refresh
                // spinner with 0 rows and shows the empty state.
                if (response.body() == null){
                    requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(0);
                    getHolder().showEmpty()
                    return
                }
                val bean = response.body()!!
                // An empty page after rows are already shown means paging has reached the end.
                // With nothing loaded at all, the empty state is shown instead.
                if (bean.data == null || bean.data.size <= 0) {
                    if (!dataBeanList.isEmpty()) {
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true);
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size);
                    } else {
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(0);
                        getHolder().showEmpty()
                    }
                } else {
                    getHolder().showLoadSuccess()
                    // Appends, so rows from earlier pages stay in the list.
                    dataBeanList.addAll(bean.data)
                    joTuiHouseListAdapter.setDataList(dataBeanList)
                    // This compares the accumulated list, not this page, against perpage. For
                    // example, 7 rows in total with perpage 10 marks the list as complete.
                    if (dataBeanList.size < perpage){
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size)
                    } else {
                        // A full page may be followed by more, so load-more is switched on here.
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setLoadMoreEnabled(true)
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setOnLoadMoreListener(onLoadMoreListener)
                    }
                    requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size)
                    joTuiHouseListAdapter.notifyDataSetChanged()
                    lRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            // On a network error only the load-failed state is shown.
            override fun onFailure(call: Call<SecondeHousseListBean?>, t: Throwable) {
                getHolder().showLoadFailed()
            }
        })
    }

    fun getMSG_SEARCH(): Int {
        return MSG_SEARCH
    }

    fun getAreaTxt(): String? {
        return areaTxt
    }

    fun setAreaTxt(areaTxt: String?) {
        this.areaTxt = areaTxt
    }

}
