/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) addDataSet(set);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** places the bars of each x side by side, the groups starting at fromX */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = groupSpace + dataSets.size() * (barWidth + barSpace);
        for (int s = 0; s < dataSets.size(); s++) {
            for (BarEntry e : dataSets.get(s).getEntries()) {
                int index = Math.round(e.getX());
                e.setX(fromX + index * groupWidth + groupSpace / 2f + s * (barWidth + barSpace) + (barSpace + barWidth) / 2f);
            }
        }
    }
}
