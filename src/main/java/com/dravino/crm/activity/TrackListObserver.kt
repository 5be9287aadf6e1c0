/*
 * Renders a customer's tracking list into the activity's travelDetailListAdapter and wires item
 * clicks to detail screens. Each onChanged call resets load-more, shows either the rows plus the
 * tv_look_all_track link or an empty view, and installs a new click listener. A click maps type,
 * housetype and province to a fully qualified activity name, loads it by reflection and passes the
 * row's sourceid.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dravino.crm.R
import com.dravino.library_network.bean.DownListByDetailBean
import okhttp3.RequestBody

internal class TrackListObserver<T>(
    private val activity: CustomerDetailActivity,
    private val body: RequestBody) : Observer<List<DownListByDetailBean>> {
    override fun onChanged(list: List<DownListByDetailBean>) {
        activity.travelDetailListAdapter.apply {
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            // Load-more stays enabled, but is not offered while the first page does not fill the
            // screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            if (list.isNotEmpty()) {
                val tvLookAllTrack = activity.findViewById<TextView>(R.id.tv_look_all_track)
                tvLookAllTrack.visibility = View.VISIBLE
                // A short page means there is no more data: with perPage 10 and 7 rows,
                // loadMoreEnd stops further paging.
                if (list.size < activity.perPage) {
                    loadMoreModule.loadMoreEnd()
                }
                setNewData(list as MutableList<DownListByDetailBean>)

            } else {
                // The empty list still replaces any earlier rows, so stale entries disappear
                // before the empty layout is shown.
                replaceData(list)
                setEmptyView(R.layout.layout_empty_view)
            }
            // The listener is set again on every emission and reads the adapter's current data at
            // click time, not the list captured here.
            setOnItemClickListener { adapter, view, position ->
                var toClasss = ""
                when (data.get(position).type) {
                    1 -> {
                        // Only type 1 looks at housetype; values 1 to 7 each pick one detail
                        // activity, and any other value leaves the name empty.
                        when (data.get(position).housetype) {
                            1 -> {
                                // Housetype 1 is split by province; a province other than BC or TR
                                // leaves no target.
                                if (data[position].province == "BC") {
                                    toClasss =
                                        "com.dravino.johomeweitao.home.SecondHouseDetailActivity"
                                } else if (data[position].province == "TR") {
                                    toClasss =
                                        "com.dravino.johomeweitao.home.TorSecondHouseDetailActivity"
                                }
                            }
                            2 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity"
                            }
                            3 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.home.NewHouseDetailActivity"
                            }
                            4 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.forsale.ForsaleDetailsActivity"
                            }
                            5 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.rent.RentSeekDetailActivity"
                            }
                            6 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.home.TorRentDetailActivity"
                            }
                            7 -> {
                                toClasss =
                                    "com.dravino.johomeweitao.rent.VanRentDetailsActivity"
                            }
                        }
                    }
                    2 -> {
                        toClasss =
                            "com.dravino.johomeweitao.article.NewArticleDetailActivity"
                    }
                }
                // Combinations that match nothing, such as type 3 or housetype 8, stop here
                // without launching anything.
                if (toClasss.isEmpty()) return@setOnItemClickListener
                // The target is resolved by name at runtime, so the class must be on the app's
                // classpath, or Class.forName throws ClassNotFoundException.
                val intent = Intent(
                    activity,
                    Class.forName(toClasss)
                )
                // The row's sourceid is sent as the id extra, and isTrack is always true from this
                // list.
                intent.putExtra("id", data[position].sourceid)
                intent.putExtra("isTrack", true)
                // BC, TR and THAI set currentCity, to "1", "2" and "3". Any other province launches
                // the screen without it.
                if (data[position].province == "BC") {
                    intent.putExtra(
                        "currentCity", "1"
                    )
                } else if (data[position].province == "TR") {
                    intent.putExtra(
                        "currentCity", "2"
                    )
                } else if (data[position].province == "THAI") {
                    intent.putExtra(
                        "currentCity", "3"
                    )
                }
                activity.startActivity(intent)
            }

        }
    }
}
