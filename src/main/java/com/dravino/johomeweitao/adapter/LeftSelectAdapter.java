/*
 * Left-hand list of a two-level area picker: one row per top-level area, with the selected row
 * highlighted. On tap it moves the selection and posts a SHOWRIGHTLIST event over EventBus
 * carrying the area's code and sub-items. The selection lives both in each item's selected flag
 * and in mSelectedPos, which the constructor and each bind refresh from those flags. The adapter
 * registers with the default EventBus when built or attached and unregisters when detached. Taps
 * are refused while codeList holds any codes.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.viewholder.DropMenuListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeftSelectAdapter extends BaseListAdapter<Collection> {
    private int mSelectedPos = 0;
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeanList;
    ConditionListBean.DataBean.BcAreasBean bcAreasBean = null;
    public List<String> codeList = new ArrayList<>();

    public LeftSelectAdapter(Context context, Collection dataOrigin) {
        super(context);
        // Registers at construction; onAttachedToRecyclerView registers again only if a detach has
        // undone this.
        EventBus.getDefault().register(this);
        if (dataOrigin != null && dataOrigin.size() > 0) {
            // dataOrigin must be a List of BcAreasBean. If several items are flagged selected, the
            // loop keeps the last one.
            bcAreasBeanList = (List<ConditionListBean.DataBean.BcAreasBean>) dataOrigin;
            for (int i = 0; i < bcAreasBeanList.size(); i++) {
                if (bcAreasBeanList.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropMenuListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int currentPosition) {

        if (!(holder instanceof DropMenuListItemViewHolder)) {
            return;
        }
        // bcAreasBean is overwritten on every bind, so after a pass it holds the last row bound.
        bcAreasBean = bcAreasBeanList.get(currentPosition);
        String showText = "";
        // Languages other than en, kr or cn leave the row text empty.
        if (language.contains("en") || language.contains("kr")) {
            showText = bcAreasBean.getName();
        } else if (language.contains("cn")) {
            showText = bcAreasBean.getChinese();
        }
        if (bcAreasBean.isSelected()) {
            // Keeps mSelectedPos in step with the flags as rows are bound.
            mSelectedPos = currentPosition;
            ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(mContext.getColor(R.color.color_58b2f6));
        } else {
            ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(mContext.getColor(R.color.color_999999));
        }

        ((DropMenuListItemViewHolder) holder).tv_name.setText(showText);
        ((DropMenuListItemViewHolder) holder).tv_name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        ((DropMenuListItemViewHolder) holder).tv_name.setOnClickListener(v -> {
            // While codeList is non-empty the selection is frozen and a tip toast is shown
            // instead.
            if (getCodeList().size() > 0) {
                ToastUtils.showShort(mContext.getString(R.string.string_evaluation_select_areas_tips));
                return;
            }
            // This only schedules a rebind. The flag changes below are already in place when rows
            // bind again, so the new colours appear.
            notifyDataSetChanged();
            //更换选中
            bcAreasBeanList.get(mSelectedPos).setSelected(false);
            // The old flag is cleared before the new one is set, so the previous row loses its
            // highlight.
            mSelectedPos = currentPosition;
            bcAreasBeanList.get(currentPosition).setSelected(true);
            if (bcAreasBeanList.get(currentPosition).getItems() != null && bcAreasBeanList.get(currentPosition).getItems().size() > 0) {
                LogUtils.customLog("一级菜单code:" + bcAreasBeanList.get(currentPosition).getCode());
                if (language.equalsIgnoreCase("en") || language.contains("kr")) {
                    // The payload joins code, label and position with underscores. For example,
                    // code c1, label n1 and position 3 give "c1_n1_3"; the sub-item list travels
                    // alongside.
                    EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(currentPosition).getCode() + "_" + bcAreasBeanList.get(currentPosition).getName() + "_" + currentPosition, bcAreasBeanList.get(currentPosition).getItems()));
                } else if (language.equalsIgnoreCase("cn")) {
                    // Here the language must equal "cn" (ignoring case) to send the getChinese()
                    // label; any other value posts nothing.
                    EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(currentPosition).getCode() + "_" + bcAreasBeanList.get(currentPosition).getChinese() + "_" + currentPosition, bcAreasBeanList.get(currentPosition).getItems()));
                }
            } else {
                // With no sub-items, only the bare code is sent, with a null item list.
                EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(currentPosition).getCode(), null));
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // EventBus rejects a second register of the same object, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        // Detaching unregisters; onAttachedToRecyclerView registers again if the adapter is
        // reused.
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }

    /**
     * Returns the live list, not a copy. Codes placed in it block area changes in the click
     * handler.
     */
    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }
}
