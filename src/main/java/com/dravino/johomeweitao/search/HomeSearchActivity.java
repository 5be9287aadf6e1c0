/*
 * Lets the user search listings by keyword for one house type and then opens the matching list
 * screen. Typing three or more characters clears the results and calls SearchKeyword, which sends
 * name, type and source through pritaRenInterf and shows the returned items in lrecyclerview;
 * shorter input clears everything. The text watcher, SearchKeyword and the handler share
 * searchSeq, so only the newest response reaches the list. The search key or a tapped item routes
 * by type and the currentCity code to a list activity with a "search" extra. A popup changes type,
 * and the handler then relabels, saves the choice and searches again.
 */
package com.dravino.johomeweitao.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.HomeSearchListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.HomeSearchListBean;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.ForsalesHouseListActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.home.TorBuySeconedHouseListActivity;
import com.dravino.johomeweitao.home.TorRentHouseListActivity;
import com.dravino.johomeweitao.home.VanRentHouseListActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomeSearchActivity extends BaseActivity {
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;

    @BindView(R.id.empty_view)
    View mEmptyView;
    HomeSearchListAdapter homeSearchListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    DividerDecoration divider;
    /**
     * Trimmed text of the search box, updated on every change; SearchKeyword sends it and skips
     * the request when it is empty.
     */
    String name = "";
    /**
     * True while noData has an empty adapter installed; the next non-empty response uses it to put
     * lRecyclerViewAdapter back on the list.
     */
    boolean isNoData = false;
    /**
     * Raised for each new search or input below three characters; only the latest request's
     * response is applied.
     */
    int searchSeq = 0;
    /**
     * Results of the newest applied response, passed to the adapter through setDataList; item
     * clicks index it by position, so it must match what the list shows.
     */
    ArrayList<HomeSearchListBean.DataBean> dataBeanArrayList = new ArrayList<>();

    /**
     * source is the city code sent with each request and stays null when currentCity is neither
     * "1" nor "2"; currentHouseType is the stored type, read once in onCreate.
     */
    String source, currentHouseType;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.iv_search_gray)
    ImageView ivSearchGray;

    View dropMenu;
    TextView tv_second_house, tv_new_house, tv_forsale, tv_rent;
    /**
     * Active house type ("1", "2", "4" or "5") that picks both the request filter and the target
     * activity; onCreate sets it from currentHouseType and the popup options replace it.
     */
    String type;
    CommonPopupWindow popupWindow;
    LinearLayout ll_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_layout);
        filterSelf();
        ButterKnife.bind(this);
        // currentCity decides source here, and later the target activity for types "1" and "5" and
        // whether the popup shows ll_layout.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");

        if (currentCity.equalsIgnoreCase("1")) {
            source = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            source = "2";
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = editSearch.getText().toString().trim();
                // 判断是否是想要的结果(即搜索)
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {

                    // Types "1" and "5" also depend on the city code, so with a code other than
                    // "1" or "2" nothing starts; types "2" and "4" ignore the city.
                    if (type.equalsIgnoreCase("1")) {
                        if (currentCity.equalsIgnoreCase("1")) {
                            startActivity(new Intent(HomeSearchActivity.this, BuySeconedHouseListActivityOne.class).putExtra("search", keyword).putExtra("customtype", ""));
                        }
                        if (currentCity.equalsIgnoreCase("2")) {
                            startActivity(new Intent(HomeSearchActivity.this, TorBuySeconedHouseListActivity.class).putExtra("search", keyword).putExtra("customtype", ""));
                        }
                    }
                    if (type.equalsIgnoreCase("2")) {
                        startActivity(new Intent(HomeSearchActivity.this, TestHomeViewPagerCategoryActivity.class).putExtra("search", keyword));
                    }
                    if (type.equalsIgnoreCase("4")) {
                        startActivity(new Intent(HomeSearchActivity.this, ForsalesHouseListActivity.class).putExtra("search", keyword));
                    }
                    if (type.equalsIgnoreCase("5")) {
                        if (currentCity.equalsIgnoreCase("1")) {
                            startActivity(new Intent(HomeSearchActivity.this, VanRentHouseListActivity.class).putExtra("search", keyword));
                        } else if (currentCity.equalsIgnoreCase("2")) {
                            startActivity(new Intent(HomeSearchActivity.this, TorRentHouseListActivity.class).putExtra("search", keyword));
                        }
                    }
                }
                // Returning false lets the editor still run its default handling of the action
                // after the activity has been started.
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s就是变化后的输入文字
                name = s.toString().trim();
                LogUtils.customLog("输入内容:" + name);
                // The length check uses the untrimmed text while name is trimmed: "  a" has length
                // 3 and passes, but SearchKeyword sends just "a"; three spaces also pass and then
                // stop at SearchKeyword's empty-name check.
                if (s.toString().length() >= 3) {
                    // Old results are cleared before the request so stale rows vanish at once
                    // rather than when the reply arrives.
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                    homeSearchListAdapter.clear();
                    homeSearchListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    SearchKeyword();
                    ivSearchGray.setVisibility(View.GONE);

                } else {
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                    // Bumping searchSeq invalidates any request still in flight, so a late reply
                    // for "abc" cannot refill the list after the user deletes back to "ab".
                    searchSeq++;
                    homeSearchListAdapter.clear();
                    homeSearchListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    // refreshComplete(0) plus hiding mEmptyView leaves a blank list rather than
                    // the no-result view, with the gray search icon shown again.
                    lrecyclerview.refreshComplete(0);
                    mEmptyView.setVisibility(View.GONE);
                    ivSearchGray.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        // A one-column grid makes the results a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        lrecyclerview.setLayoutManager(manager);
        homeSearchListAdapter = new HomeSearchListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(homeSearchListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        // Both pull refresh and load more are off; each search replaces the whole list instead of
        // paging.
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setLoadMoreEnabled(false);

        // The position indexes dataBeanArrayList, the list last passed to setDataList; the clicked
        // item's address becomes the "search" extra, routed by type and city the same way as the
        // search key.
        lRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (type.equalsIgnoreCase("1")) {
                    if (currentCity.equalsIgnoreCase("1")) {
                        startActivity(new Intent(HomeSearchActivity.this, BuySeconedHouseListActivityOne.class).putExtra("search", dataBeanArrayList.get(position).getAddress()).putExtra("customtype", ""));
                    }
                    if (currentCity.equalsIgnoreCase("2")) {
                        startActivity(new Intent(HomeSearchActivity.this, TorBuySeconedHouseListActivity.class).putExtra("search", dataBeanArrayList.get(position).getAddress()).putExtra("customtype", ""));
                    }
                }
                if (type.equalsIgnoreCase("2")) {
                    startActivity(new Intent(HomeSearchActivity.this, TestHomeViewPagerCategoryActivity.class).putExtra("search", dataBeanArrayList.get(position).getAddress()));
                }
                if (type.equalsIgnoreCase("4")) {
                    startActivity(new Intent(HomeSearchActivity.this, ForsalesHouseListActivity.class).putExtra("search", dataBeanArrayList.get(position).getAddress()));
                }
                if (type.equalsIgnoreCase("5")) {
                    if (currentCity.equalsIgnoreCase("1")) {
                        startActivity(new Intent(HomeSearchActivity.this, VanRentHouseListActivity.class).putExtra("search", dataBeanArrayList.get(position).getAddress()));
                    } else if (currentCity.equalsIgnoreCase("2")) {
                        startActivity(new Intent(HomeSearchActivity.this, TorRentHouseListActivity.class).putExtra("search", dataBeanArrayList.get(position).getAddress()));
                    }
                }
            }
        });
        // setCompoundDrawables only draws within bounds already set, so the arrow gets its minimum
        // size as bounds before it is attached to tv_house_type below.
        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // An empty stored value falls back to type "1"; that default is not saved until the user
        // picks a type in the popup.
        currentHouseType = SharePreferenceUtils.getKeyString(this, "currentHouseType");
        if (currentHouseType.equalsIgnoreCase("")) {
            tv_house_type.setText(getString(R.string.string_second_house));
            editSearch.setHint(getString(R.string.string_search_mls_streets));
            currentHouseType = "1";
        }
        if (currentHouseType.equalsIgnoreCase("1")) {
            tv_house_type.setText(getString(R.string.string_second_house));
            editSearch.setHint(getString(R.string.string_search_mls_streets));
        }
        if (currentHouseType.equalsIgnoreCase("2")) {
            tv_house_type.setText(getString(R.string.string_new_house));
            editSearch.setHint(getString(R.string.string_search_name_or_address_building));
        }
        if (currentHouseType.equalsIgnoreCase("4")) {
            tv_house_type.setText(getString(R.string.string_forsales));
            editSearch.setHint(getString(R.string.string_search_name_or_address));
        }
        if (currentHouseType.equalsIgnoreCase("5")) {
            tv_house_type.setText(getString(R.string.string_renting));
            editSearch.setHint(getString(R.string.string_search_name_or_address));
        }

        tv_house_type.setCompoundDrawables(null, null, drawable, null);
        // The listeners registered above read type only when they fire, so assigning it last still
        // puts it in place before any of them runs.
        type = currentHouseType;
    }

    /**
     * Takes a new sequence number before the empty check, so even a skipped call invalidates
     * replies still in flight. A reply with data replaces dataBeanArrayList and refreshes both
     * adapters; an empty reply or a failure shows the empty view through noData.
     */
    public void SearchKeyword() {
        final int seq = ++searchSeq;
        if (name.length() == 0) {
            return;
        }
        pritaRenInterf.SearchKeyword(name, type, source, httpLanguage).enqueue(new BaseCallBack<HomeSearchListBean>() {
            @Override
            public void onResponse(Call<HomeSearchListBean> call, Response<HomeSearchListBean> response) {
                // Example: typing "abc" then "abcd" sends requests numbered 1 and 2; if the reply
                // for 1 arrives last, 1 != 2 and it is dropped.
                if (seq != searchSeq) return;
                // A reply without a body leaves the list and flags unchanged.
                if (response.body() == null) return;
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                    dataBeanArrayList.addAll(response.body().getData());
                    homeSearchListAdapter.setDataList(dataBeanArrayList);
                    // noData swapped in a throwaway adapter, so the real one must be reattached
                    // before the new rows can appear.
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    homeSearchListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lrecyclerview.refreshComplete(dataBeanArrayList.size());
                } else {
                    // Items still on screen only get the no-more footer; with none, isNoData is
                    // set so the next good reply restores the real adapter.
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        isNoData = true;
                        noData();
                    }

                }
            }

            @Override
            public void onFailure(Call<HomeSearchListBean> call, Throwable t) {
                // Stale failures are ignored like stale replies; only the current request's
                // failure shows the empty view.
                if (seq != searchSeq) return;
                isNoData = true;
                noData();
            }
        });


    }

    /**
     * Shows mEmptyView by installing a fresh, empty adapter pair on lrecyclerview, leaving
     * homeSearchListAdapter and lRecyclerViewAdapter intact so SearchKeyword can reattach them
     * once isNoData is set.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        HomeSearchListAdapter houseListAdapter = new HomeSearchListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter1 = new LRecyclerViewAdapter(houseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter1);
        lrecyclerview.refreshComplete(0);
        houseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter1.notifyDataSetChanged();
    }

    /**
     * Cancel removes this activity through XActivityUtils; the type label opens the house-type
     * popup.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_house_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_house_type:
                showHouseType();
                break;
        }
    }

    /**
     * Inflates a new popup on each open and anchors it under ll_search. Each option sets type,
     * dismisses the popup and posts message 1, so the handler applies the change after the click
     * returns.
     */
    public void showHouseType() {
        dropMenu = LayoutInflater.from(this).inflate(R.layout.pop_house_type, null);
        tv_second_house = dropMenu.findViewById(R.id.tv_second_house);
        tv_new_house = dropMenu.findViewById(R.id.tv_new_house);
        tv_forsale = dropMenu.findViewById(R.id.tv_forsale);
        tv_rent = dropMenu.findViewById(R.id.tv_rent);
        ll_layout = dropMenu.findViewById(R.id.ll_layout);
        // ll_layout is shown for city "1" and hidden for "2"; any other code keeps the visibility
        // from the layout file.
        if (currentCity.equalsIgnoreCase("1")) {
            ll_layout.setVisibility(View.VISIBLE);
        } else if (currentCity.equalsIgnoreCase("2")) {
            ll_layout.setVisibility(View.GONE);
        }
        tv_second_house.setOnClickListener((view) -> {
            type = "1";
            popupWindow.dismiss();
            handler.sendEmptyMessage(1);
        });
        tv_new_house.setOnClickListener((view) -> {
            type = "2";
            popupWindow.dismiss();
            handler.sendEmptyMessage(1);
        });
        tv_forsale.setOnClickListener((view) -> {
            type = "4";
            popupWindow.dismiss();
            handler.sendEmptyMessage(1);
        });
        tv_rent.setOnClickListener((view) -> {
            type = "5";
            popupWindow.dismiss();
            handler.sendEmptyMessage(1);
        });
        popupWindow =new CommonPopupWindow.Builder(this)
                .setView(dropMenu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewClickListener() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(ll_search);
    }


    /**
     * A Handler built without a Looper binds to the thread creating the activity, the main thread,
     * so handleMessage may touch views; only message 1 is acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                if (type.equalsIgnoreCase("1")) {

                    tv_house_type.setText(getString(R.string.string_second_house));
                    editSearch.setHint(getString(R.string.string_search_mls_streets));
                }
                if (type.equalsIgnoreCase("2")) {

                    tv_house_type.setText(getString(R.string.string_new_house));
                    editSearch.setHint(getString(R.string.string_search_name_or_address_building));
                }
                if (type.equalsIgnoreCase("4")) {

                    tv_house_type.setText(getString(R.string.string_forsales));
                    editSearch.setHint(getString(R.string.string_search_name_or_address));
                }
                if (type.equalsIgnoreCase("5")) {

                    tv_house_type.setText(getString(R.string.string_renting));
                    editSearch.setHint(getString(R.string.string_search_name_or_address));
                }

                // Saving the type makes the next onCreate start with the same label, hint and
                // filter through currentHouseType.
                SharePreferenceUtils.saveKeyString(HomeSearchActivity.this, "currentHouseType", type);

                tv_house_type.setCompoundDrawables(null, null, drawable, null);

                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    dataBeanArrayList.clear();
                }
                // Reruns the search for the current name under the new type; SearchKeyword only
                // skips an empty name, so text shorter than three characters is searched here too.
                SearchKeyword();

            }


        }
    };
}
