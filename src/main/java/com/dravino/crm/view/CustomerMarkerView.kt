/*
 * Shows a chart popup for a highlighted point, reading a date plus total, house and article counts
 * from four parallel lists at the point's x index. The chart passes the chosen entry to
 * refreshContent, which fills the four text views, then uses getOffset to place the view. Each
 * list needs an element at every x the chart can highlight.
 */
package com.dravino.crm.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.dravino.crm.R

class CustomerMarkerView(
    context: Context,
    layoutResource: Int,
    totallist: List<Int>,
    houselist: List<Int>,
    articlelist: List<Int>,
    trackdatelist: List<String>
) :
    MarkerView(context, layoutResource) {
    /**
     * These run after the MarkerView constructor has inflated layoutResource, so that layout must
     * contain all four ids.
     */
    private val tv_total: TextView = findViewById(R.id.tv_total)
    private val tv_house: TextView = findViewById(R.id.tv_house)
    private val tv_article: TextView = findViewById(R.id.tv_article)
    private val tv_time: TextView = findViewById(R.id.tv_time)

    private val totallist: List<Int>
    private val houselist: List<Int>
    private val articlelist: List<Int>
    private val trackdatelist: List<String>


    /**
     * x=3.0 reads index 3 of every list, and x=3.6 also reads 3 because toInt truncates.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        tv_time.text = trackdatelist[e.x.toInt()]
        tv_total.text = context.getString(R.string.string_all)+":" + totallist[e.x.toInt()]
        tv_house.text = context.getString(R.string.string_house)+":" + houselist[e.x.toInt()]
        tv_article.text = context.getString(R.string.string_article)+":" + articlelist[e.x.toInt()]
        // Called after the texts are set so that the base class measures the view with its new
        // content.
        super.refreshContent(e, highlight)
    }

    /**
     * With width 121 and height 40 this returns (-60, -40), since the integer division drops the
     * odd pixel.
     */
    override fun getOffset(): MPPointF {
        // center the marker horizontally, above the highlighted point
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    init {
        this.totallist = totallist
        this.houselist = houselist
        this.articlelist = articlelist
        this.trackdatelist = trackdatelist
    }


}
