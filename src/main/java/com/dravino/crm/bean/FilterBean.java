package com.dravino.crm.bean;

import java.util.List;

/**
 * One group of labels in a CRM label grid: its choices (tabs), the chosen one (tab) and, in multi-choice grids,
 * the chosen list (labels). The group is known by the name of the choice it starts with.
 */
public class FilterBean {

    private final String typeName;
    private TableMode tab;
    private final List<TableMode> tabs;
    private List<TableMode> labels;

    public FilterBean(TableMode tab, List<TableMode> tabs) {
        this.tab = tab;
        this.tabs = tabs;
        this.typeName = tab == null ? "" : tab.name;
    }

    public String getTypeName() {
        return typeName;
    }

    public TableMode getTab() {
        return tab;
    }

    public void setTab(TableMode tab) {
        this.tab = tab;
    }

    public List<TableMode> getTabs() {
        return tabs;
    }

    public List<TableMode> getLabels() {
        return labels;
    }

    public void setLabels(List<TableMode> labels) {
        this.labels = labels;
    }

    /**
     * One label: its shown name, whether it is chosen, and its code (a tag or holiday id).
     */
    public static class TableMode {
        public String name;
        public boolean isSelected;
        public String code;

        public TableMode(String name, boolean isSelected, String code) {
            this.name = name;
            this.isSelected = isSelected;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
