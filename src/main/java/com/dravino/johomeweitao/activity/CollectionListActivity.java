/*
 * Shows the user's saved listings as tabs, one CollectionListFragment per category, for the city
 * code read from shared preferences. Handler message 1 is the one path that rebuilds the tabs and
 * pages from currentCity through returnTile. Tapping the title opens a drop-down of the countries
 * fetched by GetCountryList. A pick comes back as an EventBus event with drop type 13, which
 * updates currentCity and the title and posts message 1 again. The activity stays registered on
 * the bus from onCreate until onDestroy.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.collection.CollectionListFragment;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    CommonPopupWindow popupWindow;
    View dropMenu;
    DropMenuSecondListAdapter dropMenuListAdapter;
    @BindView(com.pritaren.articlelib.R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.find_view_pager)
    NoScrollViewPager find_view_pager;
    FragMentAdapter<BaseLazyFragment> mAdapter;
    /**
     * Above this many tabs the strip scrolls; returnTile yields at most three titles, so the tabs
     * are laid out in fixed mode.
     */
    public final int MOVABLE_COUNT = 4;

    /**
     * The handler fills titles and fragments together, so index i of each list describes the same
     * tab.
     */
    List<CollectionTitle> titles = new ArrayList<>();

    List<BaseLazyFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_collection_list_layout);
        filterSelf();
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);


        // Codes "1", "2" and "3" pick the city name shown after the title; any other code leaves
        // the title text from the layout.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        countryName = SharePreferenceUtils.getKeyString(this, "countryName");
        if (currentCity.equalsIgnoreCase("1")) {
            tv_title.setText(getString(R.string.string_my_collection_title)+getString(R.string.string_van));
        } else if (currentCity.equalsIgnoreCase("2")) {
            tv_title.setText(getString(R.string.string_my_collection_title)+getString(R.string.string_tor));
        } else if (currentCity.equalsIgnoreCase("3")) {
            tv_title.setText(getString(R.string.string_my_collection_title)+getString(R.string.string_thai));
        }
        // The message is handled after onCreate returns, so GetCountryList below has already
        // turned an empty city code into "1" by the time the tabs are built.
        handler.sendEmptyMessage(1);
        GetCountryList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Codes "1" and "2" give second-hand and new house tabs, plus a "project" tab when
     * localLanguage contains "cn". Code "3" gives two tabs that share the type "ProjectsWorld" and
     * differ only by name. For example, code "2" with a "cn" language gives three titles. Any
     * other code returns null, which the handler treats as no tabs.
     */
    public List<CollectionTitle> returnTile(String currentCityid) {
        List<CollectionTitle> temps = new ArrayList<>();
        if (currentCityid.equalsIgnoreCase("1")) {

            temps.add(new CollectionTitle(getString(R.string.string_second_house), "house"));

            temps.add(new CollectionTitle(getString(R.string.string_new_house), "newhouse"));

            if (localLanguage.contains("cn")) {
                temps.add(new CollectionTitle(getString(R.string.string_forsales), "project"));
            }

            return temps;
        } else if (currentCityid.equalsIgnoreCase("2")) {

            temps.add(new CollectionTitle(getString(R.string.string_second_house), "house"));

            temps.add(new CollectionTitle(getString(R.string.string_new_house), "newhouse"));
            if (localLanguage.contains("cn")) {
                temps.add(new CollectionTitle(getString(R.string.string_forsales), "project"));
            }
            return temps;
        } else if (currentCityid.equalsIgnoreCase("3")) {
            temps.add(new CollectionTitle(getString(R.string.string_new_project), "ProjectsWorld"));
            temps.add(new CollectionTitle(getString(R.string.string_global_project), "ProjectsWorld"));
            return temps;
        } else {
            return null;
        }
    }


    /**
     * Only a pop-up dismissal with drop type 13 is handled here; that is the type showPop gets
     * from the title click. The content must hold a city code and a name joined by "_": "2_X" sets
     * currentCity to "2", appends "X" to the title and posts message 1 to rebuild the tabs.
     * Without an underscore the [1] index throws, and popupWindow must still be set from showPop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        int type = busEntity.getType();

        if (type == EventBusState.DISSMISSPOP) {
            int dropType = busEntity.getDropType();
            if (dropType == 13) {
                popupWindow.dismissClick();
                popupWindow = null;
                tv_title.setText(getString(R.string.string_my_collection_title)+busEntity.getContent().split("_")[1]);
                currentCity=busEntity.getContent().split("_")[0];
                handler.sendEmptyMessage(1);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_white_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(CollectionListActivity.this);
                break;
            case R.id.tv_title:

                // dataBeans holds the country list from GetCountryList's response, so it stays
                // empty until that request has answered.
                showPop(dataBeans, 13);

                break;
        }
    }

    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();


    /**
     * Inflates a fresh list view and adapter on each call when the data is non-empty. The adapter
     * gets dropType so that a chosen row can report it back through the event that BusMain
     * handles. The pop-up spans the full width, drops down under the top bar and closes on an
     * outside touch.
     */
    public void showPop(Collection dataList, int dropType) {

        if (dataList != null && dataList.size() > 0) {
            dropMenu = LayoutInflater.from(CollectionListActivity.this).inflate(R.layout.layout_drop_single_menu_list, null);
            RecyclerView view = dropMenu.findViewById(R.id.recycler_view);
            view.setLayoutManager(new LinearLayoutManager(CollectionListActivity.this));
            dropMenuListAdapter = new DropMenuSecondListAdapter(CollectionListActivity.this, dataList, dropType);
            view.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dataList);
            dropMenuListAdapter.notifyDataSetChanged();
        }

        popupWindow = new CommonPopupWindow.Builder(CollectionListActivity.this)
                .setView(dropMenu)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(rl_top);
    }

    /**
     * Built with no Looper argument, so messages run on the thread that created the activity, the
     * main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 clears the tabs, both lists and the pager's views before rebuilding, so
            // the new city's pages replace the old ones instead of being added to them.
            if (msg.what == 1) {
                tab_layout.removeAllTabs();

                if (titles != null && titles.size() > 0) {
                    titles.clear();
                }

                if (fragments != null && fragments.size() > 0) {
                    fragments.clear();
                }
                find_view_pager.removeAllViews();

                List<CollectionTitle> titleTemps = returnTile(currentCity);

                if (titleTemps != null && titleTemps.size() > 0) {
                    for (int i = 0; i < titleTemps.size(); i++) {
                        titles.add(titleTemps.get(i));//标题
                        // Each fragment gets its category type, the city code under "province" and
                        // the tab name.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", titleTemps.get(i).getType());
                        bundle.putString("province", currentCity);
                        bundle.putString("name", titleTemps.get(i).getName());
                        //创建fragment
                        CollectionListFragment fragment = new CollectionListFragment();
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }

                }
                tab_layout.setTabMode(titles.size() > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
                // A new adapter is built on each rebuild so that the pager picks up the new
                // fragment list.
                mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
                find_view_pager.setAdapter(mAdapter);
                tab_layout.setupWithViewPager(find_view_pager);

                // setupWithViewPager creates one tab per page, and titles has the same length as
                // fragments, so getTabAt(i) finds a tab for each title; the tag stores the
                // category type.
                for (int i = 0; i < titles.size(); i++) {
                    tab_layout.getTabAt(i).setText(titles.get(i).getName());
                    tab_layout.getTabAt(i).setTag(titles.get(i).getType());
                }

            }
        }
    };

    /**
     * An empty city code falls back to "1" before parsing. index is that code counted from one, so
     * "2" selects position 1 of the response. A non-numeric code makes parseInt throw.
     */
    public void GetCountryList() {

        if (currentCity.equalsIgnoreCase("")) {
            currentCity = "1";
        }
        int index = Integer.parseInt(currentCity);

        // The country list is requested with "cn" whatever the current city is.
        Call<CountryListBean> call = pritaRenInterf.GetCountryList("cn");
        call.enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    return;
                }
                List<CountryListBean.DataBean> temps = response.body().getData();

                if (temps != null && temps.size() > 0) {

                    if (dataBeans != null && dataBeans.size() > 0) {
                        dataBeans.clear();
                    }
                    for (int i = 0; i < temps.size(); i++) {
                        // Entries with codes BC, TR and THAI get their names replaced by the same
                        // local city strings used in the title.
                        if (temps.get(i).getCode().equalsIgnoreCase("BC")) {
                            temps.get(i).setName(getString(R.string.string_van));
                        }
                        if (temps.get(i).getCode().equalsIgnoreCase("TR")) {
                            temps.get(i).setName(getString(R.string.string_tor));
                        }
                        if (temps.get(i).getCode().equalsIgnoreCase("THAI")) {
                            temps.get(i).setName(getString(R.string.string_thai));
                        }
                        // Marks the entry that matches the current city code; index - 1 must lie
                        // within temps or get throws.
                        temps.get(index - 1).setSelected(true);
                        dataBeans.add(temps.get(i));

                    }

                    // When the response has more than two entries, the third one is removed from
                    // dataBeans.
                    if (temps != null && temps.size() > 2) {
                        dataBeans.remove(2);
                    }


                }

            }

            @Override
            public void onFailure(Call<CountryListBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });

    }





    /**
     * name is the tab label; type becomes the fragment's "type" argument and the tab's tag.
     */
    public class CollectionTitle {
        private String name;
        private String type;

        public CollectionTitle(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
