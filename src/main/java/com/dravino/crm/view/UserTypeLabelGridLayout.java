/*
 * Lays out the tabs of each FilterBean as toggleable text labels in a grid and tracks which tabs
 * are selected. The caller sets the column count, enables multi-select with setMulEnable(true),
 * supplies the shared selection list through setMultiArea, then calls setGridData. setGridData
 * sizes the grid and builds one label per tab through mulAddTabs and setLabel. Every bean and
 * every click handler write into one shared selectTab list plus a parallel list of "code-name"
 * strings, and each click passes that list to the listener.
 */
package com.dravino.crm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dravino.crm.R;
import com.dravino.crm.bean.FilterBean;
import com.dravino.crm.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserTypeLabelGridLayout extends GridLayout {
    private OnItemClickListener mOnItemClickListener;
    private int columnCount;
    private int labelTextColor = R.color.color_popup;

    private List<TextView> selectLabel;
    private List<FilterBean> listData;

    private int labelBg = R.drawable.flow_popup;
    private List<FilterBean.TableMode> selectTab;
    private int row = -1;

    private List<String> labelLists = new ArrayList<> ();
    private Context context;
    String language;
    Locale locale;

    public UserTypeLabelGridLayout(Context context) {
        super(context);
        selectLabel = new ArrayList<>();
        this.context=context;
        locale=context.getResources().getConfiguration().locale;
        language=locale.getLanguage();
        // The stored language preference replaces the locale language read just above.
        language= SharePreferenceUtils.getLanguage(context,"language");
    }

    public UserTypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectLabel = new ArrayList<>();
        this.context=context;
        locale=context.getResources().getConfiguration().locale;
        language=locale.getLanguage();
        language= SharePreferenceUtils.getLanguage(context,"language");
    }

    public UserTypeLabelGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectLabel = new ArrayList<>();
        this.context=context;
        locale=context.getResources().getConfiguration().locale;
        language=locale.getLanguage();
        language= SharePreferenceUtils.getLanguage(context,"language");
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later toggles change it in place. This
     * must be called before setGridData: building the labels calls selectTab.add and reads
     * selectTab when matching codes.
     */
    public void setMultiArea(List<FilterBean.TableMode> selectTab){
        this.selectTab=selectTab;
        for(FilterBean.TableMode tableMode:selectTab){
            labelLists.add(tableMode.getCode()+"-"+tableMode.getName());
        }
    }

    public void setGridData(List<FilterBean> listData) {
        this.listData = listData;
        // This class's setColumnCount only stores the field and does not pass it to GridLayout, so
        // the columns come from the specs in getItemLayoutParams. columnCount must be non-zero
        // before this call, because the row count and positions divide by it.
        setColumnCount(columnCount);
        setRowCount(getTabRowCount());


        for (int i = 0; i < listData.size(); i++) {
            // With mulEnable false, no labels are built; only the row count is set.
            if (mulEnable){
                mulAddTabs(listData.get(i));
            }
        }
    }

    private boolean mulEnable=false;

    /**
     * The row field starts at -1 and keeps its value across beans, so each bean's tabs continue
     * below the previous bean's tabs.
     */
    private void mulAddTabs(FilterBean model){
        List<FilterBean.TableMode> mList = model.getTabs();
        for (int i = 0; i < mList.size(); i++) {

            // A new row starts at each multiple of columnCount. With 4 columns, tabs 0 to 3 go to
            // one row and tab 4 starts the next.
            if (i % columnCount == 0){
                ++row;
            }
            final FilterBean.TableMode tab = mList.get(i);

            final TextView labelView = new TextView(context);
            setLabel(i,tab,labelView);

            if (model.getLabels() !=  null ){
                for (int j = 0; j <model.getLabels().size(); j++){
                    // Tabs are compared by reference, so only the same objects count as
                    // preselected.
                    if (tab == model.getLabels().get(j)){
                        labelView.setSelected(true);
                        // When the bean's labels list is not the shared list, the match is copied
                        // into the shared list.
                        if (model.getLabels() != selectTab) selectTab.add(tab);
                        labelLists.add(tab.getCode()+"-"+tab.name);
                        selectLabel.add(labelView);
                    }
                }
            }

            labelView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (labelView.isSelected()){
                        labelView.setSelected(false);
                        // Removes the first string equal to code plus the label's current text.
                        labelLists.remove(tab.getCode()+"-"+labelView.getText().toString());
                        Log.e("rcw","labelLists="+labelLists);
                        selectTab.remove(tab);
                        Log.e("rcw","selectTab="+selectTab.size());
                        Log.e("rcw","selectTab="+selectTab);
                        selectLabel.remove(labelView);
                    }else {
                        labelView.setSelected(true);
                        labelLists.add(tab.getCode()+"-"+labelView.getText().toString());
                        Log.e("rcw","labelLists="+labelLists);
                        selectTab.add(tab);
                        Log.e("rcw","selectTab="+selectTab.size());
                        Log.e("rcw","selectTab="+selectTab);
                        selectLabel.add(labelView);
                    }
                    // The bean now points at the shared list, so the listener gets every selected
                    // tab and not just this bean's.
                    model.setLabels(selectTab);
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(model.getLabels());
                }
            });
        }
        // After building, every bean's labels refer to the same selectTab list.
        model.setLabels(selectTab);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(List<FilterBean.TableMode> label);
    }

    private void setLabel(final int index,FilterBean.TableMode tableMode, final TextView labelView) {
        labelView.setTextColor(context.getResources().getColorStateList(labelTextColor));

            labelView.setBackgroundDrawable(context.getResources().getDrawable(labelBg));

        // The id is the index within one bean, so labels of different beans can have the same id.
        labelView.setId(index);

        labelView.setSingleLine(true);
        labelView.setTextSize(12);
        labelView.setGravity(Gravity.CENTER);

        labelView.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_3);

        labelView.setPadding(padding, padding,
                padding, padding);

        addView(labelView, getItemLayoutParams(index,row));





        // For the first tab, an existing selection clears its selected state. mulAddTabs can
        // select it again afterwards if the tab is in the bean's labels.
        if (index == 0){
            if(labelLists!=null&&labelLists.size()>0){
                labelView.setTag(1);
                labelView.setSelected(false);
            }
        }else {
            labelView.setTag(1);
            if (selectTab != null && selectTab.size() > 0) {
                for (FilterBean.TableMode tab : selectTab) {
                    // Codes match without regard to case. For example, a selected tab with code
                    // "ab" selects a label whose code is "AB".
                    if (tab.getCode().equalsIgnoreCase(tableMode.getCode())) {
                        labelView.setSelected(true);
                    }
                }
            }
        }
        labelView.setText(tableMode.name);
        invalidate();


    }

    private GridLayout.LayoutParams getItemLayoutParams(int position,int row) {
        Spec r = spec(row, 1.0f);
        Spec c = spec(position % columnCount, 1.0f);
        GridLayout.LayoutParams itemLp = new GridLayout.LayoutParams(r, c);
        // Width 0, together with the column weight of 1.0, makes the columns share the row width
        // equally.
        itemLp.width = 0;
        itemLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemLp.topMargin=context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        itemLp.rightMargin=context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        return itemLp;
    }


    /**
     * Counts one row per bean plus the rows its tabs fill, rounded up, then adds 3. For example,
     * with 4 columns and beans of 5 and 3 tabs, the count is (1+2) + (1+1) + 3 = 8.
     */
    public int getTabRowCount(){
        int count =0;
        for (FilterBean bean:listData){
            count++;
            int cLike = bean.getTabs().size();
            count = count+(cLike / columnCount + (cLike % columnCount > 0 ? 1 : 0));
        }
        int unit = 3;
        count = count+unit;

        return count;
    }

    @Override
    public void setColumnCount(int columnCount) {
        this.columnCount=columnCount;
    }

    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    public void setMulEnable(boolean mulEnable) {
        this.mulEnable = mulEnable;
    }
}
