/*
 * Shows a paged list of houses in a RecyclerView, with pull-to-refresh, scroll-triggered load-more
 * and loading, empty and failed states. initView sets up the state holder, item binders, divider
 * and listeners. The first lazy load, refresh, load-more and retry all go through
 * getRecommendHouseList, whose callback adds results to the shared items list and sets a footer
 * row. The page counter and the ismore and isCanMore flags are shared between these paths. Refresh
 * resets page to 1, while load-more increments it and blocks further loads until a full page
 * arrives.
 */
package com.dravino.johomeweitao.fragments

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.MemberHouseListBean
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.view.RecycleViewDivider
import com.dravino.johomeweitao.viewbinder.LoadingBean
import com.dravino.johomeweitao.viewbinder.LoadingEndBean
import com.dravino.johomeweitao.viewbinder.LoadingEndViewBinder
import com.dravino.johomeweitao.viewbinder.LoadingViewBinder
import com.dravino.johomeweitao.viewbinder.RealtorHouseViewBinder
import retrofit2.Call
import retrofit2.Response

class RealtorHouseFragment : BaseLazyFragmentWithKotlin() {

    /**
     * True while the pending request is a next-page load, so the response handler removes or
     * replaces the footer row instead of building the list from scratch.
     */
    var ismore = false
    /**
     * Gate for scroll load-more: cleared when a load starts and set only when a response brings at
     * least perPage rows.
     */
    var isCanMore = false
    private val adapterHouse = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    var page = 1
    /**
     * Page size, and the end-of-data test: a response with fewer rows than this ends the list.
     */
    var perPage = 20
    override fun getLayoutResId() = R.layout.fragment_realtor_house

    /**
     * Clears rows and fetches the current page; page itself is not reset here.
     */
    override fun lazyLoad() {
        if (items.isNotEmpty()) {
            items.clear()
        }
        getRecommendHouseList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The holder swaps the RecyclerView for loading, empty or failed views, and its retry
        // action calls onLoadRetry.
        holder = Gloading.getDefault()
                .wrap(requireView().findViewById<RecyclerView>(R.id.recycler_view_house))
                .withRetry { onLoadRetry() }
        holder.showLoading()
        // Each item class gets its own binder: house rows, a "more to load" footer and an
        // end-of-list footer.
        adapterHouse.register(MemberHouseListBean.DataBean::class.java, RealtorHouseViewBinder(requireActivity()))
        adapterHouse.register(LoadingBean::class.java, LoadingViewBinder(requireActivity()))
        adapterHouse.register(LoadingEndBean::class.java, LoadingEndViewBinder(requireActivity()))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).addItemDecoration(RecycleViewDivider(requireActivity(), LinearLayoutManager.VERTICAL).apply {
            val d = ResourcesCompat.getDrawable(requireView().resources, R.drawable.shape_divider, null)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.graphics.drawable.Drawable")
            setDrawable(d)
            // No divider is drawn after the final row.
            setShowLastDivider(false)
        })
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).adapter = adapterHouse
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).setColorSchemeResources(R.color.color_3896f8)
        // With ismore false and page 1, the response rebuilds the list from scratch.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).setOnRefreshListener {
            ismore = false
            if (items.isNotEmpty()) {
                items.clear()
            }
            page = 1
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = true
            getRecommendHouseList()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).setListener(object : RecyclerListener {
            override fun loadMore() {
                ismore = true
                // Clearing isCanMore before the request keeps another idle scroll event from
                // loading the same page twice.
                isCanMore = false
                page++
                getRecommendHouseList()
            }
        })

        // Returning isRefreshing consumes touches during a refresh, so the list cannot be scrolled
        // mid-refresh.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).setOnTouchListener { v, event ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing
        }

    }

    interface RecyclerListener {
        fun loadMore()
    }

    /**
     * Records the last visible position on every scroll and decides on load-more only when
     * scrolling settles.
     */
    fun RecyclerView.setListener(recyclerListener: RecyclerListener) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0
            val swipeRefreshLayout = rootView
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager set in initView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: with perPage 20, a first page of 20 rows plus a LoadingBean gives count
                // 21 > 20. Going idle with lastVisibleItem 20 makes 20 + 1 == 21, so the next page
                // loads.
                val count = recyclerView.adapter?.itemCount!!
                // Load the next page once scrolling stops on the last item
                if (count > perPage && isCanMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == recyclerView.adapter?.itemCount) {
                        // If the root view is a SwipeRefreshLayout, load-more waits until no
                        // refresh is running; otherwise it loads at once.
                        if (swipeRefreshLayout is SwipeRefreshLayout) {
                            if (swipeRefreshLayout.isRefreshing.not()) {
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

    fun getRecommendHouseList() {
        // Requests newest first, with page and perPage sent as strings.
        pritaRenInterf.MemberHouseList("CreateTime DESC", jjid, httpLanguage,page.toString(), perPage.toString()).enqueue(object : BaseCallBack<MemberHouseListBean>() {
            override fun onResponse(call: Call<MemberHouseListBean>, response: Response<MemberHouseListBean>) {
                // The fragment's view may be gone by the time the response arrives, hence the null
                // check.
                val swipeContent = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_content)
                if (swipeContent != null) {
                    if (swipeContent.isRefreshing) {
                        swipeContent.isRefreshing = false
                    }
                }
                if (response.body() != null) {
                    val bean = response.body()!!
                    if (bean.data != null && bean.data.size > 0) {
                        // Example: 20 rows with perPage 20 set isCanMore true; 7 rows set it false
                        // and end the list.
                        isCanMore = !(bean.data.size < perPage)
                        holder.showLoadSuccess()

                        // On a next-page response, the old footer (the last entry) is dropped
                        // before the new rows are appended.
                        if (ismore && items.isNotEmpty()) {
                            items.removeAt(items.size - 1)
                        }
                        adapterHouse.notifyDataSetChanged()

                        items.addAll(bean.data)
                        // A short page ends the list with an end footer; a full page gets a footer
                        // meaning more can load.
                        if (bean.data.size < perPage) {
                            if (items.contains(LoadingEndBean())) {
                                items.remove(LoadingEndBean())
                            }
                            items.add(LoadingEndBean())
                        } else {
                            items.add(LoadingBean())
                        }
                        adapterHouse.items = items
                        adapterHouse.notifyDataSetChanged()
                    } else {
                        // An empty page after rows are already shown means the end was reached, so
                        // the footer turns into the end marker. With no rows yet, the empty state
                        // shows.
                        if (adapterHouse.items.isNotEmpty()) {
                            isCanMore = false
                            if (ismore && items.isNotEmpty()) {
                                items[items.size - 1] = LoadingEndBean()
                            }
                            adapterHouse.items = items
                            adapterHouse.notifyDataSetChanged()
                        } else {
                            holder.showEmpty()
                        }
                    }
                } else {
                    // A missing body, as Retrofit gives for error status codes, shows the empty
                    // state rather than the failed one.
                    holder.showEmpty()
                }
            }

            override fun onFailure(call: Call<MemberHouseListBean>, t: Throwable) {
                LogUtils.customLog("onFailure：$t")
                // The failed state's retry calls onLoadRetry, which requests the same page value
                // again.
                holder.showLoadFailed()
            }

        })
    }


    /**
     * Retry reloads the current page after showing the loading state; rows are cleared unless
     * a next page was being loaded.
     */
    private fun onLoadRetry() {
        if (!ismore && items.isNotEmpty()) {
            items.clear()
        }
        holder.showLoading()
        getRecommendHouseList()
    }


}
