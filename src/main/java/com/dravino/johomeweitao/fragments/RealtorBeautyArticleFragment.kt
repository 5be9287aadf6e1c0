/*
 * Shows a paged list of article records in a RecyclerView, with pull-to-refresh, scroll-to-bottom
 * paging and a tap that opens an article detail page through PritaRenSDK. The fragment's state is
 * shared by all paths: page, ismore, isCanMore and the items list that backs the adapter. A first
 * load, a retry or a refresh clears items and sets page to 1. Load-more raises page and sets
 * ismore. Either way, essayList fetches that page, appends its records plus one footer row, and
 * tells the holder whether to show success, empty or failed.
 */
package com.dravino.johomeweitao.fragments

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.pritaren.photoarticle.PritaRenSDK
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.RealtorBeautyBean
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.viewbinder.LoadingBean
import com.dravino.johomeweitao.viewbinder.LoadingEndBean
import com.dravino.johomeweitao.viewbinder.LoadingEndViewBinder
import com.dravino.johomeweitao.viewbinder.LoadingViewBinder
import com.dravino.johomeweitao.viewbinder.RealtorBeautyViewBinder
import retrofit2.Call
import retrofit2.Response

class RealtorBeautyArticleFragment : BaseLazyFragmentWithKotlin(), RealtorBeautyViewBinder.JumpBeautyArticleDetail {

    /**
     * Starts over from the first page with an empty list; the retry action in initView also runs
     * this.
     */
    override fun lazyLoad() {
        if (items.isNotEmpty()) {
            items.clear()
        }
        ismore = false
        page = 1
        essayList()
    }

    private val adapterBeauty: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Once data has arrived, the last element is always a footer bean, either LoadingBean or
     * LoadingEndBean, and it is replaced on each later page.
     */
    private val items: ArrayList<Any> = arrayListOf()

    /**
     * One-based page number; it is sent to the server as a string together with perPage.
     */
    var page = 1
    var perPage = 20

    /**
     * Set to true only when the last response held at least perPage records; until then the scroll
     * listener never asks for more.
     */
    var isCanMore = false
    /**
     * When true, the response treats the request as a next page and first removes the footer left
     * by the previous page.
     */
    var ismore : Boolean = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_realtor_house
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stored so that holder can switch between the loading, success, empty and failed
        // states.
        holder =
            Gloading.getDefault().wrap(view!!.findViewById<RecyclerView>(R.id.recycler_view_house))
                .withRetry {
                    lazyLoad()
            }
        holder.showLoading()

        // Each row type in items needs a binder: records, the loading footer and the end footer.
        adapterBeauty.register(
            RealtorBeautyBean.DataBean.PagesBean.RecordsBean::class.java,
            RealtorBeautyViewBinder(requireActivity(),this)
        )
        adapterBeauty.register(
            LoadingBean::class.java,
            LoadingViewBinder(requireActivity())
        )
        adapterBeauty.register(
            LoadingEndBean::class.java,
            LoadingEndViewBinder(requireActivity())
        )

        var mRecyclerView: RecyclerView = view!!.findViewById(R.id.recycler_view_house)
        mRecyclerView.layoutManager = LinearLayoutManager(this.activity)
        mRecyclerView.adapter = adapterBeauty

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).setColorSchemeResources(R.color.color_3896f8)
        //给SwipeRefreshLayout设置监听事件：下拉刷新
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                //在这里做刷新的操作

                ismore = false

                if (items.isNotEmpty()) {
                    items.clear()
                }

                page = 1
                // Keeps the spinner showing until essayList's response turns it off.
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).setRefreshing(true)

                essayList()
            }
        })

        setListener(
            view!!.findViewById<RecyclerView>(R.id.recycler_view_house),
            object : RecyclerListener {

                override fun loadMore() {

                    ismore = true

                    page += 1
                    essayList()
                }
            })

        view!!.findViewById<RecyclerView>(R.id.recycler_view_house).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true consumes the touch, so the list cannot be scrolled while a
                // refresh is running.
                return view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing
            }
        })
    }

    fun setListener(recyclerView: RecyclerView, recyclerListener: RecyclerListener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val swipeRefreshLayout = recyclerView.rootView
            var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Saved here so onScrollStateChanged can check, once scrolling stops, whether the
                // last row is on screen.
                lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val count = recyclerView!!.adapter!!.itemCount

                // With perPage 20, a first page of 20 records plus its footer gives 21 rows, which
                // passes; a single short page of 19 records plus the end footer gives 20, which
                // does not.
                if (count > perPage && isCanMore) {
                    // With 21 rows, the listener fires only when scrolling has stopped and the
                    // footer at position 20 is visible, because 20 + 1 == 21.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.adapter?.itemCount) {
                        // When the root view is a SwipeRefreshLayout, no new page is requested
                        // while it is refreshing.
                        if (swipeRefreshLayout is SwipeRefreshLayout) {
                            if (!swipeRefreshLayout.isRefreshing) {
                                recyclerListener.loadMore()
                            }
                        } else {
                            recyclerListener.loadMore()
                        }
                    }
                }

            }
        })
    }


    private fun essayList() {
        pritaRenInterf.EssayList(page.toString(), perPage.toString()).enqueue(object : BaseCallBack<RealtorBeautyBean>() {
            override fun onResponse(
                call: Call<RealtorBeautyBean>,
                response: Response<RealtorBeautyBean>
            ) {

                // The view can be gone by the time the response arrives, so it is checked before
                // the spinner is stopped.
                if (view?.findViewById<SwipeRefreshLayout>(R.id.swipe_content) != null) {
                    if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing) {
                        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = false
                    }
                }

                val body = response.body()
                if (body != null &&
                    body.data != null &&
                    body.data!!.pages.records.size > 0 ) {

                    if (body.data!!.pages.records.size >= perPage) {
                        isCanMore = true
                    } else {
                        isCanMore = false
                    }

                    holder.showLoadSuccess()

                    // Drops the footer added by the previous page, so the new records follow the
                    // old ones directly.
                    if (ismore) {
                        items.removeAt(items.size - 1)
                    }
                    adapterBeauty.notifyDataSetChanged()
                    items.addAll(body.data!!.pages.records)
                    // A short page, such as 7 of 20, ends the list with LoadingEndBean; a full
                    // page adds LoadingBean and leaves paging open.
                    if (body.data!!.pages.records.size < perPage) {
                        items.add(LoadingEndBean())
                    } else {
                        items.add(LoadingBean())
                    }
                    adapterBeauty.items = items
                    adapterBeauty.notifyDataSetChanged()
                } else if (body != null) {

                    if (adapterBeauty.items.isNotEmpty()) {
                        isCanMore = false
                        if (ismore && items.isNotEmpty()) {
                            items.removeAt(items.size - 1)
                        }
                        items.add(LoadingEndBean())
                        adapterBeauty.items = items
                        adapterBeauty.notifyDataSetChanged()
                    } else {
                        // No records at all on the first page shows the empty state.
                        holder.showEmpty()
                    }
                } else {
                    // Retrofit returns a null body for responses that are not successful; these
                    // also show the empty state.
                    holder.showEmpty()
                }
            }

            override fun onFailure(call: Call<RealtorBeautyBean>, t: Throwable) {
                LogUtils.customLog("onFailure："+t)
                // The failed view offers a retry, which restarts from page 1 through lazyLoad.
                holder.showLoadFailed()
            }
        })
    }

    /**
     * Called by setListener's scroll listener when the next page should be fetched.
     */
    interface RecyclerListener {
        fun loadMore()
    }

    override fun jumpArticleDetail(item: RealtorBeautyBean.DataBean.PagesBean.RecordsBean) {
        // Passes the record's author id, id, title, short title and picture, with a fixed 0 as the
        // third argument.
        PritaRenSDK.openMineArticleDetailPage(
            this,
            item.authorId,
            0,
            item.id,
            item.title,
            item.shorttitle,
            item.pic
        )
    }

}
