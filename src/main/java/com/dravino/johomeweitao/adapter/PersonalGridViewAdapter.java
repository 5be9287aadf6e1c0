/*
 * Supplies one page of a personal-center grid. The constructor copies a window of up to 21
 * GridItems out of the caller's list, picked by page position, and resolves a language code that
 * selects web page variants. getView inflates or reuses a cell, binds it with ButterKnife, shows
 * the item's icon above its title, and attaches a click listener. The listener matches the title
 * against localized string resources to start an activity, send the user to login, or post a
 * BusEntity on EventBus. The adapter registers on the default EventBus when built and again when
 * an observer is added, and unregisters when an observer is removed.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.crm.activity.CRMMainActivity;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.AboutUsActivity;
import com.dravino.johomeweitao.activity.MyListingsActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.onlinesale.MyVRListActivity;
import com.dravino.johomeweitao.realtor.RealtorInfoActivity;
import com.dravino.johomeweitao.realtor.RealtorMainActivity;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.shakehouse.MyVideoListActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalGridViewAdapter extends BaseAdapter {
    private List<GridItem> dataList;
    Context context;

    /**
     * Page size used to slice the caller's list; for example, page position 2 covers indices 42 to
     * 62.
     */
    int item_grid_num = 21;
    int[] img;

    boolean isLogin;
    /**
     * Read as a status code when a realtor tile is clicked while logged in: "-1", "0" and "2" open
     * RealtorInfoActivity, "1" opens RealtorSetInfoActivity, and any other value does nothing.
     */
    String localstroge;
    String agentid;

    private long lastClickTime = 0;
    private final int FAST_CLICK_DELAY_TIME = 500;  // FAST_CLICK_DELAY_TIME为快速点击的时间间隔

    Locale locale;
    public String localLanguage;
    /**
     * Stays empty when the stored language normalizes to none of en, cn or kr, and the click
     * handlers then fall back to the page variant without a suffix.
     */
    public String httpLanguage = "";

    public PersonalGridViewAdapter(Context context, List<GridItem> dataList, int position, boolean islogin, String localstoge) {
        // Registering here, before any observer exists, is why registerDataSetObserver checks
        // isRegistered first, since EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().register(this);

        // The adapter keeps its own list holding only this page's items, so later changes to the
        // caller's list do not show up here.
        this.dataList = new ArrayList<>();
        this.context = context;
        this.img = img;

        this.isLogin = islogin;
        this.localstroge = localstoge;
        this.agentid = agentid;

        // The loop stops at whichever comes first, end or the list size; with 50 items and
        // position 2, start is 42 and the page holds items 42 to 49. If start is past the list,
        // the page is empty.
        int start = position * item_grid_num;
        int end = start + item_grid_num;
        for (int i = start; i < dataList.size(); i++) {
            if (i < end) {
                this.dataList.add(dataList.get(i));
            } else {
                break;
            }
        }

        // Configuration.getLocales is available from API 24; older versions read the deprecated
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        localLanguage = locale.getLanguage();

        // The "language" preference replaces the system language read above, so only the stored
        // setting decides localLanguage.
        localLanguage = SharePreferenceUtils.getLanguage(context, "language");

        // Matching is by substring and case-sensitive, checked in this order: "en" first, then cn
        // or zh, then ko or kr. For example, "zh-cn" becomes "cn" and "ko-KR" becomes "kr", while
        // a value matching none is kept unchanged.
        if (localLanguage.contains("en")) {
            localLanguage = "en";
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn";
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
            localLanguage = "kr";
        }

        // After normalization, each of the three codes maps to itself. Any other value leaves
        // httpLanguage as an empty string.
        if (localLanguage.contains("en")) {
            httpLanguage = "en";
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn";
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr";
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cell is inflated with the parent only for layout parameters, and not attached. Its
        // holder is stored as the tag so recycled views reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_grid_viewpager, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs on every call, including for recycled views, and reassigns the same two
        // holder fields from convertView.
        ButterKnife.bind(holder, convertView);

        // getImgSrc supplies a drawable resource id. The bounds must be set because
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
        // them.
        Drawable drawable = context.getResources().getDrawable(dataList.get(position).getImgSrc());// 获取该图片
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv_grid_item_title.setCompoundDrawables(null, drawable, null, null);
        holder.tv_grid_item_title.setText(dataList.get(position).getName());


        // A new listener is set on each bind, so a recycled cell always routes by the position it
        // currently shows.
        holder.ll_viewpager_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CheckDoubleClick flags as too rapid are dropped before any navigation.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                SharePreferenceUtils.getKeyString(context, "currentCity");

                // Routing depends on the displayed name compared case-insensitively with string
                // resources in the current locale. The checks are separate ifs rather than
                // else-ifs, so a title equal to two resources would trigger both actions.
                String title = dataList.get(position).getName();

                // Each web tool follows the same pattern: "en" picks the En page, "kr" picks the
                // Kr page, and anything else picks the base page, always with "?android=1"
                // appended.
                if (title.equalsIgnoreCase(context.getString(R.string.string_real_estate_market))) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/houseTrendEn" + "?android=1"));
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/houseTrendKr" + "?android=1"));
                    } else {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/houseTrend" + "?android=1"));
                    }
                }
                if (title.equalsIgnoreCase(context.getString(R.string.string_real_time_exchange_rate))) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/RealTimeCurrencyEn" + "?android=1"));
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/RealTimeCurrencyKr" + "?android=1"));
                    } else {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/RealTimeCurrency" + "?android=1"));
                    }
                }
                if (title.equalsIgnoreCase(context.getString(R.string.string_lenders_toolBox))) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/LoanCalculatorEn" + "?android=1"));
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/LoanCalculatorKr" + "?android=1"));
                    } else {
                        context.startActivity(new Intent(context, H5WebViewActivity.class)
                                .putExtra("h5Url", "http://m.realty-portal.example/LoanCalculator" + "?android=1"));
                    }
                }
                if (title.equalsIgnoreCase(context.getString(R.string.string_about_us))) {
                    context.startActivity(new Intent(context, AboutUsActivity.class));
                }
                // Both listing titles open the same activity, and the title is passed along as an
                // extra.
                if (title.equalsIgnoreCase(context.getString(R.string.string_my_listing))
                        || title.equalsIgnoreCase(context.getString(R.string.string_company_listing))) {
                    context.startActivity(new Intent(context, MyListingsActivity.class)
                            .putExtra("title", title)
                    );
                }
                // Both realtor titles require login. When logged in, the localstroge code picks
                // the screen.
                if (title.equalsIgnoreCase(context.getString(R.string.string_sharing_settings))
                        || title.equalsIgnoreCase(context.getString(R.string.string_brokerage_certification))) {
                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("-1")
                                ||
                                localstroge.equalsIgnoreCase("0")
                                ||
                                localstroge.equalsIgnoreCase("2")) {
                            context.startActivity(new Intent(context, RealtorInfoActivity.class)
                                    .putExtra("localstroge", localstroge)
                            );
                        } else if (localstroge.equalsIgnoreCase("1")) {
                            context.startActivity(new Intent(context, RealtorSetInfoActivity.class)
                                    .putExtra("type", 0)
                            );
                        }
                    } else {
                        toLoginActivity(context);
                    }
                }
                if (title.equalsIgnoreCase(context.getString(R.string.string_ar_distance))) {
                    // These tiles start nothing themselves; they post a BusEntity for a subscriber
                    // to act on, and this adapter's own subscriber ignores them.
                    EventBus.getDefault().post(new BusEntity(57));
                }

                if (title.equalsIgnoreCase(context.getString(R.string.string_photo_article))) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.PHOTO_ARTICLE));
                }

                if (title.equalsIgnoreCase(context.getString(R.string.string_my_articles))) {
                    //我的文章
                    EventBus.getDefault().post(new BusEntity(EventBusState.MY_ARTICLES));
                }

                if (title.equalsIgnoreCase(context.getString(R.string.string_article_examine))) {
                    //文章审核
                    EventBus.getDefault().post(new BusEntity(EventBusState.ARTICLES_EXAMINE));
                }

                if (title.equalsIgnoreCase(context.getString(R.string.string_realtor_main))) {

                    context.startActivity(new Intent(context, RealtorMainActivity.class));
                }

                // The VR, video and realtor tiles require login, while the CRM, realtor main,
                // about and listing tiles open without a login check.
                if (title.equalsIgnoreCase(context.getString(R.string.string_vr_houses))) {

                    if (isLogin) {
                        context.startActivity(new Intent(context, MyVRListActivity.class));
                    } else {
                        toLoginActivity(context);
                    }
                }

                if (title.equalsIgnoreCase(context.getString(R.string.string_crm))) {

                    context.startActivity(new Intent(context, CRMMainActivity.class));
                }
                if (title.equalsIgnoreCase(context.getString(R.string.string_my_videos))) {

                    if (isLogin) {
                        context.startActivity(new Intent(context, MyVideoListActivity.class));
                    } else {
                        toLoginActivity(context);
                    }

                }

            }
        });


        return convertView;
    }

    /**
     * The fields are filled by ButterKnife through the generated binding class, using these ids.
     */
    public class ViewHolder {
        @BindView(R.id.tv_grid_item_title)
        public TextView tv_grid_item_title;
        @BindView(R.id.ll_viewpager_item)
        public LinearLayout ll_viewpager_item;
    }

    /**
     * Called from the tiles that require login when isLogin was false at construction time.
     */
    public void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginMethodActivity.class);
        context.startActivity(intent);
    }

    /**
     * Ties EventBus registration to the observer lifecycle. The isRegistered check prevents a
     * second register after the one in the constructor.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Removing an observer unregisters the adapter, so adding one again later re-registers it.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }
}
