/*
 * Chart popup that shows a date, a new travel count and an alive customer count for the
 * highlighted point, each read from its own list at the entry's x index. refreshContent fills the
 * three text views from the lists, and getOffset then places the popup relative to the point. All
 * three lists must be long enough for every x the chart can highlight.
 */
package com.dravino.crm.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dravino.crm.R

class MyMarkerView(context: Context,
    layoutResource: Int,
    trackcountlist: List<Int>,
    customercountlist: List<Int>,
    trackdatelist: List<String>
) :
    MarkerView(context, layoutResource) {
    /**
     * The ids are looked up in the layout that the base constructor inflated from layoutResource.
     */
    private val tv_travel_count: TextView =
        findViewById(R.id.tv_travel_count)
    private val tv_customer_count: TextView =
        findViewById(R.id.tv_customer_count)
    private val tv_time: TextView = findViewById(R.id.tv_time)

    private val trackcountlist: List<Int>
    private val customercountlist: List<Int>
    private val trackdatelist: List<String>


    /**
     * An entry at x=5.0 shows trackdatelist[5], trackcountlist[5] and customercountlist[5];
     * fractions truncate toward zero.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tv_time.text = trackdatelist[e.x.toInt()]
        tv_travel_count.text = context.getString(R.string.string_add_new_travel)+":" + trackcountlist[e.x.toInt()]
        tv_customer_count.text = context.getString(R.string.string_alive_customer)+":" + customercountlist[e.x.toInt()]
        super.refreshContent(e, highlight)
    }

    /**
     * Height 50 and width 80 give (-40, -50), so the popup's bottom edge sits on the point.
     */
    override fun getOffset(): MPPointF {
        // center the marker horizontally, above the highlighted point
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    init {
        this.trackcountlist = trackcountlist
        this.customercountlist = customercountlist
        this.trackdatelist = trackdatelist
    }
}
