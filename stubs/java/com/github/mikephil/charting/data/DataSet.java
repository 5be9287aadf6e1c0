/*
 * Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, served only by JitPack): the members the CRM
 * dashboards and the main app's detail screens call.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/** the entries of one series with its label and colours */
public abstract class DataSet<T extends Entry> implements IBarLineScatterCandleBubbleDataSet {
    private final List<T> entries;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 8f;
    private float formLineWidth = 1f;
    private boolean highlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public String getLabel() {
        return label;
    }

    public int getColor() {
        return colors[0];
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    /** the stand-in draws no value labels */
    public void setDrawValues(boolean drawValues) {
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    /**
     * Starts from 0, so a set whose y values are all negative gives 0 here, while MPAndroidChart's
     * DataSet reports the true largest y of its entries.
     */
    float getYMax() {
        float max = 0f;
        for (T e : entries) max = Math.max(max, e.getY());
        return max;
    }

    /**
     * Also starts from 0, so all-negative x values give 0, unlike the library.
     */
    float getXMax() {
        float max = 0f;
        for (T e : entries) max = Math.max(max, e.getX());
        return max;
    }
}
