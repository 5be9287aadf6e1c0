/*
 * Shows the user's viewing history for one city, with one tab and one LookHistoryListFragment per
 * listing type. The city code lives in currentCity. onCreate reads it from preferences, sets the
 * title, and posts message 1, whose handler clears and rebuilds the titles, fragments, pager
 * adapter and tabs from returnTile. GetCountryList fills dataBeans for the city drop-down that
 * opens when the title is tapped. Picking an entry comes back through EventBus to BusMain, which
 * updates currentCity and the title and posts message 1 again. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravino.johomeweitao.lookhistory.LookHistoryListFragment;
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

public class LookHistoryListActivity  extends BaseActivity {

    @BindView(com.pritaren.articlelib.R.id.tab_layout)
    public TabLayout tab_layout;
    @BindView(R.id.find_view_pager)
    NoScrollViewPager find_view_pager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Tab-count threshold: with up to this many titles the tabs share the width (MODE_FIXED), and
     * with more they scroll.
     */
    public final int MOVABLE_COUNT = 4;

    /**
     * Kept parallel to fragments, so entry i gives the name and type for tab i; the handler clears
     * and refills both lists together.
     */
    List<CollectionTitle> titles = new ArrayList<>();
    FragMentAdapter<BaseLazyFragment> mAdapter;
    List<BaseLazyFragment> fragments = new ArrayList<>();
    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, the main
     * thread; messages posted from onCreate and BusMain run only after the current callback
     * returns.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 rebuilds every tab for the value currentCity has when the message runs;
            // other message codes are ignored.
            if (msg.what == 1) {
                tab_layout.removeAllTabs();
                if (titles != null && titles.size() > 0) {
                    titles.clear();
                }
                if (fragments != null && fragments.size() > 0) {
                    fragments.clear();
                }
                find_view_pager.removeAllViews();

                // returnTile gives null for any code other than "1", "2" or "3"; the lists then
                // stay empty and the pager gets an adapter with no pages.
                List<CollectionTitle> list = returnTile(currentCity);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        titles.add(list.get(i));
                        Bundle bundle = new Bundle();
                        bundle.putString("type", list.get(i).getType());
                        bundle.putString("name", list.get(i).getName());
                        // Each fragment gets its tab's type and name, plus the city code under the
                        // key "province".
                        bundle.putString("province",currentCity);
                        LookHistoryListFragment lookHistoryListFragment = new LookHistoryListFragment();
                        lookHistoryListFragment.setArguments(bundle);
                        fragments.add(lookHistoryListFragment);
                    }
                }

                // Example: code "2" gives three titles, and 3 <= 4, so the tabs use MODE_FIXED.
                tab_layout.setTabMode(titles.size() <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
                mAdapter = new FragMentAdapter<BaseLazyFragment>(getSupportFragmentManager(), fragments);
                find_view_pager.setAdapter(mAdapter);
                find_view_pager.setOffscreenPageLimit(1);
                // setupWithViewPager recreates the tabs from the adapter, so the loop below must
                // run after it to set each tab's text and store the type code as the tab's tag.
                tab_layout.setupWithViewPager(find_view_pager);
                for (int i = 0; i < titles.size(); i++) {
                    tab_layout.getTabAt(i).setText(titles.get(i).getName());
                    tab_layout.getTabAt(i).setTag(titles.get(i).getType());
                }
            }
        }
    };
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * The drop-down view and its adapter are inflated again on each showPop call that has data;
     * popupWindow is set to null in BusMain once it is dismissed.
     */
    View dropMenu;
    CommonPopupWindow popupWindow;
    DropMenuSecondListAdapter dropMenuListAdapter;
    /**
     * Country entries for the title drop-down, refilled by each GetCountryList response that
     * carries a non-empty list.
     */
    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list_layout);
        filterSelf();
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        // currentCity is read here, before the handler runs. The title suffix is set only for
        // codes "1", "2" and "3"; any other code leaves the layout's text.
        this.currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        countryName = SharePreferenceUtils.getKeyString(this, "countryName");
        if (this.currentCity.equalsIgnoreCase("1")) {
            tv_title.setText(getString(R.string.string_my_look_history) + getString(R.string.string_van));
        } else if (this.currentCity.equalsIgnoreCase("2")) {
            tv_title.setText(getString(R.string.string_my_look_history) + getString(R.string.string_tor));
        } else if (this.currentCity.equalsIgnoreCase("3")) {
            tv_title.setText(getString(R.string.string_my_look_history) + getString(R.string.string_thai));
        }
        // The rebuild is queued, so GetCountryList below runs first. With an empty stored code it
        // sets currentCity to "1" before the handler reads it, so the tabs for code "1" are built.
        handler.sendEmptyMessage(1);
        GetCountryList();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Maps a city code to its tab list. Code "1" gives two tabs, plus a third of type "2" only
     * when httpLanguage is "cn". Code "2" always gives three tabs. Code "3" gives two tabs that
     * share type "5". Any other code gives null.
     */
    public List<CollectionTitle> returnTile(String currentCity) {
        List<CollectionTitle> titleList = new ArrayList<>();
        if (currentCity.equalsIgnoreCase("1")) {
            titleList.add(new CollectionTitle(getString(R.string.string_second_house), "1"));
            titleList.add(new CollectionTitle(getString(R.string.string_new_house), "3"));
            if (httpLanguage.equalsIgnoreCase("cn")) {
                titleList.add(new CollectionTitle(getString(R.string.string_forsales), "2"));
            }
            return titleList;
        } else if (currentCity.equalsIgnoreCase("2")) {
            titleList.add(new CollectionTitle(getString(R.string.string_second_house), "1"));
            titleList.add(new CollectionTitle(getString(R.string.string_new_house), "3"));
            titleList.add(new CollectionTitle(getString(R.string.string_forsales), "2"));
            return titleList;
        } else if (currentCity.equalsIgnoreCase("3")) {
            titleList.add(new CollectionTitle(getString(R.string.string_new_project), "5"));
            titleList.add(new CollectionTitle(getString(R.string.string_global_project), "5"));
            return titleList;
        } else {
            return null;
        }
    }


    /**
     * Pairs a tab's display text with the type code that goes into its fragment's arguments and
     * becomes the tab's tag.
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

    /**
     * Receives drop-down selections on the main thread. Only DISSMISSPOP events with drop type 13
     * are handled, which is the type the title click passes to showPop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        if (entity.getType() == EventBusState.DISSMISSPOP) {
            if (entity.getDropType() == 13) {
                popupWindow.dismissClick();
                popupWindow = null;
                String content = entity.getContent();
                // Content has the form "<code>_<name>"; for example, "2_X" sets the title suffix
                // to "X" and currentCity to "2". Content without "_" makes the index-1 lookup
                // throw.
                String name = content.split("_")[1];
                tv_title.setText(getString(R.string.string_my_look_history) + name);
                currentCity = entity.getContent().split("_")[0];
                // Rebuilds the tabs for the city that was just chosen.
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to the finished activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Loads the country list for the city drop-down. selectedIndex is the code minus one, so "3" marks
     * index 2. A code that is not a number makes parseInt throw.
     */
    public void GetCountryList() {
        if (currentCity.equalsIgnoreCase("")) {
            currentCity = "1";
        }
        // Computed once, before the request; the callback uses this value even if currentCity
        // changes while the call is pending.
        int selectedIndex = Integer.parseInt(currentCity) - 1;
        pritaRenInterf.GetCountryList(httpLanguage).enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);
                // A null body, an empty list or a failed call leaves dataBeans as it was.
                if (response.body() != null) {
                    List<CountryListBean.DataBean> list = response.body().getData();
                    if (list != null && list.size() > 0) {
                        if(dataBeans != null && dataBeans.size() > 0){
                            dataBeans.clear();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            // Entries with the codes BC, TR and THAI get their names from the same
                            // string resources the title uses for codes "1", "2" and "3".
                            if (list.get(i).getCode().equalsIgnoreCase("BC")) {
                                list.get(i).setName(getString(R.string.string_van));
                            }
                            if (list.get(i).getCode().equalsIgnoreCase("TR")) {
                                list.get(i).setName(getString(R.string.string_tor));
                            }
                            if (list.get(i).getCode().equalsIgnoreCase("THAI")) {
                                list.get(i).setName(getString(R.string.string_thai));
                            }
                            // The list must have more than selectedIndex entries.
                            list.get(selectedIndex).setSelected(true);
                            dataBeans.add(list.get(i));
                        }
                        // After copying, the entry at index 2 is dropped when the response has
                        // more than two entries; for example, three entries leave two in
                        // dataBeans.
                        if (list != null && list.size() > 2) {
                            dataBeans.remove(2);
                        }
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
     * The back arrow pops this activity through XActivityUtils. The title opens the city drop-down
     * with dataBeans and drop type 13, which BusMain matches.
     */
    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_title:
                showPop(dataBeans, 13);
                break;
        }
    }

    /**
     * Builds a full-width popup anchored below rl_top. The menu view is inflated only when data is
     * non-empty; otherwise dropMenu keeps any earlier view, or null before the first one.
     */
    public void showPop(Collection data, int dropType) {
        if (data != null && data.size() > 0) {
            dropMenu = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
            RecyclerView recyclerView = dropMenu.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, data, dropType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(data);
            dropMenuListAdapter.notifyDataSetChanged();
        }
        // A new popup is built on every call and stored in popupWindow, so that BusMain can
        // dismiss it.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(dropMenu).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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


}
