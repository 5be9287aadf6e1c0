package com.dravino.johomeweitao.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One group of filter labels (e.g. areas): its choices (tabs), the chosen one (tab) and, in
 * multi-choice grids, the chosen list (labels). The group is known by the name of the choice it
 * starts with.
 */
public class FilterBean {

    private String typeName;
    private TableMode tab;
    private List<TableMode> tabs;
    private List<TableMode> labels;

    public FilterBean(TableMode tab, Collection<TableMode> tabs) {
        this.tab = tab;
        this.tabs = tabs instanceof List ? (List<TableMode>) tabs : new ArrayList<>(tabs);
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
     * One choice: its shown name, whether it is chosen, and the code sent to the server.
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
