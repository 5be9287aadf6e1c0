/*
 * Shows one drop-down filter list of school conditions (area, school class or school type, picked
 * by the type passed in) and tracks which single row is selected. The constructor casts the given
 * collection to the list for that type and records the flagged row in mSelectedPos. Binding
 * colours each row by its selected flag and labels it by the inherited language string. A tap
 * moves the flag to the tapped row and posts a DISSMISSPOP BusEntity carrying "key_label" and the
 * type. The adapter registers on the default EventBus when built and whenever it is attached to a
 * RecyclerView, and unregisters on detach.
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
import com.dravino.johomeweitao.bean.SchoolConditionBean;
import com.dravino.johomeweitao.bean.SchoolConditionBean.DataBean.AreasBean;
import com.dravino.johomeweitao.bean.SchoolConditionBean.DataBean.SchoolClassBean;
import com.dravino.johomeweitao.bean.SchoolConditionBean.DataBean.SchoolTypeBean;
import com.dravino.johomeweitao.viewholder.DropMenuListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.dravino.johomeweitao.viewholder.TextViewHolder;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DropMenuSchoolListAdapter extends BaseListAdapter<Collection> {
    /**
     * Only the list matching type is filled by the constructor; the other two stay null unless set
     * elsewhere, so binding with another type would fail.
     */
    List<SchoolConditionBean.DataBean.AreasBean> areasBeanList;
    List<SchoolConditionBean.DataBean.SchoolClassBean> schoolClassBeanList;
    List<SchoolConditionBean.DataBean.SchoolTypeBean> schoolTypeBeanList;

    public List<SchoolConditionBean.DataBean.SchoolTypeBean> getSchoolTypeBeanList() {
        return schoolTypeBeanList;
    }

    /**
     * Replaces the type 2 list without changing mSelectedPos, so the old index may point past the
     * new list's end.
     */
    public void setSchoolTypeBeanList(List<SchoolConditionBean.DataBean.SchoolTypeBean> schoolTypeBeanList) {
        this.schoolTypeBeanList = schoolTypeBeanList;
    }

    /**
     * Chooses the list and labels used everywhere: 0 areas, 1 school classes, 2 school types.
     */
    int type;

    /**
     * Index of the row whose selected flag is set. A click clears the flag at this index before
     * setting the new one, so it must stay within the list's bounds.
     */
    private int mSelectedPos = 0;
    /**
     * Holds the area bound last; it is overwritten on each type 0 bind.
     */
    SchoolConditionBean.DataBean.AreasBean areasBean = null;

    /**
     * @param context
     * @param dataList
     * @param type     0 地区
     *                 1 学校类别
     *                 2 学校类型
     */
    public DropMenuSchoolListAdapter(Context context, Collection dataList, int type) {
        super(context);
        // EventBus rejects a second register of the same object, which is why
        // onAttachedToRecyclerView checks isRegistered first.
        EventBus.getDefault().register(this);
        this.type = type;
        // With a null or empty collection no list is assigned and mSelectedPos stays 0.
        if (dataList != null && dataList.size() > 0) {
            if (type == 0) {
                areasBeanList = (List<AreasBean>) dataList;
                // If several rows are flagged the last one wins; if none is, mSelectedPos stays 0.
                // For example, with flags false, true, false, true it ends at 3.
                for (int i = 0; i < areasBeanList.size(); i++) {
                    if (areasBeanList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
            if (type == 1) {
                schoolClassBeanList = (List<SchoolClassBean>) dataList;
                for (int i = 0; i < schoolClassBeanList.size(); i++) {
                    if (schoolClassBeanList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }

                }
            }
            if (type == 2) {
                schoolTypeBeanList = (List<SchoolTypeBean>) dataList;
                for (int i = 0; i < schoolTypeBeanList.size(); i++) {
                    if (schoolTypeBeanList.get(i).isSelected()) {
                        mSelectedPos = i;
                    }

                }
            }

        }
    }


    /**
     * Returns 0; the row layout is inflated directly in onCreateViewHolder instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets a DropMenuListItemViewHolder, whatever viewType is.
        return new DropMenuListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_list, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof DropMenuListItemViewHolder) {
            java.lang.String text = "";
            boolean selected = false;

            // Each type reads a different getter pair for its label: areas use name or Chinese,
            // the two school lists use other or value.
            if (type == 0) {
                areasBean = areasBeanList.get(position);

                // "en" and "kr" share the same label field. A language string with none of the
                // three codes leaves text as "".
                if (language.contains("en") || language.contains("kr")) {
                    text = areasBean.getName();
                } else if (language.contains("cn")) {
                    text = areasBean.getChinese();
                }

                selected = areasBean.isSelected();

            }

            if (type == 1) {

                SchoolClassBean schoolClassBean = schoolClassBeanList.get(position);

                if (language.contains("en") || language.contains("kr")) {
                    text = schoolClassBean.getOther();
                } else if (language.contains("cn")) {
                    text = schoolClassBean.getValue();
                }

                selected = schoolClassBean.isSelected();

            }

            if (type == 2) {

                SchoolTypeBean schoolTypeBean = schoolTypeBeanList.get(position);

                if (language.contains("en") || language.contains("kr")) {
                    text = schoolTypeBean.getOther();
                } else if (language.contains("cn")) {
                    text = schoolTypeBean.getValue();
                }

                selected = schoolTypeBean.isSelected();

            }

            // Rebinding a flagged row also resyncs mSelectedPos to it, so the index follows the
            // data after the list changes.
            if (selected) {
                mSelectedPos = position;
                ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(Color.parseColor("#58b2f6"));
            } else {
                ((DropMenuListItemViewHolder) holder).tv_name.setTextColor(Color.parseColor("#999999"));

            }
            ((DropMenuListItemViewHolder) holder).tv_name.setText(text);
            ((DropMenuListItemViewHolder) holder).tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Redraws every row so the colours follow the flags changed below.
                    notifyDataSetChanged();
                    if (type == 0) {
                        // Clears the old row before flagging the new one, so at most one area is
                        // selected. For example, with row 2 flagged and row 3 tapped, row 2
                        // becomes false, mSelectedPos becomes 3 and row 3 becomes true.
                        areasBeanList.get(mSelectedPos).setSelected(false);
                        mSelectedPos = position;
                        areasBeanList.get(mSelectedPos).setSelected(true);

                        // The posted payload joins code and the shown label with "_". For example,
                        // code 11 and name A give "11_A", sent with type 0.
                        if (language.contains("en") || language.contains("kr")) {
                            // en / kr
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, areasBeanList.get(position).getCode() + "_" + areasBeanList.get(position).getName(), 0));
                        } else if (language.contains("cn")) {
                            // zh
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, areasBeanList.get(position).getCode() + "_" + areasBeanList.get(position).getChinese(), 0));
                        }
                    }
                    // School classes post their key, not a code, and pass 1 as the type.
                    if (type == 1) {
                        schoolClassBeanList.get(mSelectedPos).setSelected(false);
                        mSelectedPos = position;
                        schoolClassBeanList.get(mSelectedPos).setSelected(true);

                        if (language.contains("en") || language.contains("kr")) {
                            // en / kr
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, schoolClassBeanList.get(position).getKey() + "_" + schoolClassBeanList.get(position).getOther(), 1));
                        } else if (language.contains("cn")) {
                            // zh
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, schoolClassBeanList.get(position).getKey() + "_" + schoolClassBeanList.get(position).getValue(), 1));
                        }
                    }
                    // School types follow the same pattern with key and type 2.
                    if (type == 2) {
                        schoolTypeBeanList.get(mSelectedPos).setSelected(false);
                        mSelectedPos = position;
                        schoolTypeBeanList.get(mSelectedPos).setSelected(true);

                        if (language.contains("en") || language.contains("kr")) {
                            // en / kr
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, schoolTypeBeanList.get(position).getKey() + "_" + schoolTypeBeanList.get(position).getOther(), 2));
                        } else if (language.contains("cn")) {
                            // zh
                            EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, schoolTypeBeanList.get(position).getKey() + "_" + schoolTypeBeanList.get(position).getValue(), 2));
                        }
                    }
                }
            });
        } else if (holder instanceof TextViewHolder) {
            // This branch always reads the type 2 list and labels rows with getValue only,
            // whatever the language. Selected and unselected rows get their own background and
            // text colours.
            SchoolTypeBean schoolTypeBean = schoolTypeBeanList.get(position);
            if (schoolTypeBean.isSelected()) {
                mSelectedPos = position;
                ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
                ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));

            } else {
                ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
                ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#595959"));
            }
            ((TextViewHolder) holder).tv_view.setText(schoolTypeBean.getValue());
            ((TextViewHolder) holder).tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same move of the selected flag as in the list rows, then a post with key,
                    // value and type 2.
                    notifyDataSetChanged();
                    schoolTypeBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = position;
                    schoolTypeBeanList.get(mSelectedPos).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, schoolTypeBeanList.get(position).getKey() + "_" + schoolTypeBeanList.get(position).getValue(), 2));
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor has already registered, so this only re-registers after an earlier
        // detach has unregistered the adapter.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Hooks the listener to the RecyclerView view itself; onDetachedFromRecyclerView removes
        // it again.
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        // After this the adapter no longer receives bus events until it is attached to a
        // RecyclerView again.
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity e) {

    }

}
