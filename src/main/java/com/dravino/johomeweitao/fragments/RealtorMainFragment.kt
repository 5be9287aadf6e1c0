/*
 * Builds a realtor's main page from four network requests: a header picture, a house list and an
 * article strip that shows either hot news or the realtor's essays. lazyLoad registers view
 * binders, then mergeRequest fires all four requests at once, and its observer sorts each response
 * by type into the items, itemsArticle and itemsBeauty lists behind the two MultiTypeAdapters.
 * Pull-to-refresh and the loading view's retry empty those lists and call mergeRequest again.
 * Scrolling the strip to its end calls getArticle for the next essay page, and page, isCanMore and
 * isBeautyArticle carry state between these paths.
 */
package com.dravino.johomeweitao.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.pritaren.photoarticle.PritaRenSDK
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.article.NewArticleDetailActivity
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.AgentDetails
import com.dravino.johomeweitao.bean.MemberHouseListBean
import com.dravino.johomeweitao.bean.NewsHomeListBean
import com.dravino.johomeweitao.bean.RealtorBeautyBean
import com.dravino.johomeweitao.realtor.RealtorMainActivity
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.view.RecycleViewDivider
import com.dravino.johomeweitao.viewbinder.RealtorArticleViewBinder
import com.dravino.johomeweitao.viewbinder.RealtorHouseViewBinder
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Response

/**
 * Also serves as the article binder's click callback, so a tapped article comes back to
 * jumpArticleDetail.
 */
class RealtorMainFragment : BaseLazyFragmentWithKotlin(), RealtorArticleViewBinder.JumpBeautyArticleDetail {

    /**
     * Backs the vertical house list, with items assigned to it.
     */
    private val adapterHouse = MultiTypeAdapter()
    /**
     * Backs the article strip and is pointed at itemsArticle or itemsBeauty, whichever branch of
     * the observer filled it last.
     */
    private val adapterArticle = MultiTypeAdapter()

    /**
     * Houses from the house-list response, appended in arrival order.
     */
    private val items: ArrayList<Any> = ArrayList()
    /**
     * Hot news items, filled only while itemsBeauty is still empty.
     */
    private val itemsArticle: ArrayList<Any> = ArrayList()
    /**
     * Essay records from the first page and from every page getArticle loads after it.
     */
    private val itemsBeauty: ArrayList<Any> = ArrayList()

    /**
     * One-based page number sent with all four requests in mergeRequest and with getArticle; a
     * refresh resets it to 1, loadMore raises it and a failed getArticle lowers it back.
     */
    var page = 1
    var perPage = 10

    /**
     * True once essays are shown; it picks the strip title, hides the more link and makes
     * jumpArticleDetail open the essay page.
     */
    var isBeautyArticle = false
    /**
     * Set from the first essay page: true when that page came back full, for example 10 records
     * with perPage 10, and false for 7; the scroll listener loads more only while it is true.
     */
    var isCanMore = false

    /**
     * Holds the merged request so onDestroyView can cancel it before its observer touches a
     * destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The loading state wraps ll_layout, and its retry action empties the lists and requests
        // again through onLoadRetry.
        holder = Gloading.getDefault().wrap(requireView().findViewById<LinearLayout>(R.id.ll_layout))
            .withRetry {
                onLoadRetry()
            }
        holder?.showLoading()

        // The more links hand off to the host activity, so the host must be RealtorMainActivity or
        // the cast throws.
        requireView().findViewById<AppCompatTextView>(R.id.tv_article_more).clickWithTrigger {
            (activity as RealtorMainActivity).jumpToHouseOrArticle(2)
        }

        requireView().findViewById<AppCompatTextView>(R.id.txt_house_more).clickWithTrigger {
            (activity as RealtorMainActivity).jumpToHouseOrArticle(1)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).setColorSchemeResources(R.color.color_3896f8)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {

            // All three lists are emptied before requesting again because the observer appends to
            // them; without this a refresh would show every item twice.
            override fun onRefresh() {
                if (!items.isEmpty()) {
                    items.clear()
                }

                if (!itemsArticle.isEmpty()) {
                    itemsArticle.clear()
                }

                if (!itemsBeauty.isEmpty()) {
                    itemsBeauty.clear()
                }

                // Paging starts over so the refreshed essays begin at the first page.
                page = 1

                // The spinner stays on until onNext or onError turns it off.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = true
                mergeRequest()
            }

        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_realtor_main
    }

    override fun onDestroyView() {
        // clear cancels the pending requests but leaves the composite usable, so a later
        // mergeRequest can still add to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun lazyLoad() {

        // Registering binds house DataBean items to RealtorHouseViewBinder; the adapter renders
        // only registered item types.
        adapterHouse.register(MemberHouseListBean.DataBean::class.java, RealtorHouseViewBinder(requireActivity()))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_house).apply {
            layoutManager = LinearLayoutManager(activity)
            val divider = RecycleViewDivider(requireActivity(), LinearLayoutManager.VERTICAL)
            divider.setDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_divider,
                    null
                ) as Drawable
            )
            // 在绘制最后一条分割线的时候不显示
            divider.setShowLastDivider(false)
            addItemDecoration(divider)
            adapter = adapterHouse
        }

        // Both hot news and essays are drawn as HotNewsBean by this one binder, which reports taps
        // back to this fragment.
        adapterArticle.register(
            NewsHomeListBean.DataBean.HotNewsBean::class.java,
            RealtorArticleViewBinder(requireActivity(), this)
        )

        // No layout manager is set here; the observer sets one once it knows how many articles
        // there are.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_article).apply {
            adapter = adapterArticle
        }

        if (!items.isEmpty()) {
            items.clear()
        }

        if (!itemsArticle.isEmpty()) {
            itemsArticle.clear()
        }

        if (!itemsBeauty.isEmpty()) {
            itemsBeauty.clear()
        }

        // The lists are emptied first so the first load starts with no items.
        mergeRequest()

        // Scrolling the strip to its last item raises page and appends the next essay page through
        // getArticle.
        setListener(requireView().findViewById<RecyclerView>(R.id.recycler_view_article), object : RecyclerListener {
            override fun loadMore() {
                page++
                getArticle()
            }
        })
    }


    /**
     * All four requests use the current page and perPage, so after a refresh each one asks for
     * page 1.
     */
    private fun mergeRequest() {
        val detailsObservable = pritaRenInterf.GetRealtorInfoObservable(httpLanguage, jjid)
        val houseListObservable = pritaRenInterf.MemberHouseListObservable(
            "CreateTime DESC", jjid, httpLanguage, page.toString(), perPage.toString()
        )
        val articleObservable = pritaRenInterf.GetAticleIndexObservable(
            currentCity, "-1", page.toString(), perPage.toString(), httpLanguage
        )
        val beautyObservable = pritaRenInterf.EssayListObservable("3", page.toString(), perPage.toString())

        // merge subscribes to all four at once and passes each result on as it arrives, so onNext
        // sees them in network order, not listed order; one failing request ends the whole stream
        // through onError.
        val realtorObservableCombine = Observable.merge(
            detailsObservable,
            beautyObservable,
            articleObservable,
            houseListObservable
        )
        disposables.add(realtorObservableCombine.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onComplete() {

                }

                // Runs on the main thread once per response, and each one hides the spinner and
                // shows the content, even before the others arrive.
                override fun onNext(`object`: Any) {
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content) != null) {
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = false
                        }
                    }
                    holder?.showLoadSuccess()
                    if (`object` is AgentDetails) {
                        val agentDetails = `object`
                        // A missing detail or an id of 0 leaves the header picture unchanged.
                        if (agentDetails.data != null && agentDetails.data.id != 0) {
                            if (agentDetails.data.homepic.isNotEmpty()) {
                                Picasso.with(requireActivity())
                                    .load(agentDetails.data.homepic)
                                    .error(R.mipmap.iv_home_top_place)
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .fit()
                                    .into(requireView().findViewById<AppCompatImageView>(R.id.iv_realtor_img))
                            } else {
                                // Without homepic a fixed default picture is loaded, with the same
                                // placeholder and error image.
                                Picasso.with(requireActivity())
                                    .load("https://image.example/agent_home_pic@3x.png")
                                    .error(R.mipmap.iv_home_top_place)
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .fit()
                                    .into(requireView().findViewById<AppCompatImageView>(R.id.iv_realtor_img))
                            }
                        }
                    }

                    if (`object` is MemberHouseListBean) {
                        val houseListBean = `object`
                        // An empty house list leaves ll_house as the layout set it, so the section
                        // is made visible only when there are houses.
                        if (houseListBean.data != null && houseListBean.data.size > 0) {
                            requireView().findViewById<LinearLayout>(R.id.ll_house).visibility = View.VISIBLE
                            items.addAll(houseListBean.data)
                            adapterHouse.items = (items)
                            adapterHouse.notifyDataSetChanged()
                        }
                    }

                    if (`object` is NewsHomeListBean) {
                        val indexNewsBean = `object`
                        // Essays take precedence: if essays arrived first, hot news is dropped; if
                        // hot news came first, the essay branch below replaces the adapter's list
                        // and sets isBeautyArticle.
                        if (indexNewsBean.data.hotNews.isNotEmpty() && itemsBeauty.size == 0) {
                            isBeautyArticle = false
                            requireView().findViewById<LinearLayout>(R.id.ll_hot_news).visibility = View.VISIBLE
                            itemsArticle.addAll(indexNewsBean.data.hotNews)
                            // Three or more items scroll sideways in one row, while fewer fill the
                            // width as a grid with one column per item; for example, 2 items give
                            // 2 columns of half width each.
                            if (itemsArticle.size >= 3) {
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_article).apply {
                                    layoutManager = LinearLayoutManager(
                                        activity, LinearLayoutManager.HORIZONTAL, false
                                    )
                                }
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_article).apply {
                                    layoutManager = GridLayoutManager(
                                        activity, itemsArticle.size
                                    )
                                }
                            }
                            adapterArticle.items = (itemsArticle)
                            adapterArticle.notifyDataSetChanged()
                        }
                    }

                    if (`object` is RealtorBeautyBean) {
                        val indexNewsBeautyBean = `object`
                        if (indexNewsBeautyBean.data.pages.records.size > 0) {
                            // Only this first essay page sets isCanMore; getArticle appends later
                            // pages without changing it.
                            isCanMore = indexNewsBeautyBean.data.pages.records.size >= perPage

                            isBeautyArticle = true
                            requireView().findViewById<LinearLayout>(R.id.ll_hot_news).visibility = View.VISIBLE
                            itemsBeauty.addAll(indexNewsBeautyBean.data.pages.records)
                            if (itemsBeauty.size >= 3) {
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_article).apply {
                                    layoutManager = LinearLayoutManager(
                                        activity, LinearLayoutManager.HORIZONTAL, false
                                    )
                                }
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_article).apply {
                                    layoutManager = GridLayoutManager(
                                        activity, itemsBeauty.size
                                    )
                                }
                            }
                            adapterArticle.items = (itemsBeauty)
                            adapterArticle.notifyDataSetChanged()
                        }
                    }

                    // Runs after each response, so the title and the more link follow whichever
                    // article source is in use at that moment.
                    if (!isBeautyArticle) {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_article_more).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_article_type).text = getString(R.string.str_hot_news)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_article_more).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_article_type).text = getString(R.string.string_my_articles)
                    }
                }

                // A failure in any one of the four requests lands here; the spinner stops and the
                // loading view switches to its failed state, whose retry runs onLoadRetry.
                override fun onError(e: Throwable) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = false
                    holder?.showLoadFailed()
                }

            }))
    }

    override fun jumpArticleDetail(item: NewsHomeListBean.DataBean.HotNewsBean) {
        // isBeautyArticle selects the detail page. Hot news opens NewArticleDetailActivity by id,
        // and essays open through PritaRenSDK with author, id, title and picture.
        if (!isBeautyArticle) {
            // The hot news detail page gets only the id, as a string extra named id.
            startActivity(
                Intent(requireActivity(), NewArticleDetailActivity::class.java)
                    .putExtra( "id",item.id.toString())
            )
        } else {
            PritaRenSDK.openMineArticleDetailPage(
                this@RealtorMainFragment,
                item.authorId, 0,
                item.id,
                item.title,
                item.shorttitle,
                item.pic
            )
        }
    }

    /**
     * Performs the same list reset as a refresh, but shows the full loading view instead of the
     * swipe spinner.
     */
    private fun onLoadRetry() {
        if (!items.isEmpty()) {
            items.clear()
        }

        if (!itemsArticle.isEmpty()) {
            itemsArticle.clear()
        }

        if (!itemsBeauty.isEmpty()) {
            itemsBeauty.clear()
        }

        holder?.showLoading()
        mergeRequest()
    }

    /**
     * Called by the scroll listener when the next page should be fetched.
     */
    interface RecyclerListener {
        fun loadMore()
    }

    /**
     * Adds a scroll listener that asks for more only at the end of a full list.
     */
    fun setListener(view: RecyclerView, recyclerListener: RecyclerListener) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem: Int = 0

            // rootView is the top of the view's hierarchy; if it is a SwipeRefreshLayout, loading
            // more waits while it refreshes.
            private val swipeRefreshLayout: View = view.rootView

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast also holds for GridLayoutManager, which extends LinearLayoutManager, so
                // both strip layouts work here.
                lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //计算是否加载完所有已有条目
                if (recyclerView.adapter?.itemCount!! >= perPage) {
                    if (isCanMore) {
                        // Loads only once scrolling has stopped with the last item visible, for
                        // example lastVisibleItem 9 with 10 items.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.adapter?.itemCount) {
                            if (swipeRefreshLayout is SwipeRefreshLayout) {
                                if (!swipeRefreshLayout.isRefreshing) {
                                    //如果没有刷新的时候才允许加载更多
                                    recyclerListener.loadMore()
                                }
                            } else {
                                //如果不是SwipeRefreshLayout就直接调
                                recyclerListener.loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Uses a callback call rather than Rx, so it is not held in disposables and has to check the
     * view itself.
     */
    private fun getArticle() {
        pritaRenInterf.EssayList("3", page.toString(), perPage.toString())
            .enqueue(object : BaseCallBack<RealtorBeautyBean>() {

                override fun onResponse(call: Call<RealtorBeautyBean>, response: Response<RealtorBeautyBean>) {
                    // The fragment's view may be gone when the answer arrives, and requireView
                    // would then throw.
                    if (view == null) return
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content) != null) {
                        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_content).isRefreshing = false
                        }
                    }

                    if (response.body() != null) {
                        val indexNewsBeautyBean = response.body() as RealtorBeautyBean
                        // An empty page adds nothing and leaves the strip as it is.
                        if (indexNewsBeautyBean.data != null && indexNewsBeautyBean.data.pages.records.size > 0) {
                            itemsBeauty.addAll(indexNewsBeautyBean.data.pages.records)
                            adapterArticle.items = itemsBeauty
                            adapterArticle.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(call: Call<RealtorBeautyBean>, t: Throwable) {
                    // Lowering page back makes the next scroll ask for the same page again.
                    page--
                }

            })
    }
}
