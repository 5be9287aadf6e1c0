/*
 * Backs one drop-down filter list whose row bean is chosen by the type argument: areas (0),
 * new-house status (1), price (2), date (3) or default order (4). The constructor casts the shared
 * collection to the matching list and finds its selected row. Binding picks a label from the
 * inherited language string and colors the selected row. A click moves the single selected flag
 * and posts a BusEntity on the default EventBus: SHOWRIGHTLIST for areas, carrying any sub-items,
 * and DISSMISSPOP for the others. The adapter registers with the bus in the constructor,
 * unregisters on detach from its RecyclerView and registers again on reattach.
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
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.viewholder.DropMenuListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DropMenuListAdapter extends BaseListAdapter<Collection> {
    /**
     * Fixed at construction; every branch in binding and clicking tests it, and a value outside
     * 0–4 leaves rows with an empty label and clicks with no effect.
     */
    int type;
    /**
     * Index of the row whose flag is set; a click clears the flag at this index before setting the
     * new one, so it must match the data or two rows end up selected.
     */
    private int mSelectedPos = 0;
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeanList;
    List<ConditionListBean.DataBean.NewHouseStatusBean> newHouseStatus;
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeanList;
    List<ConditionListBean.DataBean.ListDateBean> listDate;
    List<ConditionListBean.DefaultOrder> defaultOrderList;
    /**
     * Holds the area bean most recently bound; binding for type 0 reuses it instead of a local.
     */
    ConditionListBean.DataBean.BcAreasBean bcAreasBean = null;

    public DropMenuListAdapter(Context context, Collection data, int type) {
        super(context);
        EventBus.getDefault().register(this);
        this.type = type;

        // For null or empty data every list stays null, and mSelectedPos stays 0.
        if (data != null && data.size() > 0) {
            if (type == 0) {
                // Unchecked cast; the caller must pass a List whose element type matches type, or
                // the first get below throws ClassCastException.
                bcAreasBeanList = (List<ConditionListBean.DataBean.BcAreasBean>) data;
                for (int i = 0; i < bcAreasBeanList.size(); i++) {
                    // No break, so if several rows are flagged the last one wins, e.g. flags at 1
                    // and 3 leave mSelectedPos at 3; with none flagged it stays 0.
                    if (bcAreasBeanList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
            if (type == 1) {
                newHouseStatus = (List<ConditionListBean.DataBean.NewHouseStatusBean>) data;
                for (int i = 0; i < newHouseStatus.size(); i++) {
                    if (newHouseStatus.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
            if (type == 2) {
                listPriceBeanList = (List<ConditionListBean.DataBean.ListPriceBean>) data;

                for (int i = 0; i < listPriceBeanList.size(); i++) {
                    if (listPriceBeanList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
            if (type == 3) {
                listDate = (List<ConditionListBean.DataBean.ListDateBean>) data;

                for (int i = 0; i < listDate.size(); i++) {
                    if (listDate.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
            if (type == 4) {
                defaultOrderList = (List<ConditionListBean.DefaultOrder>) data;

                for (int i = 0; i < defaultOrderList.size(); i++) {
                    if (defaultOrderList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }

        }


    }


    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder below inflates the row layout itself.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DropMenuListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        if (holder instanceof DropMenuListItemViewHolder) {
            // Stays empty when the language string contains none of "en", "kr" or "cn".
            String name = "";
            boolean isSelected = false;
            if (type == 0) {
                bcAreasBean = bcAreasBeanList.get(position);

                // The "en" and "kr" tests come first, so a language string containing both "en"
                // and "cn" shows the name, not the Chinese text.
                if (language.contains("en") || language.contains("kr")) {
                    name = bcAreasBean.getName();
                } else {
                    if (language.contains("cn")) {
                        name = bcAreasBean.getChinese();
                    }
                }
                isSelected = bcAreasBean.isSelected();

            }
            if (type == 1) {
                ConditionListBean.DataBean.NewHouseStatusBean bean = newHouseStatus.get(position);

                if (language.contains("en") || language.contains("kr")) {
                    name = bean.getOther();
                } else {
                    if (language.contains("cn")) {
                        name = bean.getValue();
                    }
                }
                isSelected = bean.isSelected();
            }
            if (type == 2) {
                ConditionListBean.DataBean.ListPriceBean bean = listPriceBeanList.get(position);
                if (language.contains("en") || language.contains("kr")) {
                    name = bean.getOther();
                } else {
                    if (language.contains("cn")) {
                        name = bean.getValue();
                    }
                }
                isSelected = bean.isSelected();
            }
            if (type == 3) {
                ConditionListBean.DataBean.ListDateBean bean = listDate.get(position);
                if (language.contains("en") || language.contains("kr")) {
                    name = bean.getOther();
                } else {
                    if (language.contains("cn")) {
                        name = bean.getValue();
                    }
                }
                isSelected = bean.isSelected();
            }
            // Order rows show getDefaultValue whatever the language.
            if (type == 4) {
                ConditionListBean.DefaultOrder bean = defaultOrderList.get(position);
                name = bean.getDefaultValue();
                isSelected = bean.isSelected();
            }
            if (isSelected) {
                // Resyncs the tracked index with the data each time a selected row is bound.
                mSelectedPos=position;
                ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(mContext.getColor(R.color.color_58b2f6));
            } else {
                ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(mContext.getColor(R.color.color_999999));
            }
            ((DropMenuListItemViewHolder) holder).tv_name.setText(name);

            ((DropMenuListItemViewHolder) holder).tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Called before the flags change; the rebind it requests runs on a later
                    // layout pass, so rows still show the new selection.
                    notifyDataSetChanged();

                    if (type == 0) {
                        // Clears the old row first; if mSelectedPos already equals position the
                        // row is cleared and then set again, so one flag remains.
                        bcAreasBeanList.get(mSelectedPos).setSelected(false);

                        mSelectedPos = position;

                        bcAreasBeanList.get(mSelectedPos).setSelected(true);


                        //判断 点击一级菜单后 二级菜单是否有数据

                        if (bcAreasBeanList.get(position).getItems() != null && bcAreasBeanList.get(position).getItems().size() > 0) {
                            // Logs the code of the clicked first-level area before its sub-list is
                            // posted.
                            LogUtils.customLog("一级菜单code:" + bcAreasBeanList.get(position).getCode());


                            // Unlike binding, clicking needs the language to equal "en" or "cn"
                            // ignoring case (or contain "kr"); for any other value the selection
                            // moves but nothing is posted.
                            if (language.equalsIgnoreCase("en") || language.contains("kr")) {
                                // The label is code, underscore, localized name, e.g. code "A1"
                                // named "Center" gives "A1_Center", and the sub-items travel with
                                // it.
                                EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(position).getCode() + "_" + bcAreasBeanList.get(position).getName(), bcAreasBeanList.get(position).getItems()));
                            } else if (language.equalsIgnoreCase("cn")) {
                                EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(position).getCode() + "_" + bcAreasBeanList.get(position).getChinese(), bcAreasBeanList.get(position).getItems()));
                            }

                        } else {
                            // An area with no sub-items posts only its bare code and null items.
                            EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(position).getCode(), null));
                        }


                    }

                    if (type == 1) {

                        newHouseStatus.get(mSelectedPos).setSelected(false);

                        mSelectedPos = position;

                        newHouseStatus.get(mSelectedPos).setSelected(true);
                        if (language.equalsIgnoreCase("en") || language.contains("kr")) {
                            // Posts "key_label" with 1 as the third argument so the receiver can
                            // tell which filter changed; price and date below post 2 and 3.
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, newHouseStatus.get(position).getKey() + "_" + newHouseStatus.get(position).getOther(), 1));
                        } else if (language.equalsIgnoreCase("cn")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, newHouseStatus.get(position).getKey() + "_" + newHouseStatus.get(position).getValue(), 1));
                        }
                    }
                    if (type == 2) {

                        listPriceBeanList.get(mSelectedPos).setSelected(false);

                        mSelectedPos = position;

                        listPriceBeanList.get(mSelectedPos).setSelected(true);

                        if (language.equalsIgnoreCase("en") || language.contains("kr")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listPriceBeanList.get(position).getKey() + "_" + listPriceBeanList.get(position).getOther(), 2));
                        } else if (language.equalsIgnoreCase("cn")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listPriceBeanList.get(position).getKey() + "_" + listPriceBeanList.get(position).getValue(), 2));
                        }
                    }
                    if (type == 3) {

                        listDate.get(mSelectedPos).setSelected(false);

                        mSelectedPos = position;

                        listDate.get(mSelectedPos).setSelected(true);

                        if (language.equalsIgnoreCase("en") || language.contains("kr")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listDate.get(position).getKey() + "_" + listDate.get(position).getOther(), 3));
                        } else if (language.equalsIgnoreCase("cn")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listDate.get(position).getKey() + "_" + listDate.get(position).getValue(), 3));
                        }
                    }
                    if (type == 4) {
                        defaultOrderList.get(mSelectedPos).setSelected(false);
                        mSelectedPos = position;

                        defaultOrderList.get(mSelectedPos).setSelected(true);
                        // Sort order posts only its orderBy value, with no label appended, and 4.
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, defaultOrderList.get(position).getOrderBy(), 4));

                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor has already registered, and EventBus rejects registering the same object
        // twice, so this only registers again after a detach.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        // Drops the bus's reference to this adapter once it leaves its RecyclerView;
        // onAttachedToRecyclerView registers it again.
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(final BusEntity event) {


    }


}
