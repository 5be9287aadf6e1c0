/*
 * Shows one record's detail rows as a paged list and opens a matching detail screen when a row is
 * tapped. initView reads the "index", "from" and "id" arguments and sets up the adapter.
 * lazyLoadData starts at page 1. Each load-more callback moves to the next page. Both paths call
 * DownListByDetail, whose observer either replaces or appends rows based on the shared page
 * counter and ends paging when a page comes back short.
 */
package com.dravino.crm.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dravino.crm.R
import com.dravino.crm.adapter.TravelDetailListAdapter
import com.dravino.crm.viewmodel.CustomerTrackViewModel
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_network.bean.DownListByDetailBean

class TravelDetailFragment:BaseLazyFragment<CustomerTrackViewModel>() {
    var type=0
    var isLoad=false
    private var ctid=""
    private val travelDetailListAdapter by lazy { TravelDetailListAdapter() }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_travel_detail
    }
    var from=1
    var page=1
    var perPage=10
    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments Bundle; a missing "index" or "from" key
        // yields 0.
        type=arguments?.getInt("index")!!
        from=arguments?.getInt("from")!!
        // A missing id or Bundle becomes the text "null" here, because toString is called on the
        // nullable result.
        ctid=arguments?.getString("id").toString()
        val travel_detai_recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        travel_detai_recyclerView.layoutManager = LinearLayoutManager(activity)
        travel_detai_recyclerView.adapter = travelDetailListAdapter
        travelDetailListAdapter.apply {
            animationEnable=true
            loadMoreModule.isEnableLoadMore=true
            // Stops load-more from firing while the rows do not yet fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage=false
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore() {
                    isLoad=true
                    // The page is bumped before the request so that the observer appends rather
                    // than replaces.
                    page=page+1
                    DownListByDetail()
                }
            })
            setOnItemClickListener { adapter, view, position ->
                // detail screens are resolved by class name
                var intent_= ""
                // Row type 1 chooses a screen by housetype and type 2 opens an article; any other
                // value leaves intent_ empty.
                when(data[position].type){
                    1->{
                        when(data[position].housetype){
                            1->{
                                // For housetype 1, only BC and TR provinces map to a screen; other
                                // provinces fall through with no target.
                                if(data[position].province=="BC"){
                                    intent_="com.dravino.johomeweitao.home.SecondHouseDetailActivity"
                                }else if(data[position].province=="TR"){
                                    intent_="com.dravino.johomeweitao.home.TorSecondHouseDetailActivity"
                                }

                            }
                            2->{

                                intent_="com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity"
                            }
                            3->{
                              intent_="com.dravino.johomeweitao.home.NewHouseDetailActivity"
                            }
                            4->{
                                intent_="com.dravino.johomeweitao.forsale.ForsaleDetailsActivity"
                            }
                            5->{
                                intent_="com.dravino.johomeweitao.rent.RentSeekDetailActivity"
                            }
                            6->{
                                intent_="com.dravino.johomeweitao.home.TorRentDetailActivity"
                            }
                            7->{
                                intent_="com.dravino.johomeweitao.rent.VanRentDetailsActivity"
                            }
                        }
                    }
                    2->{
                        intent_="com.dravino.johomeweitao.article.NewArticleDetailActivity"
                    }
                }
                // An empty name means no mapping matched, so the tap is ignored instead of
                // reaching Class.forName.
                if (intent_.isEmpty()) return@setOnItemClickListener
                // Class.forName throws ClassNotFoundException if no class with that name is
                // present in the app.
                var intent= Intent(this@TravelDetailFragment.context,Class.forName(intent_))
                intent.putExtra("id",data[position].sourceid)
                intent.putExtra("isTrack",true)
                // BC, TR and THAI rows get a currentCity extra, "1", "2" and "3"; rows from other
                // provinces pass none.
                if(data[position].province=="BC"){
                    intent.putExtra("currentCity","1")
                }else if(data[position].province=="TR"){
                    intent.putExtra("currentCity","2")
                }else if(data[position].province=="THAI"){
                    intent.putExtra("currentCity","3")
                }
                this@TravelDetailFragment.context!!.startActivity(intent)

            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Resetting page to 1 makes the observer replace the list instead of appending to it.
        isLoad=false
        page=1
        perPage=10
        DownListByDetail()
    }

    private fun DownListByDetail() {
        // Page and size go out as strings. Each call registers a new observer tied to this
        // fragment's lifecycle.
        viewModel.DownListByDetail(from,ctid, httpLanguage,page.toString(), perPage.toString(),type.toString()).observe(this, object :
            Observer<List<DownListByDetailBean>> {
            override fun onChanged(t: List<DownListByDetailBean>) {
                if (t.isNotEmpty()) {

                    if (page == 1) {
                        // The response list is cast to MutableList because setNewData takes a
                        // mutable list.
                        travelDetailListAdapter.setNewData(t as MutableList<DownListByDetailBean>)
                    } else {
                        //加载列表
                        travelDetailListAdapter.addData(t)

                    }
                    // A page shorter than perPage means the server has no more rows. For example,
                    // 7 rows against 10 ends load-more, while 10 rows lets another page load.
                    if (t.size < perPage) {
                        travelDetailListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        travelDetailListAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                else {
                    // An empty later page only ends paging and keeps the rows already shown; an
                    // empty first page clears the list and shows the empty layout.
                    if (travelDetailListAdapter.data.isNotEmpty() && page > 1) {
                        travelDetailListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        travelDetailListAdapter.replaceData(t)
                        travelDetailListAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }
            }

        })
    }
}
