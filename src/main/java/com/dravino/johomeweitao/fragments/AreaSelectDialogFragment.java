/*
 * A two-level area picker: the left list shows top-level areas, and the right list shows one
 * area's sub-areas, whose checked entries build a comma-separated label. onCreateView restores the
 * earlier pick from shared preferences and from the area list passed in the arguments, then
 * getData fills both lists. A SHOWRIGHTLIST event moves the right list to another area and clears
 * every check. The right adapter reports each toggle through updateAreas, which keeps codeList,
 * stringList and the label in step. OK saves the pick and posts it as NOTIFY_AREAS, while Reset
 * returns to the first area.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.LeftSelectAdapter;
import com.dravino.johomeweitao.adapter.MultiDropMenuListRightAdapter;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SelectArea so the right adapter can call updateAreas whenever a sub-area is checked
 * or unchecked.
 */
public class AreaSelectDialogFragment extends BaseDialogFragment implements MultiDropMenuListRightAdapter.SelectArea {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Display names of the checked sub-areas, in the same order as codeList, from which the label
     * text is rebuilt.
     */
    List<String> stringList = new ArrayList<>();
    @BindView(R.id.tv_area)
    TextView tvArea;
    LeftSelectAdapter leftSelectAdapter;
    /**
     * Codes of the checked sub-areas. They are saved under "codeList" on OK and handed to the left
     * adapter after every change.
     */
    public List<String> codeList = new ArrayList<>();
    /**
     * Index into bcAreasBeans of the area whose items fill the right list.
     */
    int position;
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    MultiDropMenuListRightAdapter multiDropMenuListRightAdapter;
    String areaCode;
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    String areaName;
    String areas;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(R.id.left_cardview)
    CardView leftCardView;
    @BindView(R.id.right_cardview)
    CardView rightCardView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and state loading run only once. Later calls reuse mMainView, so saved
        // preferences are not re-read.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.dialog_select_area, container, false);
            ButterKnife.bind(this, mMainView);


            // The saved label is split on ", ", the separator that updateAreas produces, to
            // rebuild stringList. For example "A, B" gives two names, while a label without a
            // separator is added whole.
            areas = SharePreferenceUtils.getKeyString(getActivity(), "areas");
            codeList = SharePreferenceUtils.getList(getActivity(),"codeList");
            if (areas.equalsIgnoreCase("")) {
                tvArea.setText(getString(R.string.string_choose_areas));
            } else {
                tvArea.setText(areas);
                if (areas.contains(", ")) {
                    String[] areaArray = areas.split(", ");
                    for (String areaName : areaArray) {
                        stringList.add(areaName);
                    }
                } else {
                    stringList.add(areas);
                }

            }


            // The area list must be passed as the "areas" argument holding a
            // SerializableCollection; without it this line throws before any list is built.
            SerializableCollection areaList = (SerializableCollection) getArguments().getSerializable("areas");
            bcAreasBeans.addAll(areaList.getDataList());

            // With no saved code the first area becomes current. Otherwise the selected flags at
            // index 0 and at position are cleared, and the loop below marks the area whose code
            // matches.
            areaCode = SharePreferenceUtils.getKeyString(getActivity(), "areaCode");
            if (areaCode.equalsIgnoreCase("")) {
                areaCode = bcAreasBeans.get(0).getCode();
                position = 0;
            } else {
                bcAreasBeans.get(0).setSelected(false);
                bcAreasBeans.get(position).setSelected(false);
            }
            // A match sets the selected flag and takes its index as position; if no area matches,
            // position keeps its earlier value.
            for (ConditionListBean.DataBean.BcAreasBean bcAreasBean : bcAreasBeans) {
                if (bcAreasBean.getCode().equalsIgnoreCase(areaCode)) {
                    bcAreasBean.setSelected(true);
                    position = bcAreasBeans.indexOf(bcAreasBean);

                }
            }
            // The name is always taken from getChinese, whatever the language.
            areaName = bcAreasBeans.get(position).getChinese();


            getData(bcAreasBeans);

        }
        // Runs on every call, including when the cached view is reused; the guard keeps it from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A reused view can still be attached to its old container, and Android refuses to add a
        // view that already has a parent.
        ViewGroup viewGroup = (ViewGroup) mMainView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mMainView);
        }
        return mMainView;
    }



    /**
     * Runs on the main thread because it updates views, and only acts on SHOWRIGHTLIST events that
     * carry a non-empty item list. The content is parsed as code_name_index; for example
     * "A1_North_3" gives areaCode "A1", areaName "North" and position 3, and a non-numeric index
     * throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                // Moving to another area drops all earlier checks and restores the placeholder
                // label before the new items are shown.
                codeList.clear();
                stringList.clear();
                tvArea.setText(getString(R.string.string_choose_areas));
                multiDropMenuListRightAdapter.resetArea();
                areaCode = busEntity.getContent().split("_")[0];
                areaName = busEntity.getContent().split("_")[1];
                position = Integer.parseInt(busEntity.getContent().split("_")[2]);
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                // Must run before the check loop, because items are checked by their index in the
                // trimmed list.
                dropLeadingUnlimited();
                if (codeList != null && codeList.size() > 0) {
                    for (ConditionListBean.DropMenuItemBean dropMenuItemBean : dropMenuItemBeans) {
                        for (String code : codeList) {
                            if (code.equalsIgnoreCase(dropMenuItemBean.getCode())) {
                                multiDropMenuListRightAdapter.setItemChecked(dropMenuItemBeans.indexOf(dropMenuItemBean), true, dropMenuItemBean.getCode());
                            } else {
                                multiDropMenuListRightAdapter.setItemChecked(dropMenuItemBeans.indexOf(dropMenuItemBean), false, dropMenuItemBean.getCode());

                            }

                        }
                    }
                }


                multiDropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                multiDropMenuListRightAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches condition data for the current city and language. Every returned area is appended to
     * bcAreasBeans, the second is marked selected, and index 0 is then removed, so the former
     * second area becomes the default when the list started empty. Failures are only logged.
     */
    public void GetConditionData(){
        pritaRenInterf.GetConditionData(currentCity, language).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() != null) {
                    for (int j = 0; j < response.body().getData().getAreas().size(); j++) {
                        //默认选中第二个地区，之后去除第一项
                        if (j == 1) {
                            response.body().getData().getAreas().get(j).setSelected(true);
                        }
                        bcAreasBeans.add(response.body().getData().getAreas().get(j));
                    }
                    bcAreasBeans.remove(0);
                    //选中第一个地区
                    areaCode = bcAreasBeans.get(0).getCode();
                    getData(bcAreasBeans);

                }
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }



    /**
     * Rebuilds both lists. The left adapter gets all areas plus any saved codes, and a new right
     * adapter gets the items of the area at position, without a leading "unlimited" entry and with
     * saved codes checked. position must be set first, and because multiDropMenuListRightAdapter
     * is replaced, BusMain and onClick always act on the latest adapter.
     */
    public void getData(Collection areaBeans) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        leftSelectAdapter = new LeftSelectAdapter(getActivity(), areaBeans);
        if (codeList != null && codeList.size() > 0) {
            leftSelectAdapter.setCodeList(codeList);
        }
        recyclerView.setAdapter(leftSelectAdapter);
        leftSelectAdapter.setDataList(areaBeans);
        leftSelectAdapter.notifyDataSetChanged();

        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        multiDropMenuListRightAdapter = new MultiDropMenuListRightAdapter(getActivity());
        multiDropMenuListRightAdapter.setSelectArea(this);
        rightRecyclerView.setAdapter(multiDropMenuListRightAdapter);
        dropMenuItemBeans = bcAreasBeans.get(position).getItems();
        dropLeadingUnlimited();
        // Checks are set by index in the trimmed list, so this loop has to follow
        // dropLeadingUnlimited.
        if (codeList != null && codeList.size() > 0) {
            for (ConditionListBean.DropMenuItemBean dropMenuItemBean : dropMenuItemBeans) {
                for (String code : codeList) {
                    if (code.equalsIgnoreCase(dropMenuItemBean.getCode())) {
                        multiDropMenuListRightAdapter.setItemChecked(dropMenuItemBeans.indexOf(dropMenuItemBean), true, dropMenuItemBean.getCode());
                    }

                }
            }
        }

        multiDropMenuListRightAdapter.setDataList(dropMenuItemBeans);
        multiDropMenuListRightAdapter.notifyDataSetChanged();

    }

    /**
     * Removes a leading "unlimited" entry from dropMenuItemBeans. It is matched by name for en and
     * kr, and by Chinese name for cn. Only the first item is checked.
     */
    private void dropLeadingUnlimited() {
        // Both branches read item 0, so the list must not be empty. A language that contains none
        // of these tags leaves the list unchanged.
        if (language.contains("en") || language.contains("kr")) {
            if (dropMenuItemBeans.get(0).getName().equalsIgnoreCase(getString(R.string.string_unlimite))) {
                dropMenuItemBeans.remove(0);
            }
        } else if (language.contains("cn")) {
            if (dropMenuItemBeans.get(0).getChinese().equalsIgnoreCase(getString(R.string.string_unlimite))) {
                dropMenuItemBeans.remove(0);
            }
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset clears the saved area code at once, but codeList and the label are saved
                // only when OK is pressed.
                SharePreferenceUtils.saveKeyString(getActivity(), "areaCode", "");
                // The old area's flag is cleared before position moves to 0, while it still points
                // at that area.
                bcAreasBeans.get(position).setSelected(false);
                bcAreasBeans.get(0).setSelected(true);
                areaCode = bcAreasBeans.get(0).getCode();
                areaName = bcAreasBeans.get(0).getChinese();
                position = 0;
                codeList.clear();
                stringList.clear();
                tvArea.setText(getString(R.string.string_choose_areas));
                dropMenuItemBeans = bcAreasBeans.get(0).getItems();
                // Guards the get(0) inside dropLeadingUnlimited against an area with no items.
                if (!dropMenuItemBeans.isEmpty()) {
                    dropLeadingUnlimited();
                }

                multiDropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                multiDropMenuListRightAdapter.resetArea();

                leftSelectAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                // The label is saved only when it differs from the placeholder, so an empty pick
                // is stored as "" and the reopened dialog shows the placeholder.
                SharePreferenceUtils.saveKeyString(getActivity(), "areaCode", areaCode);
                SharePreferenceUtils.saveList(getActivity(),"codeList",codeList);
                if (!tvArea.getText().toString().equalsIgnoreCase(getString(R.string.string_choose_areas))) {

                    SharePreferenceUtils.saveKeyString(getActivity(), "areas", tvArea.getText().toString());
                }else {
                    SharePreferenceUtils.saveKeyString(getActivity(), "areas", "");
                }
                // The event carries the label, the checked codes and the current area as
                // "code_name".
                EventBus.getDefault().post(new BusEntity(EventBusState.NOTIFY_AREAS, tvArea.getText().toString(), codeList, areaCode + "_" + areaName));
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, which is repeated when the reused view is
        // shown again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the right adapter with flag true for a check and false for an uncheck. The label
     * is stringList.toString without brackets, so [A, B] becomes "A, B", the form onCreateView
     * splits. Removal is by value and drops the first equal name and code.
     */
    @Override
    public void updateAreas(String code, String name, boolean flag) {
        if (flag) {
            codeList.add(code);
            stringList.add(name);
            String areasText = stringList.toString().replace("[", "").replace("]", "");
            LogUtils.customLog("地区：" + areasText);
            tvArea.setText(areasText);
        } else {
            if (stringList != null && stringList.size() > 0) {
                stringList.remove(name);
                codeList.remove(code);
                String areasText = stringList.toString().replace("[", "").replace("]", "");
                LogUtils.customLog("地区：" + areasText);
                // Removing the last name leaves an empty string, which is shown as the
                // placeholder.
                areasText = areasText.isEmpty() ? getString(R.string.string_choose_areas) : areasText;
                tvArea.setText(areasText);
            } else {
                tvArea.setText(getString(R.string.string_choose_areas));
            }
        }
        // Keeps the left adapter's copy of the checked codes current after each toggle.
        leftSelectAdapter.setCodeList(codeList);
    }
}
