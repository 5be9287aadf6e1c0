/*
 * Backs a second-level drop-down list of DropMenuItemBean rows held in the inherited listData.
 * Binding picks each label from the inherited language string and colors the selected row. A click
 * moves the single selected flag, refreshes the list and posts a DISSMISSPOP BusEntity tagged 11
 * with the row's code and label. Bus registration follows the same constructor, detach and
 * reattach order as the first-level adapter.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.viewholder.DropMenuRightListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DropMenuListRightAdapter extends BaseListAdapter<ConditionListBean.DropMenuItemBean> {

    Context context;
    /**
     * Index of the flagged row; clicks clear the flag here before setting the new one.
     */
    private int mSelectedPos = 0;


    public DropMenuListRightAdapter(Context context) {
        super(context);
        this.context = context;
        EventBus.getDefault().register(this);

        // Finds the last flagged row only if listData already holds items when the adapter is
        // built; otherwise the index stays 0 until a selected row is bound.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder inflates its layout directly.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropMenuRightListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_right_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        ConditionListBean.DropMenuItemBean bean = listData.get(position);
        // Stays empty unless the language string contains "en", "kr" or "cn".
        String name = "";
        if (language.contains("en") || language.contains("kr")) {
            name = bean.getName();
        } else {
            if (language.contains("cn")) {
                name = bean.getChinese();
            }
        }
        ((DropMenuRightListItemViewHolder) holder).tv_name.setText(name);


        if (bean.isSelected()) {
            // Keeps the tracked index in sync with the data when a flagged row is bound.
            mSelectedPos = position;
            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(context.getColor(R.color.color_58b2f6));
        } else {
            ((DropMenuRightListItemViewHolder) holder).tv_name.setTextColor(context.getColor(R.color.color_999999));
        }
        // Copied into an effectively final local so the click lambda can capture the label.
        String finalName = name;
        ((DropMenuRightListItemViewHolder) holder).tv_name.setOnClickListener(view ->
                {
                    listData.get(mSelectedPos).setSelected(false);
                    mSelectedPos = position;
                    listData.get(mSelectedPos).setSelected(true);
                    notifyDataSetChanged();
                    // Posts code, underscore and the label shown, e.g. "B2_North", with 11 so the
                    // receiver can tell this list from the first-level ones.
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listData.get(position).getCode() + "_" + finalName, 11));

                }
        );
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers again only after a detach has unregistered; registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(final BusEntity event) {


    }
}
