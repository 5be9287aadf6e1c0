/*
 * Builds a grid of clickable TextView labels from a list of FilterBean groups and tracks which
 * labels are selected, both as view state and as strings in labelLists. setGridData lays out each
 * group's tabs columnCount to a row, with each group starting on a new row. It passes each group
 * to the single-choice builder or the multi-choice builder, depending on mulEnable. In
 * single-choice mode each group keeps one current tab and one "typeName-label" entry; in
 * multi-choice mode the chosen tabs live in selectTab and as "code-label" entries. columnCount
 * must be non-zero before setGridData runs, and multi-choice mode also needs setMultiArea first;
 * getLabelData returns the strings and resetData clears them.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PritarenLabelGridLayout extends GridLayout {
    private int columnCount;
    private int titleTextColor = Color.parseColor("#595959");
    private int lineColor = Color.parseColor("#F5F5F5");
    private int labelTextColor = R.color.color_popup;
    private int labelBg = R.drawable.flow_popup;
    private Context context;
    /**
     * Current grid row. It starts at -1 so that the first tab, which always opens a row, lands in
     * row 0; it keeps counting across groups.
     */
    protected int row = -1;
    /**
     * Selection strings read through getLabelData: "typeName-label" for single-choice groups and
     * "code-label" for multi-choice ones.
     */
    protected List<String> labelLists = new ArrayList<>();
    /**
     * Label views that were selected by a click or, in multi-choice mode, by pre-selection;
     * resetData deselects them.
     */
    protected List<TextView> selectLabel = new ArrayList<>();
    private List<FilterBean> listData;
    private boolean mulEnable = false;
    private boolean defaultFirst = true;
    private boolean isLimit = false;
    private int selectLimit = 5;
    /**
     * Chosen tabs in multi-choice mode. It stays null until setMultiArea runs, and the same list
     * object is handed to every group through setLabels.
     */
    private List<FilterBean.TableMode> selectTab;
    boolean isSeek = false;
    boolean isDefaultPic = true;
    TypeLabelGridLayout.MaxSelectLimit maxSelectLimit;

    String language;
    Locale locale;


    public void setLimit(boolean isLimit) {
        this.isLimit = isLimit;
    }

    /**
     * Keeps the caller's list object itself, so later toggles change it in place, and records each
     * tab already in it as a "code-name" string.
     */
    public void setMultiArea(List<FilterBean.TableMode> selectTab) {
        this.selectTab = selectTab;
        for (FilterBean.TableMode i : selectTab) {
            labelLists.add(i.getCode() + "-" + i.getName());
        }
    }

    public void setSeek(boolean isSeek) {
        this.isSeek = isSeek;
    }


    public PritarenLabelGridLayout(Context context) {
        super(context);
        this.context = context;
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        // The stored language preference replaces the locale's language, so getLabelData follows
        // the preference.
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    public PritarenLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    public PritarenLabelGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    public void setGridData(List<FilterBean>
                                    data) {
        listData = data;
        // Passes the field back to its own setter, which changes nothing; columnCount must already
        // be non-zero because both builders take i % columnCount.
        this.setColumnCount(columnCount);

        // getTabRowCount reads listData, so it has to run after the assignment above.
        this.setRowCount(getTabRowCount());
        // Groups are added in order with one child per tab, and getIndex relies on that order to
        // find a tab's view.
        for (int i = 0; i < data.size(); i++) {
            if (mulEnable) {
                mulAddTabs(data.get(i));
            } else {
                addSingleTabs(data.get(i), i);
            }
        }
    }

    private void mulAddTabs(FilterBean mode) {
        List<FilterBean.TableMode> list = mode.getTabs();
        LogUtils.customLog("mulAddTabs:" + list.size());
        for (int i = 0; i < list.size(); i++) {
            // Each group opens a new row at tab 0 and again every columnCount tabs; with 3 columns
            // and 5 tabs, tabs 0 and 3 raise row.
            if (i % columnCount == 0) {
                row++;
            }
            FilterBean.TableMode model = list.get(i);
            TextView title = new TextView(context);

            setLabel(i, model, title);


            if (mode.getLabels() != null) {
                for (int j = 0; j < mode.getLabels().size(); j++) {
                    // Pre-selection matches the group's stored labels by reference; the contains
                    // check keeps a tab already recorded by setMultiArea from being added twice.
                    if (model == mode.getLabels().get(j)) {
                        title.setSelected(true);
                        if (!selectTab.contains(model)) {
                            selectTab.add(model);
                            labelLists.add(model.getCode() + "-" + model.name);
                        }
                        selectLabel.add(title);
                    }
                }
            }


            title.setOnClickListener(v -> {
                if (title.isSelected()) {
                    title.setSelected(false);
                    // The label text equals model.name, set in setLabel, so this removes the same
                    // string that pre-selection or an earlier click added.
                    labelLists.remove(model.getCode() + "-" + title.getText().toString());
                    Log.e("rcw", "labelLists=" + labelLists);
                    selectTab.remove(model);
                    Log.e("rcw", "selectTab=" + selectTab.size());
                    Log.e("rcw", "selectTab=" + selectTab);
                    selectLabel.remove(title);
                } else {
                    title.setSelected(true);
                    labelLists.add(model.getCode() + "-" + title.getText().toString());
                    Log.e("rcw", "labelLists=" + labelLists);
                    selectTab.add(model);
                    Log.e("rcw", "selectTab=" + selectTab.size());
                    Log.e("rcw", "selectTab=" + selectTab);
                    selectLabel.add(title);
                }
                // Writes the shared list back after each toggle, so the group's labels mirror
                // selectTab.
                mode.setLabels(selectTab);
            });
        }
        mode.setLabels(selectTab);

    }

    /**
     * Styles one label and adds it to the current row at column i % columnCount. It marks the
     * label selected when selectTab holds a tab with the same code, ignoring case, and sets the
     * text last.
     */
    private void setLabel(int i, FilterBean.TableMode model, TextView title) {
        if (!isDefaultPic) {
            // Without the default-picture option, the third tab of each group is laid out but
            // hidden, so it still takes its cell.
            if (i == 2) {
                title.setVisibility(INVISIBLE);
            }
        }

        // labelTextColor is a color resource id resolved as a state list, so the text color
        // follows setSelected.
        title.setTextColor(context.getResources().getColorStateList(labelTextColor));
        if (isSeek) {
            title.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.seek_flow_popup));
        } else {
            title.setBackgroundDrawable(context.getResources().getDrawable(labelBg));
        }

        // The id is the tab's index within its group, so different groups reuse the same ids.
        title.setId(i);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        title.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        title.setPadding(0, dimensionPixelSize, 0, dimensionPixelSize);
        addView(title, getItemLayoutParams(i, row));
        if (selectTab != null && selectTab.size() > 0) {
            for (FilterBean.TableMode selectModel : selectTab) {
                if (selectModel.getCode().equalsIgnoreCase(model.getCode())) {
                    title.setSelected(true);
                }
            }
        }
        title.setText(model.name);
        this.invalidate();
    }

    private void addSingleTabs(FilterBean mode, int curPosition) {
        List<FilterBean.TableMode> list = mode.getTabs();
        for (int i = 0; i < list.size(); i++) {
            if (i % columnCount == 0) {
                row++;
            }
            FilterBean.TableMode model = list.get(i);
            TextView title = new TextView(context);

            setLabel(i, model, title);


            // The group's starting tab is matched by reference and recorded as its
            // "typeName-label" entry.
            if (list.get(i) == mode.getTab()) {
                title.setSelected(true);
                labelLists.add(mode.getTypeName() + "-" + model.name);
            }
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the current tab does nothing. Switching first deselects the old
                    // tab's view, which getIndex finds before setTab changes the current tab.
                    if (model != mode.getTab()) {
                        Log.e("rcw", "index--->" + (getIndex(mode, curPosition)));
                        View childAt = getChildAt(getIndex(mode, curPosition));
                        if (childAt != null) {
                            childAt.setSelected(false);
                        }
                        mode.setTab(model);
                        title.setSelected(true);
                        selectLabel.add(title);
                        String labelText = title.getText().toString();
                        int m = -1;
                        // Prefix match; m ends on the last entry that starts with the type name.
                        for (int i = 0; i < labelLists.size(); i++) {
                            if (labelLists.get(i).startsWith(mode.getTypeName() + "-")) {
                                m = i;
                            }
                        }
                        if (m != -1) {
                            labelLists.remove(m);
                            labelLists.add(m, mode.getTypeName() + "-" + labelText);
                        }
                        // If the loop above already replaced the entry, recordStatus finds it
                        // again and writes the same text; if there was none (m == -1), it appends
                        // one.
                        recordStatus(labelText, m, mode);
                        Log.e("rcw", "labelText--->" + mode.getTypeName() + "-" + labelText);
                    }
                }
            });
        }

    }

    /**
     * Replaces, in place, the first entry starting with the type name so the group keeps its
     * position in the list. Otherwise it appends. The incoming m is ignored.
     */
    private void recordStatus(String labelText, int m, FilterBean mode) {
        if (labelLists.size() != 0) {
            for (int i = 0; i < labelLists.size(); i++) {
                if (labelLists.get(i).startsWith(mode.getTypeName() + "-")) {
                    m = i;
                    break;
                } else {
                    m = -1;
                }
            }
            if (m != -1) {
                labelLists.remove(m);
                labelLists.add(m, mode.getTypeName() + "-" + labelText);
            } else {
                labelLists.add(mode.getTypeName() + "-" + labelText);
            }
        } else {
            labelLists.add(mode.getTypeName() + "-" + labelText);
        }
    }

    /**
     * Places a label at the given row and at column index % columnCount; with 4 columns, tab 6
     * goes to column 2.
     */
    private GridLayout.LayoutParams getItemLayoutParams(int index, int row) {
        Resources res = context.getResources();
        // Weight 1 in both specs shares spare space evenly, so with 3 columns each label gets a
        // third of the width.
        Spec rowSpec = GridLayout.spec(row, 1f);
        Spec columnSpec = GridLayout.spec(index % columnCount, 1f);
        LayoutParams lp = new LayoutParams(rowSpec, columnSpec);
        lp.width = 0;//这里必须是0，否则分配不了宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//GridLayout默认大小是wrap—content
        lp.bottomMargin = res.getDimensionPixelSize(R.dimen.dp_8);
        lp.topMargin = res.getDimensionPixelSize(R.dimen.dp_8);
        lp.rightMargin = res.getDimensionPixelSize(R.dimen.dp_5);
        return lp;
    }

    /**
     * Counts tabs.size() children for each earlier group, then dataIndex. Example: one
     * earlier group with 3 tabs and current tab index 1 gives 3 + 1 = 4. A current tab that is
     * not one of the group's tabs (the group's starting tab) gives -1, which is no child.
     */
    private int getIndex(FilterBean mode, int pos) {
        int index = 0;
        int p = 0;
        for (int i = 0; i < pos; i++) {
            p += listData.get(i).getTabs().size();
        }
        FilterBean.TableMode curTab = mode.getTab();
        int dataIndex = mode.getTabs().indexOf(curTab);
        index = dataIndex == -1 ? -1 : p + dataIndex;
        return index;
    }

    /**
     * Counts one row per group plus its tab count divided by columnCount and rounded up, then adds
     * 3; groups of 3 and 2 tabs with 5 columns give (1 + 1) + (1 + 1) + 3 = 7.
     */
    public int getTabRowCount() {
        int totalRow = 0;
        for (FilterBean model : listData) {
            totalRow += 1;
            int tabSize = model.getTabs().size();//标签数量,比如整租3,合租2
            int rowTemp = tabSize / columnCount;//每行列数:比如5
            int rowNum = tabSize % columnCount > 0 ? rowTemp + 1 : rowTemp;
            totalRow += rowNum;
        }
        totalRow += 3;
        return totalRow;
    }

    /**
     * Stores the count only in this class and does not pass it to GridLayout, so each child's
     * column comes from its layout params.
     */
    @Override
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setTitleColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * Takes a color resource id, not a color value, because setLabel resolves it with
     * getColorStateList.
     */
    public void setLabelColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    /**
     * Takes a drawable resource id; seek mode uses its own background instead.
     */
    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    public void setMulEnable(boolean enable) {
        this.mulEnable = enable;
    }

    public void setDefaultFirst(boolean defaultFirst) {
        this.defaultFirst = defaultFirst;
    }

    /**
     * Returns the live list. While selectTab is null a placeholder is appended once,
     * and languages other than cn, en or kr add none.
     */
    public List<String> getLabelData() {
        if (language.contains("cn")) {
            if (selectTab == null && !labelLists.contains("-不限")) {
                labelLists.add("-不限");
            }
        } else if (language.contains("en")) {
            if (selectTab == null && !labelLists.contains("-None")) {
                labelLists.add("-None");
            }
        } else if (language.contains("kr")) {
            if (selectTab == null && !labelLists.contains("-None")) {
                labelLists.add("-None");
            }
        }

        return labelLists;
    }

    public boolean isDefaultPic() {
        return isDefaultPic;
    }

    public void setDefaultPic(boolean defaultPic) {
        isDefaultPic = defaultPic;
    }

    public void resetData() {
        for (int i = 0; i < this.getChildCount(); i++) {

            // With the default-picture option, child 2 keeps its state, and the list is refilled
            // below with its "3-" entry.
            if (isDefaultPic) {
                if (i == 2) {

                } else {
                    this.getChildAt(i).setSelected(false);
                }
            } else {
                this.getChildAt(i).setSelected(false);
            }


        }
        // Also deselects the views in the click history; the list itself is not emptied.
        for (int i = 0; i < selectLabel.size(); i++) {
            selectLabel.get(i).setSelected(false);
        }
        // selectTab is null unless setMultiArea was called.
        if (selectTab != null) {
            // Clearing in place also empties the labels of every multi-choice group, since they
            // all hold this same list.
            selectTab.clear();
        }
        labelLists.clear();
        if (isDefaultPic) {
            labelLists.add("3-" + getContext().getString(R.string.string_house_with_pic));
        }

        this.invalidate();
    }

    /**
     * The callback has the MaxSelectLimit type declared in TypeLabelGridLayout, not the one nested
     * below.
     */
    public void setMaxSelectLimit(TypeLabelGridLayout.MaxSelectLimit maxSelectLimit) {
        this.maxSelectLimit = maxSelectLimit;
    }

    public interface MaxSelectLimit {
        void selectLimit();
    }
}
