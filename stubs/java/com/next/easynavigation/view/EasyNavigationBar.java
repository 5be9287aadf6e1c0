/*
 * Stand-in for EasyNavigationBar (com.next.easynavigation, JitPack, not served; the app uses a customised
 * version): a bottom tab bar (icon and title per tab) over a ViewPager of the tabs' fragments. In mode 2
 * a custom view sits in the middle of the bar; when the language set is not Chinese ("cn"), it is shown
 * and a click on it calls the inOtherLanguageClick callback.
 */
package com.next.easynavigation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a vertical layout of a ViewPager, a divider line and a bar of icon-and-title tabs. The
 * chained setters only store settings, and nothing is shown until build() runs, which removes and
 * rebuilds every child view, so a setting changed later takes effect only after another build(). A
 * tab click goes first to the OnTabClickListener, and unless that returns true, selectTab moves
 * the pager and recolours the tabs. A swipe reaches the same showSelected through the page-change
 * listener, and only while canScroll is set. Tabs and fragments are matched by index. In mode 2
 * with a custom view, that view takes a slot just before the tab at titles.length / 2, so with
 * five titles it sits before the third tab.
 */
public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        /** true: the click is handled, the tab is not selected */
        boolean onTabClickEvent(View view, int position);
    }

    public interface OnOtherLanguageClickListener {
        void onClick();
    }

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private int normalTextColor = 0xff666666;
    private int selectTextColor = 0xff333333;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int layoutBottom;
    private boolean alignBottom;
    private View customView;
    private int lineColor = 0xffdddddd;
    private int lineHeight = 1;
    private boolean canScroll = true;
    private boolean smoothScroll;
    private Anim anim;
    private int mode;
    private int navigationHeight = 60;
    private String language = "";
    private OnOtherLanguageClickListener otherLanguageClick;
    private OnTabClickListener tabClickListener;

    private ViewPager viewPager;
    private final List<LinearLayout> tabs = new ArrayList<>();

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) { this.titles = titles; return this; }
    public EasyNavigationBar normalIconItems(int[] icons) { this.normalIcons = icons; return this; }
    public EasyNavigationBar selectIconItems(int[] icons) { this.selectIcons = icons; return this; }
    public EasyNavigationBar normalTextColor(int color) { this.normalTextColor = color; return this; }
    public EasyNavigationBar selectTextColor(int color) { this.selectTextColor = color; return this; }
    public EasyNavigationBar fragmentList(List<Fragment> fragments) { this.fragments = fragments; return this; }
    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; return this; }
    /** where the custom view sits: 1 = in its own slot in the middle of the bar */
    public EasyNavigationBar addLayoutRule(int rule) { return this; }
    /** the custom view's bottom margin, dp */
    public EasyNavigationBar addLayoutBottom(int dp) { this.layoutBottom = dp; return this; }
    public EasyNavigationBar addAlignBottom(boolean alignBottom) { this.alignBottom = alignBottom; return this; }
    public EasyNavigationBar addCustomView(View view) { this.customView = view; return this; }
    /** the custom view is a plain view, not a page */
    public EasyNavigationBar addAsFragment(boolean asFragment) { return this; }
    public EasyNavigationBar lineColor(int color) { this.lineColor = color; return this; }
    /** dp */
    public EasyNavigationBar lineHeight(int dp) { this.lineHeight = dp; return this; }
    public EasyNavigationBar canScroll(boolean canScroll) { this.canScroll = canScroll; return this; }
    public EasyNavigationBar smoothScroll(boolean smoothScroll) { this.smoothScroll = smoothScroll; return this; }
    public EasyNavigationBar anim(Anim anim) { this.anim = anim; return this; }
    /** 2: a custom view in the middle of the bar */
    public EasyNavigationBar mode(int mode) { this.mode = mode; return this; }
    /** dp */
    public EasyNavigationBar navigationHeight(int dp) { this.navigationHeight = dp; return this; }
    public EasyNavigationBar setLanguage(String language) { this.language = language == null ? "" : language; return this; }
    public EasyNavigationBar inOtherLanguageClick(OnOtherLanguageClickListener listener) { this.otherLanguageClick = listener; return this; }
    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) { this.tabClickListener = listener; return this; }

    public EasyNavigationBar build() {
        removeAllViews();
        tabs.clear();
        viewPager = new TabPager(getContext());
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(lineHeight)));
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(0xffffffff);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));
        for (int i = 0; i < titles.length; i++) {
            if (i == titles.length / 2) addCustomSlot(bar);
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title);
            tab.setOnClickListener(v -> {
                if (tabClickListener == null || !tabClickListener.onTabClickEvent(v, position)) selectTab(position);
            });
            tabs.add(tab);
            bar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        showSelected(0);
        return this;
    }

    /** mode 2: the custom view in the middle slot, shown when the language is not Chinese */
    private void addCustomSlot(LinearLayout bar) {
        if (mode != 2 || customView == null) return;
        if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
        LinearLayout slot = new LinearLayout(getContext());
        slot.setGravity(Gravity.CENTER_HORIZONTAL | (alignBottom ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(layoutBottom);
        slot.addView(customView, params);
        boolean otherLanguage = !language.equalsIgnoreCase("cn");
        slot.setVisibility(otherLanguage ? VISIBLE : GONE);
        customView.setOnClickListener(v -> {
            if (otherLanguage && otherLanguageClick != null) otherLanguageClick.onClick();
        });
        bar.addView(slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void selectTab(int position) {
        if (viewPager == null || position < 0 || position >= fragments.size()) return;
        viewPager.setCurrentItem(position, smoothScroll);
        showSelected(position);
    }

    private void showSelected(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            ImageView icon = (ImageView) tabs.get(i).getChildAt(0);
            int[] icons = selected ? selectIcons : normalIcons;
            if (i < icons.length) icon.setImageResource(icons[i]);
            ((TextView) tabs.get(i).getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
            float scale = selected && anim == Anim.ZoomIn ? 1.15f : 1f;
            icon.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
        }
    }

    public ViewPager getmViewPager() {
        return viewPager;
    }

    private int dp(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /** a ViewPager that the user swipes only when canScroll is set */
    private class TabPager extends ViewPager {
        TabPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return canScroll && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }
    }
}
