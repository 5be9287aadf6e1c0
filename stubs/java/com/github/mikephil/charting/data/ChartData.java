/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** the data sets of one chart type */
public class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T set) {
        if (set != null) dataSets.add(set);
    }

    public boolean removeDataSet(T set) {
        return dataSets.remove(set);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : dataSets) {
            if (ignorecase ? set.getLabel().equalsIgnoreCase(label) : set.getLabel().equals(label)) return set;
        }
        return null;
    }

    public void notifyDataChanged() {
    }

    public float getYMax() {
        float max = 0f;
        for (T set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }

    public float getXMax() {
        float max = 0f;
        for (T set : dataSets) max = Math.max(max, set.getXMax());
        return max;
    }
}
