/*
 * Shows the right-hand list of a drop-down menu as sub-areas and keeps one selected entry, whose
 * index is held in mSelectedPos. A tap moves the selection flag to the tapped item and redraws the
 * list. It then posts a DISSMISSPOP BusEntity on EventBus carrying the item's code and name. The
 * adapter registers itself on EventBus in its constructor, registers again on attach if needed,
 * and unregisters on detach from the RecyclerView.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GlobalConditionBean;
import com.dravino.johomeweitao.viewholder.DropMenuRightListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalDropMenuListRightAdapter extends BaseListAdapter<GlobalConditionBean.DataBean.SubArea> {

    /**
     * Index of the selected item, starting at 0. Binding a selected row updates it, and a tap uses
     * it to clear the old selection.
     */
    private int mSelectedPos = 0;

    public GlobalDropMenuListRightAdapter(Context context) {
        super(context);

        EventBus.getDefault().register(this);

        // Keeps the last selected index among any items present at construction.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropMenuRightListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_right_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        GlobalConditionBean.DataBean.SubArea subArea = listData.get(position);
        ((DropMenuRightListItemViewHolder) holder).tv_name.setText(subArea.getName());

        if (subArea.isSelected()) {
            //选中
            mSelectedPos = position;

            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(Color.parseColor("#58b2f6"));
        } else {
            //未选中
            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(Color.parseColor("#999999"));
        }

        ((DropMenuRightListItemViewHolder) holder).tv_name.setOnClickListener(new View.OnClickListener() {
            // A tap on an item with code 7 and name "A" posts the string "7_A" together with the
            // fixed number 11.
            @Override
            public void onClick(View view) {
                //如果之前已经有选中项 则先取消
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                // The old entry is cleared before the new one is set, so tapping the item that is
                // already selected leaves it selected.
                listData.get(mSelectedPos).setSelected(true);
                //刷新列表
                notifyDataSetChanged();

                //发送当前选中项
                EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listData.get(position).getCode() + "_" + listData.get(position).getName(), 11));
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor has already registered, and EventBus throws when a subscriber registers
        // twice. The check avoids that on the first attach and registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The same listener instance that attach added is removed here, so paired attach and
        // detach calls leave no listener behind.
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {


    }


    @Override
    public int getLayoutId() {
        return 0;
    }

}
