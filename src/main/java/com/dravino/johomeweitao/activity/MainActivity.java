/*
 * Hosts the app's four main pages in a NoScrollViewPager and switches between them from a bottom
 * bar of five buttons. initViews fills the fragment list in page order (home, Jo, find, personal)
 * and shows page 0. Each add method moves the pager to one page and recolours all four icons and
 * labels, so only that page's pair is highlighted. The back key returns to the home page from any
 * other page and exits the app from the home page.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.fragments.FindFragment;
import com.dravino.johomeweitao.fragments.HomeFragment;
import com.dravino.johomeweitao.fragments.JoFragment;
import com.dravino.johomeweitao.fragments.PersonalFragment;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_jo)
    ImageView ivJo;
    @BindView(R.id.iv_mirco)
    ImageView ivMirco;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_jo)
    TextView tvJo;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.main_viewpage)
    NoScrollViewPager mainViewpage;
    @BindView(R.id.ll_bottom_tab)
    LinearLayout llBottomTab;
    /**
     * Page order is set in initViews: index 0 home, 1 Jo, 2 find, 3 personal. The add methods and
     * onKeyDown rely on these indices.
     */
    List<BaseLazyFragment> fragments = new ArrayList<>();
    FragMentAdapter<BaseLazyFragment> mAdapter;
    @BindView(R.id.main_bot_radio_home)
    RelativeLayout mainBotRadioHome;
    @BindView(R.id.main_bot_radio_hq)
    RelativeLayout mainBotRadioHq;
    @BindView(R.id.main_but_radio_ng)
    RelativeLayout mainButRadioNg;
    @BindView(R.id.main_but_radio_interact)
    RelativeLayout mainButRadioInteract;
    @BindView(R.id.main_but_radio_me)
    RelativeLayout mainButRadioMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initViews();
    }

    public void initViews() {
        fragments.add(new HomeFragment());
        fragments.add(new JoFragment());
        fragments.add(new FindFragment());
        fragments.add(new PersonalFragment());
        mAdapter = new FragMentAdapter<BaseLazyFragment>(getSupportFragmentManager(), fragments);
        mainViewpage.setAdapter(mAdapter);
        // Called last, after the adapter is set, so that page 0 and the home highlight match at
        // startup.
        addHome();
    }

    /**
     * Each of the four add methods sets the same eight views, so switching pages never leaves two
     * pages highlighted; adding a page means updating every one of these methods.
     */
    public void addHome() {
        mainViewpage.setCurrentItem(0);
        ivHome.setImageResource(R.mipmap.iv_home_selected);
        ivJo.setImageResource(R.mipmap.iv_jo_unselect);
        ivFind.setImageResource(R.mipmap.iv_find_unselect);
        ivMe.setImageResource(R.mipmap.iv_personal_unselect);
        tvHome.setTextColor(getResources().getColor(R.color.color_3896f8));
        tvJo.setTextColor(getResources().getColor(R.color.color_999999));
        tvNews.setTextColor(getResources().getColor(R.color.color_999999));
        tvPersonal.setTextColor(getResources().getColor(R.color.color_999999));
    }

    public void addJoTui() {
        mainViewpage.setCurrentItem(1);
        ivHome.setImageResource(R.mipmap.iv_home_unselect);
        ivJo.setImageResource(R.mipmap.iv_jo_selected);
        ivFind.setImageResource(R.mipmap.iv_find_unselect);
        ivMe.setImageResource(R.mipmap.iv_personal_unselect);
        tvHome.setTextColor(getResources().getColor(R.color.color_999999));
        tvJo.setTextColor(getResources().getColor(R.color.color_3896f8));
        tvNews.setTextColor(getResources().getColor(R.color.color_999999));
        tvPersonal.setTextColor(getResources().getColor(R.color.color_999999));
    }

    public void addFind() {
        mainViewpage.setCurrentItem(2);
        ivHome.setImageResource(R.mipmap.iv_home_unselect);
        ivJo.setImageResource(R.mipmap.iv_jo_unselect);
        ivFind.setImageResource(R.mipmap.iv_find_selected);
        ivMe.setImageResource(R.mipmap.iv_personal_unselect);
        tvHome.setTextColor(getResources().getColor(R.color.color_999999));
        tvJo.setTextColor(getResources().getColor(R.color.color_999999));
        // The find page highlights the tvNews label together with the ivFind icon.
        tvNews.setTextColor(getResources().getColor(R.color.color_3896f8));
        tvPersonal.setTextColor(getResources().getColor(R.color.color_999999));
    }

    public void addPersonal() {
        mainViewpage.setCurrentItem(3);
        ivHome.setImageResource(R.mipmap.iv_home_unselect);
        ivJo.setImageResource(R.mipmap.iv_jo_unselect);
        ivFind.setImageResource(R.mipmap.iv_find_unselect);
        ivMe.setImageResource(R.mipmap.iv_personal_selected);
        tvHome.setTextColor(getResources().getColor(R.color.color_999999));
        tvJo.setTextColor(getResources().getColor(R.color.color_999999));
        tvNews.setTextColor(getResources().getColor(R.color.color_999999));
        tvPersonal.setTextColor(getResources().getColor(R.color.color_3896f8));
    }

    /**
     * Five buttons map to four pages: main_but_radio_ng and main_but_radio_interact both open the
     * find page at index 2.
     */
    @OnClick({R.id.main_bot_radio_home, R.id.main_bot_radio_hq, R.id.main_but_radio_ng, R.id.main_but_radio_interact, R.id.main_but_radio_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_bot_radio_home:
                addHome();
                break;
            case R.id.main_bot_radio_hq:
                addJoTui();
                break;
            case R.id.main_but_radio_ng:
                addFind();
                break;
            case R.id.main_but_radio_interact:
                addFind();
                break;
            case R.id.main_but_radio_me:
                addPersonal();
                break;
        }
    }

    /**
     * Back on any page other than home switches to home and returns false without calling super,
     * so the activity stays open. On home, XActivityUtils exit runs, and the key is then passed on
     * to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mainViewpage.getCurrentItem() != 0) {
                addHome();
                return false;
            } else {
                XActivityUtils.getInstance().exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
