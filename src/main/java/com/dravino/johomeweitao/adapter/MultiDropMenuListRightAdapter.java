/*
 * Drives the right-hand list of the map's multi-level area picker. Each row shows an area name in
 * the current language. Tapping a row flips a per-position checked flag in mSelectedPositions,
 * adds or removes the area's code in mList, and reports the change through the SelectArea
 * callback. resetArea clears both stores and redraws every row unchecked. The adapter joins the
 * default EventBus in its constructor and on attach, and leaves it on detach.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.viewholder.DropMenuRightListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图 多级右侧 地区查找 Adapter
 */

public class MultiDropMenuListRightAdapter extends BaseListAdapter<ConditionListBean.DropMenuItemBean> {

    Context context;
    /**
     * Index of the last listData item marked selected when the constructor ran, or 0 if none was.
     */
    private int mSelectedPos = 0;
    /**
     * Checked state keyed by position. Positions never set read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    /**
     * Codes of the checked areas. add appends even if the code is already present, and remove
     * drops only the first match.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    SelectArea selectArea;

    public MultiDropMenuListRightAdapter(Context context) {
        super(context);
        this.context = context;
        // This registers the adapter right away, so onAttachedToRecyclerView has to check
        // isRegistered before registering again.
        EventBus.getDefault().register(this);

        // The loop keeps overwriting mSelectedPos, so the last selected item wins.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }
    }

    /**
     * Records the state only. Callers must call notifyItemChanged themselves to redraw the row.
     */
    public void setItemChecked(int position, boolean isChecked, String code) {
        if (isChecked) {
            mList.add(code);
        } else {
            mList.remove(code);
        }
        mSelectedPositions.put(position, isChecked);
    }


    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }


    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropMenuRightListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_right_list, parent, false));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ConditionListBean.DropMenuItemBean smallBean = listData.get(position);
        String name = "";
        // A language containing "en" or "kr" uses getName, and one containing "cn" uses
        // getChinese. Any other language leaves the name empty.
        if (language.contains("en") || language.contains("kr")) {
            name = smallBean.getName();
        } else if (language.contains("cn")) {
            name = smallBean.getChinese();
        }
        final String finalName = name;
        ((DropMenuRightListItemViewHolder) holder).tv_name.setMaxLines(2);
        ((DropMenuRightListItemViewHolder) holder).tv_name.setEllipsize(TextUtils.TruncateAt.END);
        ((DropMenuRightListItemViewHolder) holder).tv_name.setText(name);
        ((DropMenuRightListItemViewHolder) holder).tv_name.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size. The else branch clears the icon so a reused row loses its old
        // check.
        if (isItemChecked(position)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_area_checked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((DropMenuRightListItemViewHolder) holder).tv_name.setCompoundDrawables(null, null, drawable, null);
            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(context.getColor(R.color.color_58b2f6));
        } else {
            ((DropMenuRightListItemViewHolder) holder).tv_name.setCompoundDrawables(null, null, null, null);
            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(context.getColor(R.color.color_999999));
        }
        ((DropMenuRightListItemViewHolder) holder).tv_name.setOnClickListener(view -> {
            // isChecked is the new state, read before the flip. Either branch ends with the
            // position flipped: a checked row becomes unchecked whether or not
            // smallBean.isSelected() is true.
            boolean isChecked = !isItemChecked(position);
            if (isItemChecked(position) && smallBean.isSelected()) {
                setItemChecked(position, false, smallBean.getCode());
                notifyItemChanged(position);
            } else {
                setItemChecked(position, isChecked, smallBean.getCode());
                notifyItemChanged(position);
            }
            // The callback receives the code, the name shown in this row and the new state. It
            // runs after the row is queued to redraw.
            selectArea.updateAreas(listData.get(position).getCode(), finalName, isChecked);
        });
    }

    public SelectArea getSelectArea() {
        return selectArea;
    }

    public void setSelectArea(SelectArea selectArea) {
        this.selectArea = selectArea;
    }

    /**
     * Clears both the codes and the checked positions, then redraws every row. It does not call
     * SelectArea.
     */
    public void resetArea() {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        if (mSelectedPositions != null && mSelectedPositions.size() > 0) {
            mSelectedPositions.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that collects the chosen areas. flag is true when an area becomes
     * checked.
     */
    public interface SelectArea {
        void updateAreas(String code, String name, boolean flag);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // EventBus throws if an object is registered twice, and the constructor has already
        // registered this one.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Added on every attach and removed in onDetachedFromRecyclerView, so each attach is
        // paired with exactly one removal.
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        // After this unregister, a later attach registers again through the isRegistered check
        // above.
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    /**
     * This empty handler lets the EventBus registration succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity myBus) {
    }
}
