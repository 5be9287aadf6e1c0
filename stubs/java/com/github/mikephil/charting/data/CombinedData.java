/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/** a line data and a bar data drawn in one chart */
public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public IBarLineScatterCandleBubbleDataSet getDataSetByLabel(String label, boolean ignorecase) {
        IBarLineScatterCandleBubbleDataSet set = lineData == null ? null : lineData.getDataSetByLabel(label, ignorecase);
        return set != null || barData == null ? set : barData.getDataSetByLabel(label, ignorecase);
    }

    public boolean removeDataSet(IBarLineScatterCandleBubbleDataSet set) {
        return (lineData != null && lineData.dataSets.remove(set)) || (barData != null && barData.dataSets.remove(set));
    }

    public void notifyDataChanged() {
    }

    public float getYMax() {
        return Math.max(lineData == null ? 0f : lineData.getYMax(), barData == null ? 0f : barData.getYMax());
    }

    public float getXMax() {
        return Math.max(lineData == null ? 0f : lineData.getXMax(), barData == null ? 0f : barData.getXMax());
    }
}
