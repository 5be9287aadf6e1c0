/*
 * Builds a grid of selectable text labels, one per tab of each FilterBean group, and tracks which
 * tabs the user picks. setGridData walks the groups in order; each group starts a new row and
 * wraps every columnCount labels, so the grid's child order follows group then tab order. In
 * single mode each group keeps one chosen tab in its model and one "typeName-name" string in
 * labelLists. In multi mode picks go into the shared selectTab list as "code-name" strings, and
 * the first label clears the rest. setColumnCount, setMulEnable and, for multi mode, setMultiArea
 * must come before setGridData; getLabelData then returns labelLists.
 */
package com.dravino.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dravino.crm.R;
import com.dravino.crm.bean.FilterBean;
import com.dravino.crm.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HolidayTypeLabelGridLayout extends GridLayout {
    private List<FilterBean> listData;
    /**
     * Resource ids, not resolved values: setLabel looks them up for each label, and the color must
     * be a state list and the background a selector so that setSelected changes the label's look.
     */
    private int labelTextColor = R.color.color_popup;
    private int labelBg = R.drawable.flow_popup;
    private int columnCount;
    /**
     * Row cursor shared across all groups; it starts at -1 so the first increment places the first
     * label in row 0, and it is never reset, so a second setGridData call continues below the
     * earlier rows.
     */
    private int row = -1;
    /**
     * Selection strings returned by getLabelData: "code-name" in multi mode, "typeName-name" in
     * single mode, plus placeholder entries that the multi-mode click handlers strip.
     */
    private ArrayList<String> labelLists = new ArrayList<>();
    /**
     * Held by reference from setMultiArea; clicks and resetData mutate this same list, and
     * mulAddTabs hands it to the model through setLabels, so the caller and the model see every
     * change.
     */
    private List<FilterBean.TableMode> selectTab;
    /**
     * Labels currently shown as selected, which resetData uses to clear their state; entries are
     * removed on deselect.
     */
    private List<TextView> selectLabel = new ArrayList<>();
    private Context context;
    private boolean mulEnable = false;
    private boolean defaultFirst = true;//默认选中第一个元素
    private boolean isLimit = false; //不限制选择个数
    private int selectLimit = 5;   //选择的个数
    /**
     * Called by a multi-mode click that would go past selectLimit; the handler calls it without a
     * null check, so setMaxSelectLimit is needed whenever isLimit is on.
     */
    MaxSelectLimit maxSelectLimit;
    Locale locale;
    /**
     * Ends up holding the stored preference value, because each constructor overwrites the
     * locale's language right after reading it; getLabelData matches it by substring.
     */
    String language;

    /**
     * Turns on the selectLimit cap for multi-mode clicks only; single mode ignores it.
     */
    public void setLimit(boolean isLimit) {
        this.isLimit = isLimit;
    }

    public HolidayTypeLabelGridLayout(Context context) {
        super(context);
        this.context = context;
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    public HolidayTypeLabelGridLayout(Context context,
                                      AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Same language setup as the one-argument constructor.
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    public HolidayTypeLabelGridLayout(Context context,
                                      AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Same language setup as the one-argument constructor.
        locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(context, "language");
    }

    /**
     * Seeds the multi-mode state before setGridData: it keeps the caller's list itself and adds
     * one "code-name" string per tab to labelLists. Multi mode needs this, since its handlers and
     * resetData call methods on selectTab.
     */
    public void setMultiArea(List<FilterBean.TableMode> selectTab) {
        this.selectTab = selectTab;
        for (FilterBean.TableMode mode : selectTab) {
            labelLists.add(mode.getCode() + "-" + mode.getName());
        }
    }

    boolean isSeek = false;

    public void setSeek(boolean isSeek) {
        this.isSeek = isSeek;
    }

    /**
     * Column count must be nonzero by now, because the row math and each label's column index
     * divide by it. Groups are added in list order, so child indices follow group then tab order,
     * which getIndex relies on.
     */
    public void setGridData(List<FilterBean> listData) {
        this.listData = listData;
        // The override only stores the value, so each label's column comes from its own spec.
        this.setColumnCount(columnCount);
        this.setRowCount(getTabRowCount());
        for (int i = 0; i < listData.size(); i++) {
            if (mulEnable) {
                mulAddTabs(listData.get(i));
            } else {
                addSingleTabs(listData.get(i), i);
            }
        }
    }

    //多标签
    private void mulAddTabs(FilterBean model) {
        List<FilterBean.TableMode> tabs = model.getTabs();
        for (int k = 0; k < tabs.size(); k++) {
            // A new row starts at each multiple of columnCount: with 4 columns, tabs 0 and 4 each
            // advance the row, so tabs 0 to 3 share a row and tab 4 begins the next.
            if (k % columnCount == 0) {
                row++;
            }
            FilterBean.TableMode tab = tabs.get(k);
            TextView label = new TextView(context);
            // setLabel adds the view to the grid now, before the listener is set, and pre-selects
            // it when its code matches an entry in selectTab.
            setLabel(k, tab, label);

            // Labels already stored on the model are matched by reference, not by code, and each
            // match is appended to selectTab, labelLists and selectLabel.
            if (model.getLabels() != null && model.getLabels() != null) {
                for (int i = 0; i < model.getLabels().size(); i++) {
                    //初始化选择
                    if (tab == model.getLabels().get(i)) {
                        label.setSelected(true);
                        selectTab.add(tab);
                        labelLists.add(tab.getCode() + "-" + tab.name);
                        selectLabel.add(label);
                    }
                }
            }
            // The first tab of each group acts as a clear-all toggle; its tag holds 0 when
            // selected and 1 when not, starting at 1 from setLabel.
            if (k == 0) {
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // resetData empties selectTab and labelLists first, so the removals below
                        // act on empty lists: clicking a selected first label leaves nothing
                        // selected, and clicking an unselected one makes it the only selection.
                        resetData();
                        // Deselects grid children 1 up to the first group's tab count minus one,
                        // which are the other labels of the first group because children are added
                        // in group order.
                        for (int j = 1; j < listData.get(0).getTabs().size(); j++) {
                            getChildAt(j).setSelected(false);
                        }
                        if (Integer.valueOf(label.getTag().toString()) == 0) {
                            label.setSelected(false);
                            label.setTag(1);
                            labelLists.remove(tab.getCode() + "-" + label.getText().toString());
                            Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                            selectTab.remove(tab);
                            Log.e("rcw", "selectTab=" + selectTab.size());
                            Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                            selectLabel.remove(label);
                        } else {
                            label.setSelected(true);
                            label.setTag(0);
                            labelLists.add(tab.getCode() + "-" + label.getText().toString());
                            Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                            selectTab.add(tab);
                            Log.e("rcw", "selectTab=" + selectTab.size());
                            Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                            selectLabel.add(label);
                        }
                        model.setLabels(selectTab);
                    }
                });
            } else {
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking any other label drops the clear-all and placeholder entries,
                        // both the empty-code and the code-0 forms, that the first label or
                        // getLabelData may have put into labelLists.
                        if (labelLists.contains("-不限")) {
                            labelLists.remove("-不限");
                        }
                        if (labelLists.contains("0-全部")) {
                            labelLists.remove("0-全部");
                        }
                        if (labelLists.contains("-全部节日")) {
                            labelLists.remove("-全部节日");
                        }
                        if (labelLists.contains("0-全部节日")) {
                            labelLists.remove("0-全部节日");
                        }
                        if (labelLists.contains("-None")) {
                            labelLists.remove("-None");
                        }
                        if (labelLists.contains("0-None")) {
                            labelLists.remove("0-None");
                        }
                        // Child 0 is the grid's very first label, the first group's toggle; it is
                        // marked unselected with tag 1 so its next click selects it again.
                        TextView childAt = (TextView) getChildAt(0);
                        childAt.setTag(1);
                        childAt.setSelected(false);
                        selectLabel.remove(childAt);
                        // A selected label is deselected and removed whatever the limit; the
                        // isLimit branches below do the same work.
                        if (label.isSelected()) {
                            if (isLimit) {
                                if (selectLimit == labelLists.size()) {
                                    label.setSelected(false);
                                    labelLists.remove(tab.getCode() + "-" + label.getText().toString());
                                    Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                                    selectTab.remove(tab);
                                    Log.e("rcw", "selectTab=" + selectTab.size());
                                    Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                                    selectLabel.remove(label);
                                }else {
                                    label.setSelected(false);
                                    labelLists.remove(tab.getCode() + "-" + label.getText().toString());
                                    Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                                    selectTab.remove(tab);
                                    Log.e("rcw", "selectTab=" + selectTab.size());
                                    Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                                    selectLabel.remove(label);
                                }
                            } else {
                                label.setSelected(false);
                                labelLists.remove(tab.getCode() + "-" + label.getText().toString());
                                Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                                selectTab.remove(tab);
                                Log.e("rcw", "selectTab=" + selectTab.size());
                                Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                                selectLabel.remove(label);
                            }
                        } else {
                            // The count checked is labelLists' size after the placeholders were
                            // stripped above. When it equals selectLimit (5 by default), the label
                            // stays unselected and the callback fires instead. Example: after five
                            // picks, a sixth click calls selectLimit().
                            if (isLimit) {
                                if (selectLimit == labelLists.size()) {
                                    maxSelectLimit.selectLimit();
                                } else {
                                    label.setSelected(true);
                                    labelLists.add(tab.getCode() + "-" + label.getText().toString());
                                    Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                                    selectTab.add(tab);
                                    Log.e("rcw", "selectTab=" + selectTab.size());
                                    Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                                    selectLabel.add(label);
                                }
                            } else {
                                label.setSelected(true);
                                labelLists.add(tab.getCode() + "-" + label.getText().toString());
                                Log.e("rcw", "labelLists=" + String.valueOf(labelLists));
                                selectTab.add(tab);
                                Log.e("rcw", "selectTab=" + selectTab.size());
                                Log.e("rcw", "selectTab=" + String.valueOf(selectTab));
                                selectLabel.add(label);
                            }
                        }
                        model.setLabels(selectTab);
                    }
                });
            }
        }
        // Hands the shared selectTab list to the model once the group is built, so later clicks
        // are visible through the model too.
        model.setLabels(selectTab);
    }

    //默认第一个被选中
    private boolean setDefaultFirst(FilterBean model, boolean isContained, List<FilterBean.TableMode> tabs, int k, FilterBean.TableMode tab, TextView label) {
        // Reference equality: the model's current tab counts only if it is the very same object as
        // one in this group.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i) == model.getTab()) {
                isContained = true;
            }
        }
        // Only for the first tab, and only when the model's tab is not one of this group's tabs;
        // the model is then pointed at tab, so the check right after the call in addSingleTabs
        // also records it in labelLists.
        if (k == 0 && !isContained && defaultFirst) {
            label.setSelected(true);
            model.setTab(tab);
        }
        return isContained;
    }

    /**
     * Styles one label, adds it at column k % columnCount of the current row, then pre-selects it
     * if any selectTab entry has the same code, ignoring case. The id is k, so ids repeat across
     * groups.
     */
    private void setLabel(int k, FilterBean.TableMode tab, TextView label) {
        label.setTextColor(context.getResources().getColorStateList(labelTextColor));
        label.setBackgroundDrawable(context.getResources().getDrawable(labelBg));
        label.setId(k);
        label.setTextSize(12);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER);
        label.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        int result = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        // Vertical padding only; the width comes from the equal-weight column spec.
        label.setPadding(0, result, 0, result);
        addView(label, getItemLayoutParams(k, row));
        // Tag 1 means unselected for the multi-mode clear-all toggle.
        label.setTag(1);
        if (selectTab != null && selectTab.size() > 0) {
            for (FilterBean.TableMode tab1 : selectTab) {
                if (tab1.getCode().equalsIgnoreCase(tab.getCode())) {
                    label.setSelected(true);
                }
            }
        }
        label.setText(tab.name);
        this.invalidate();
    }

    //单标签
    private void addSingleTabs(final FilterBean model, final int labelIndex) {
        List<FilterBean.TableMode> tabs = model.getTabs();
        for (int k = 0; k < tabs.size(); k++) {
            if (k % columnCount == 0) {
                row++;
            }
            final FilterBean.TableMode tab = tabs.get(k);
            final TextView label = new TextView(context);
            setLabel(k, tab, label);
            // Runs before the match below, so a default first selection is both shown and written
            // into labelLists.
            setDefaultFirst(model, false, tabs, k, tab, label);

            // Records the group's current tab in labelLists as typeName-name.
            if (tabs.get(k) == model.getTab()) {
                label.setSelected(true);
                labelLists.add(model.getTypeName() + "-" + tab.name);
            }
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the already chosen tab does nothing, so once a tab is chosen in
                    // single mode a click cannot clear it.
                    if (tab != model.getTab()) {
                        Log.e("rcw", "index--->" + getIndex(model, labelIndex));
                        // getIndex must run before setTab, because it locates the child of the
                        // previously chosen tab so that it can be deselected.
                        getChildAt(getIndex(model, labelIndex)).setSelected(false);
                        model.setTab(tab);
                        label.setSelected(true);
                        selectLabel.add(label);
                        String labelText = label.getText().toString();
                        int position = -1;
                        // Finds the last entry whose text contains the type name, a substring
                        // test, and replaces it in place so the group keeps its slot in
                        // labelLists.
                        for (int i = 0; i < labelLists.size(); i++) {
                            if (labelLists.get(i).contains(model.getTypeName())) {
                                position = i;
                            }
                        }
                        if (position != -1) {
                            labelLists.remove(position);
                            labelLists.add(position, model.getTypeName() + "-" + labelText);
                        }
                        // recordStatus repeats the lookup from the front and appends when no entry
                        // matched, so a group with no recorded selection gains one here.
                        recordStatus(labelText, position, model);
                        Log.e("rcw", "labelText--->" + model.getTypeName() + "-" + labelText);
                    }
                }
            });
        }
    }

    /**
     * 记录选中状态
     */
    private void recordStatus(String labelText, int position, FilterBean model) {
        // Keeps one entry per group: replaces the first entry containing the type name, or appends
        // one. Example: labelLists [A-x, B-y], type B, labelText z gives [A-x, B-z].
        if (labelLists.size() != 0) {
            int pos = -1;
            for (int i = 0; i < labelLists.size(); i++) {
                if (labelLists.get(i).contains(model.getTypeName())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                labelLists.remove(pos);
                labelLists.add(pos, model.getTypeName() + "-" + labelText);
            } else {
                labelLists.add(model.getTypeName() + "-" + labelText);
            }
        } else {
            labelLists.add(model.getTypeName() + "-" + labelText);
        }
    }

    private LayoutParams getItemLayoutParams(int i, int row) {
        // Weight 1 on both specs with width 0 makes the columns share the row width equally.
        // Example: with 3 columns, tab 4 lands in column 1 of the caller's current row.
        Spec rowspec = spec(row, 1f);
        Spec columnspec = spec(i % columnCount, 1f);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowspec, columnspec);
        params.width = 0;
        params.height = LayoutParams.WRAP_CONTENT;
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        return params;
    }

    /**
     * 获取当前选中标签的位置，从而改变样式
     */
    private int getIndex(FilterBean model, int labelIndex) {
        // The result goes to getChildAt in the click handler. Each earlier group adds its tab
        // count, then the current tab's position in this group is added. Example:
        // group 0 holds 4 tabs, labelIndex is 1 and the current tab is at position 1: 4 + 1 = 5.
        int index = 0;
        for (int i = 0; i < labelIndex; i++) {
            index = index + listData.get(i).getTabs().size();
        }
        FilterBean.TableMode tabCur = model.getTab();
        index = index + model.getTabs().indexOf(tabCur);
        return index;
    }

    /**
     * 获取当前页需要的行数
     */
    public int getTabRowCount() {
        // Sums, per group, one extra row plus the group's rows rounded up, then adds three spare
        // rows. Example: 4 columns and groups of 5 and 3 tabs give (1+1+1)+(1+0+1)+3 = 8, while
        // the labels fill 3 rows. A columnCount of 0 throws ArithmeticException.
        int row = 0;
        for (FilterBean model : listData) {
            row++;
            int count = model.getTabs().size();
            int columnCount = this.columnCount;
            int addRow = (count % columnCount > 0) ? 1 : 0;
            row = row + count / columnCount + addRow;
        }
        //额外预留三行
        row = row + 3;
        return row;
    }

    /**
     * 设置列数
     */
    @Override
    public void setColumnCount(int columnCount) {
        // Stores the value without calling super; setGridData reads it, so it must be set first.
        this.columnCount = columnCount;
    }

    /**
     * 当设置字体颜色的时候必须用到R.color.id类型
     */
    public void setLabelColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    /**
     * 设置背景,必须是selector中的
     */
    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    /**
     * 设置是否支持多标签，默认是单标签
     */
    public void setMulEnable(boolean mulEnable) {
        this.mulEnable = mulEnable;
    }

    /**
     * Read by setDefaultFirst while single-mode labels are added, so it must be set before
     * setGridData.
     */
    public void setDefaultFirst(boolean defaultFirst) {
        this.defaultFirst = defaultFirst;
    }

    public ArrayList<String> getLabelData() {
        // A placeholder is added only when setMultiArea never ran; the language preference is
        // matched by substring, and any other value adds nothing. Each call appends to the live
        // list it returns.
        if (language.contains("cn")) {
            if (selectTab == null) {
                labelLists.add("-全部节日");
            }
        } else if (language.contains("en")) {
            if (selectTab == null) {
                labelLists.add("-None");
            }
        } else if (language.contains("kr")) {
            if (selectTab == null) {
                labelLists.add("-None");
            }
        }
        return labelLists;
    }

    /**
     * Implemented by the caller to react when a multi-mode pick is refused because selectLimit has
     * been reached.
     */
    public interface MaxSelectLimit{
        void selectLimit();
    }

    /**
     * 清除选中状态
     */
    public void resetData() {
        // Deselects every label recorded as selected, then empties the shared selectTab and
        // labelLists; selectTab must be non-null, so this needs setMultiArea first.
        for (int k = 0; k < selectLabel.size(); k++) {
            selectLabel.get(k).setSelected(false);
        }
        selectTab.clear();
        labelLists.clear();
    }

    /**
     * 达到最大可选数时的回调
     */
    public void setMaxSelectLimit(MaxSelectLimit maxSelectLimit) {
        this.maxSelectLimit = maxSelectLimit;
    }
}
