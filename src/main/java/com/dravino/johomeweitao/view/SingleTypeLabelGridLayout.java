/*
 * Turns the label grid into a single-choice grid. After the superclass builds the labels, each
 * label gets a click listener that selects only itself and records its tab. The first label is
 * then clicked at once, so a choice exists whenever any label does.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dravino.johomeweitao.bean.FilterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A label grid where one label at a time is chosen, the first to start with (the rent-seeking
 * form's house type); getLabelData gives the chosen label's code.
 */
public class SingleTypeLabelGridLayout extends TypeLabelGridLayout {

    private FilterBean.TableMode chosen;

    public SingleTypeLabelGridLayout(Context context) {
        this(context, null);
    }

    public SingleTypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMulEnable(false);
    }

    @Override
    public void setGridData(List<FilterBean> data) {
        super.setGridData(data);
        List<FilterBean.TableMode> tabs = new ArrayList<>();
        // Tabs are flattened across groups in order, and child i of the grid is taken to be tab i,
        // so there must be at least as many tabs as children.
        for (FilterBean group : data) tabs.addAll(group.getTabs());
        for (int i = 0; i < getChildCount(); i++) {
            FilterBean.TableMode tab = tabs.get(i);
            getChildAt(i).setOnClickListener(label -> {
                for (int j = 0; j < getChildCount(); j++) getChildAt(j).setSelected(getChildAt(j) == label);
                chosen = tab;
            });
        }
        if (getChildCount() > 0) getChildAt(0).performClick();
    }

    @Override
    public List<String> getLabelData() {
        // Returns an empty list when no label was ever chosen; otherwise a one-element list that
        // rejects changes.
        return chosen == null ? new ArrayList<>() : Collections.singletonList(chosen.getCode());
    }
}
