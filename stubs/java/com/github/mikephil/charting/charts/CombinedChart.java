/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call. Draws the bar and line sets with the left axis, the x labels
 * from the axis' formatter, and the marker at the touched value.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class CombinedChart extends View {
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    /**
     * Settings made on the right axis are kept but never drawn in this stub, unlike
     * MPAndroidChart, which draws a right axis by default.
     */
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private CombinedData data;
    private MarkerView marker;
    private Entry highlighted;
    private boolean scaleEnabled = true;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public CombinedData getData() {
        return data;
    }

    public void setData(CombinedData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /**
     * The flag is stored, but this stub has no touch zooming, while MPAndroidChart uses it to
     * allow pinch and double-tap scaling.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Both durations are ignored and the chart only redraws at once, unlike MPAndroidChart, which
     * animates the values in along both axes over the given times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Only redraws; MPAndroidChart instead recalculates the axis ranges and legend from the
     * current data here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    private float xMin() {
        return xAxis.getAxisMinimum();
    }

    private float xMax() {
        return xAxis.hasAxisMaximum() ? xAxis.getAxisMaximum() : Math.max(data.getXMax() + 0.5f, xMin() + 1f);
    }

    private float yMax() {
        return Math.max(data.getYMax(), 1f) * 1.1f;
    }

    private float px(float x) {
        float left = 40f, right = getWidth() - 10f;
        return left + (x - xMin()) / (xMax() - xMin()) * (right - left);
    }

    private float py(float y) {
        float top = 10f, bottom = getHeight() - 30f;
        return bottom - (y - axisLeft.getAxisMinimum()) / (yMax() - axisLeft.getAxisMinimum()) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1f);
        for (int i = 0; i <= 4 && axisLeft.isEnabled(); i++) {
            float v = axisLeft.getAxisMinimum() + (yMax() - axisLeft.getAxisMinimum()) * i / 4f;
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(px(xMin()), py(v), px(xMax()), py(v), paint);
            paint.setTextSize(axisLeft.getTextSize() * getResources().getDisplayMetrics().density);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), 2f, py(v), paint);
        }
        BarData bars = data.getBarData();
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                paint.setColor(set.getColor());
                for (BarEntry e : set.getEntries()) {
                    float half = bars.getBarWidth() / 2f;
                    canvas.drawRect(px(e.getX() - half), py(e.getY()), px(e.getX() + half), py(axisLeft.getAxisMinimum()), paint);
                }
            }
        }
        if (data.getLineData() != null) {
            paint.setStyle(Paint.Style.STROKE);
            for (LineDataSet set : data.getLineData().getDataSets()) {
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
                Path path = new Path();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntries().get(i);
                    if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
                    else path.lineTo(px(e.getX()), py(e.getY()));
                }
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().density);
            float step = Math.max(xAxis.getGranularity(), (float) Math.ceil((xMax() - xMin()) / Math.max(1, xAxis.getLabelCount())));
            for (float x = xMin(); x < xMax(); x += step) {
                float at = xAxis.isCenterAxisLabelsEnabled() ? x + step / 2f : x;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px(at), getHeight() - 8f, paint);
            }
        }
        if (marker != null && highlighted != null) marker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Highlighting happens only on finger lift and only for line entries, choosing the one
        // nearest in x; MPAndroidChart's combined chart can also highlight bar entries.
        if (data == null || event.getAction() != MotionEvent.ACTION_UP) return true;
        highlighted = null;
        float best = Float.MAX_VALUE;
        if (data.getLineData() != null) {
            for (int s = 0; s < data.getLineData().getDataSetCount(); s++) {
                LineDataSet set = data.getLineData().getDataSets().get(s);
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (set.isHighlightEnabled() && d < best) {
                        best = d;
                        highlighted = e;
                    }
                }
            }
        }
        // The marker gets an empty Highlight rather than one carrying the touched entry's x, y and
        // data set as in MPAndroidChart.
        if (highlighted != null && marker != null) marker.refreshContent(highlighted, new Highlight());
        invalidate();
        return true;
    }
}
