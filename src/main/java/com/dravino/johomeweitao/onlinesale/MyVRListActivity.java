/*
 * Builds a tabbed screen where each tab holds a MyVRListFragment for one listing category.
 * onCreate gets the category titles for the current city from returnTile and makes one fragment
 * per title, passing its type and name as arguments. It hands the fragments to a FragMentAdapter
 * on a NoScrollViewPager, links the TabLayout to that pager, and then relabels each tab. Because
 * titles and fragments are filled in the same loop, tab index i always matches fragment index i. A
 * click on the edit text opens PublishVRActivity, and a click on the pop view closes the screen
 * through XActivityUtils.
 */
package com.dravino.johomeweitao.onlinesale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyVRListActivity extends BaseActivity {


    @BindView(com.pritaren.articlelib.R.id.tab_layout)
    public TabLayout tab_layout;


    @BindView(R.id.find_view_pager)
    NoScrollViewPager find_view_pager;

    @BindView(R.id.tv_edit)
    TextView tv_edit;


    FragMentAdapter<BaseLazyFragment> mAdapter;


    List<CollectionTitle> titles = new ArrayList<>();

    List<BaseLazyFragment> fragments = new ArrayList<>();

    /**
     * Tab-mode threshold: four or fewer titles give fixed tabs, and more give a scrollable strip.
     */
    public final int MOVABLE_COUNT = 4;//最多可以显示多少个


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vr);
        ButterKnife.bind(this);
        // Tabs, lists and pager views are emptied before rebuilding, so the index pairing between
        // titles and fragments starts from zero.
        tab_layout.removeAllTabs();

        if (titles != null && titles.size() > 0)
            titles.clear();

        if (fragments != null && fragments.size() > 0)
            fragments.clear();

        find_view_pager.removeAllViews();
        // returnTile never returns null, so the size check below is only about an empty list.
        List<CollectionTitle> mTiles = returnTile(currentCity);
        if (mTiles != null && mTiles.size() > 0) {
            for (int i = 0; i < mTiles.size(); i++) {
                titles.add(mTiles.get(i));
                Bundle bundle = new Bundle();
                bundle.putString("type", mTiles.get(i).getType());
                bundle.putString("name", mTiles.get(i).getName());
                MyVRListFragment houseViewFragment = new MyVRListFragment();
                houseViewFragment.setArguments(bundle);
                fragments.add(houseViewFragment);
            }
        }
        // With the current returnTile there are two titles, and 2 <= 4 selects MODE_FIXED. An
        // unknown city code gives 0 titles, which is also fixed mode but with no tabs.
        tab_layout.setTabMode(mTiles.size() <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mAdapter = new FragMentAdapter<>(getSupportFragmentManager(), fragments);
        find_view_pager.setAdapter(mAdapter);
        // Keeps one neighbouring page alive on each side of the current page.
        find_view_pager.setOffscreenPageLimit(1);
        // setupWithViewPager creates one tab per adapter page, which means one per title, so
        // getTabAt(i) below finds a tab for every title.
        tab_layout.setupWithViewPager(find_view_pager);
        for (int i = 0; i < titles.size(); i++) {
            tab_layout.getTabAt(i).setText(titles.get(i).getName());
            // The tag carries the category type code next to the visible name.
            tab_layout.getTabAt(i).setTag(titles.get(i).getType());
        }
    }


    /**
     * Codes "1" and "2" both yield the same two titles: second-hand with type "1" and new with
     * type "3". Any other code yields an empty list. CityCode must not be null, because it is
     * dereferenced directly.
     */
    public List<CollectionTitle> returnTile(String CityCode) {


        List<CollectionTitle> titles = new ArrayList<>();


        if (CityCode.equalsIgnoreCase("1")) {
            titles.add(new CollectionTitle(getString(R.string.string_second_house), "1"));
            titles.add(new CollectionTitle(getString(R.string.string_new_house), "3"));
        }

        if (CityCode.equalsIgnoreCase("2")) {
            titles.add(new CollectionTitle(getString(R.string.string_second_house), "1"));
            titles.add(new CollectionTitle(getString(R.string.string_new_house), "3"));
        }

        return titles;
    }

    /**
     * Pairs a display name with the type code that the fragment later sends with its list request.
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
     * A single handler serves both bound clicks and dispatches on the view id.
     */
    @OnClick({R.id.tv_edit, R.id.pop_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pop_view:
                XActivityUtils.getInstance().popActivity(MyVRListActivity.this);
                break;
            case R.id.tv_edit:
                startActivity(new Intent(MyVRListActivity.this, PublishVRActivity.class));
                break;
        }
    }
}
