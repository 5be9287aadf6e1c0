/*
 * Shows one page of home-screen shortcut tiles in a grid and routes a tap on a tile to a screen
 * chosen by the tile's name. The constructor copies its page's slice of the full item list and
 * settles the language codes from the stored preference. getView binds a recycled or new holder,
 * fills the image and title, and shows a "new" tag for some tiles. It then attaches a click
 * listener whose branches start activities, open map web pages or post BusEntity events. The
 * adapter stays registered on EventBus while a data-set observer is attached.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.appraisal.HomeAppraisalActivity;
import com.dravino.johomeweitao.bcexclu.ExclulistListActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.foreclosure.ForeCloSureHouseListActivity;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.home.BankLoanListActivity;
import com.dravino.johomeweitao.home.BulkHouseListActivity;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.ForsalesHouseListActivity;
import com.dravino.johomeweitao.home.OnlineSalesListActivity;
import com.dravino.johomeweitao.home.RentSeekListActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.home.TorBuySeconedHouseListActivity;
import com.dravino.johomeweitao.home.TorRentHouseListActivity;
import com.dravino.johomeweitao.home.VanRentHouseListActivity;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.luxuryhouse.LuxuryHouseListActivity;
import com.dravino.johomeweitao.openhouse.OpenHouseListActivity;
import com.dravino.johomeweitao.openhouse.TorOpenHouseListActivity;
import com.dravino.johomeweitao.school.SchoolListActivity;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.thai.ThaiBulkListActivity;
import com.dravino.johomeweitao.thai.ThaiGlobalProjectListActivity;
import com.dravino.johomeweitao.thai.ThailandLookHouseActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GridViewAdapter extends BaseAdapter {
    /**
     * This page's own copy of the items, filled once in the constructor and never changed
     * afterwards; every count, item and bind reads from it.
     */
    private List<GridItem> dataList;
    /**
     * Picks how a tile is drawn and routed: 1 means a local drawable and the name-based routes, 2
     * means a remote image and the link-based routes. Any other value leaves the image unset and
     * gives taps nowhere to go.
     */
    int type;
    Context context;
    /**
     * Used only by the Picasso load for type 2, so remote covers come out rounded and oval.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .cornerRadius(10)
            .oval(true)
            .build();

    /**
     * Both codes end up as "en", "cn" or "kr" when the stored language matches. httpLanguage is
     * the one the bind and click code compares against.
     */
    public String localLanguage;
    public String httpLanguage;
    Locale locale;

    /**
     * Not set in the constructor: each tap reloads it from the "isLogin" preference before any
     * branch checks it.
     */
    boolean isLogin;


    /**
     * position is this page's index in the full list and size is the tile count per page. The
     * adapter registers itself on EventBus right away, before any observer is attached.
     */
    public GridViewAdapter(Context context, List<GridItem> pagerList, int position, int type, int size) {
        EventBus.getDefault().register(this);
        dataList = new ArrayList<>();
        this.context = context;

        this.type = type;

        int maxPageItemCount = size;//每页的最大数量

        // Example: position 1 and size 8 give fromIndex 8 and toIndex 16, so items 8 to 15 are
        // copied. If pagerList holds only 12 items, the copy is 8 to 11. If fromIndex reaches past
        // the end, the page is empty.
        int fromIndex = position * maxPageItemCount;
        int toIndex = maxPageItemCount + position * maxPageItemCount;
        // The loop stops at the list end, so a short last page needs no bounds check. Indices at
        // or past toIndex are skipped, not copied.
        for (int i = fromIndex; i < pagerList.size(); i++) {
            if (i < toIndex) {
                dataList.add(pagerList.get(i));
            }
        }

        // From API 24 the configuration holds a locale list, and its first entry is used. Older
        // versions only offer the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0 及以上
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        localLanguage = locale.getLanguage();
        // The normalization below works on the value stored under the "language" preference key.
        localLanguage = SharePreferenceUtils.getLanguage(context, "language");
        // The checks are case-sensitive substring tests, tried in order. "en_US" becomes "en",
        // "zh_CN" becomes "cn" through "zh", and "ko_KR" becomes "kr". A value matching none stays
        // as it was.
        if (localLanguage.contains("en")) {
            localLanguage = "en";
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn";
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
            localLanguage = "kr";
        }

        // httpLanguage is set only when the normalized value holds one of the three codes. The
        // tag, event and map-URL branches compare against it.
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
        // The grid shows exactly the page slice, so a page past the end of the list shows no
        // tiles.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions within this page, so they are not stable if the list changes.
        return position;
    }




    /**
     * Holds one tile's views. Its fields are filled by ButterKnife through
     * GridViewAdapter$ViewHolder_ViewBinding when getView binds it.
     */
    public class ViewHolder {
        @BindView(R.id.iv_grid_item_cover)
        public ImageView iv_grid_item_cover;
        @BindView(R.id.tv_grid_item_title)
        public TextView tv_grid_item_title;
        @BindView(R.id.ll_viewpager_item)
        public LinearLayout ll_viewpager_item;
        @BindView(R.id.tv_new_tag)
        public TextView tv_new_tag;



    }

    /**
     * Called for each tile. It reuses the holder stored as the view's tag, refills every part of
     * the tile from dataList, and replaces the click listener, so nothing from a recycled tile's
     * earlier item is left behind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Read again on every bind, so a change to the stored city shows up the next time tiles
        // are drawn.
        String currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");

        final ViewHolder holder;
        // A new view gets a new holder stored as its tag. A recycled view gives back the holder it
        // was created with.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_viewpager, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for recycled views as well, which reassigns the same four fields from convertView
        // each time.
        ButterKnife.bind(holder, convertView);


        if (type == 1) {
            // getImgSrc supplies a drawable resource id for type-1 tiles.
            holder.iv_grid_item_cover.setImageResource(dataList.get(position).getImgSrc());

        } else if (type == 2) {
            // Stores the link on the image view so the click handler can read it back for type-2
            // tiles.
            holder.iv_grid_item_cover.setTag(dataList.get(position).getLink());

            // Loads the remote cover through the oval transformation. The same mipmap is used as
            // the placeholder while loading and as the image on error.
            Picasso.with(context).
                    load(dataList.get(position).getImgPath()).
                    transform(transformation).
                    placeholder(R.mipmap.iv_home_top_place).
                    error(R.mipmap.iv_home_top_place).
                    into(holder.iv_grid_item_cover);
        }
        holder.tv_grid_item_title.setText(dataList.get(position).getName());







            // Hidden first because views are recycled: without this, a tag shown for one item
            // would stay visible on whatever item reuses the view.
            holder.tv_new_tag.setVisibility(View.GONE);
            // Tags appear only when the stored city is "1" and the language is "cn". The tile name
            // is then matched against five localized strings, each paired with its own preference
            // flag.
            if (currentCity.equalsIgnoreCase("1") && httpLanguage.equalsIgnoreCase("cn")) {
                if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_online_sales))) {
                    // The tag stays hidden once "online_sale_new" is stored as true. While the
                    // flag is false, the tag shows on every bind.
                    if (SharePreferenceUtils.getKeyBoolean(context, "online_sale_new")) {

                    } else {
                        holder.tv_new_tag.setVisibility(View.VISIBLE);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_open_house))) {
                    if (SharePreferenceUtils.getKeyBoolean(context, "open_house_new")) {


                    } else {
                        holder.tv_new_tag.setVisibility(View.VISIBLE);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_fapaiwu))) {
                    if (SharePreferenceUtils.getKeyBoolean(context, "foreclosure_new")) {


                    } else {
                        holder.tv_new_tag.setVisibility(View.VISIBLE);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_assessment_house_sales))) {
                    if (SharePreferenceUtils.getKeyBoolean(context, "evaluation_new")) {


                    } else {
                        holder.tv_new_tag.setVisibility(View.VISIBLE);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_home_luxury_house))){
                    if (SharePreferenceUtils.getKeyBoolean(context, "luxury_new")) {


                    } else {
                        holder.tv_new_tag.setVisibility(View.VISIBLE);
                    }
                }
            }



        // The listener captures position, holder and currentCity from this bind. Taps that come too
        // quickly are dropped.
        holder.ll_viewpager_item.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            // Read at tap time so that a login made after the grid was drawn is taken into
            // account.
            isLogin = SharePreferenceUtils.getKeyBoolean(context, "isLogin");

            if (type == 1) {
                // Every route is chosen by comparing the tile name, ignoring case, with a string
                // resource of the current locale. A tile whose name matches none of them does
                // nothing on tap.
                if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_buy_new_house))) {
                    context.startActivity(new Intent(context, TestHomeViewPagerCategoryActivity.class).putExtra("search", ""));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_buy_second_house))) {
                    // This branch re-reads the stored currentCity at tap time, while the others use
                    // the value read at bind time.
                    if (SharePreferenceUtils.getKeyString(context, "currentCity").equalsIgnoreCase("1")) {
                        context.startActivity(new Intent(context, BuySeconedHouseListActivityOne.class).putExtra("customtype", "").putExtra("search", ""));
                    } else if (SharePreferenceUtils.getKeyString(context, "currentCity").equalsIgnoreCase("2")) {
                        // A stored city other than "1" or "2" starts nothing.
                        context.startActivity(new Intent(context, TorBuySeconedHouseListActivity.class).putExtra("customtype", "").putExtra("search", ""));

                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_high_quality_school_districts))) {
                    if (isLogin) {
                        context.startActivity(new Intent(context, SchoolListActivity.class));
                    } else {
                        toLoginActivity(context);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_rent_seeking))) {
                    context.startActivity(new Intent(context, RentSeekListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_renting))) {

                    // Unlike the second-hand branch, this one uses the currentCity captured when
                    // the tile was bound.
                    if (currentCity.equalsIgnoreCase("1")) {
                        context.startActivity(new Intent(context, VanRentHouseListActivity.class));
                    }
                    else if (currentCity.equalsIgnoreCase("2")) {
                        context.startActivity(new Intent(context, TorRentHouseListActivity.class));
                    }

                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_transfer_flower))) {
                    context.startActivity(new Intent(context, ForsalesHouseListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_online_sales))) {

                    // The ONLINE_SALE event is posted only for "cn", and the list activity starts
                    // in every language.
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.ONLINE_SALE));
                    }
                    context.startActivity(new Intent(context, OnlineSalesListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_group_purchase))) {
                    context.startActivity(new Intent(context, BulkHouseListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_exclu))) {
                    context.startActivity(new Intent(context, ExclulistListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_map_find_room))) {

                    // Builds the map page address from a fixed base. For city "1" the "map"
                    // segment becomes "mapEn" or "mapKr" for English or Korean, and stays as it is
                    // otherwise. "?android=1" is appended in each case. City "2" does the same
                    // with "tor_map". Any other city opens nothing.
                    if (currentCity.equalsIgnoreCase("1")) {
                        if (httpLanguage.equalsIgnoreCase("en")) {
                            String url = "http://m.propertyportal.example/" + "map";
                            url = url.replace("map", "mapEn");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));

                        } else if (httpLanguage.equalsIgnoreCase("kr")) {
                            String url = "http://m.propertyportal.example/" + "map";
                            url = url.replace("map", "mapKr");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));
                        } else {
                            String url = "http://m.propertyportal.example/" + "map";
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));
                        }
                    } else if (currentCity.equalsIgnoreCase("2")) {
                        if (httpLanguage.equalsIgnoreCase("en")) {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            url = url.replace("tor_map", "tor_mapEn");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));

                        } else if (httpLanguage.equalsIgnoreCase("kr")) {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            url = url.replace("tor_map", "tor_mapKr");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));
                        } else {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?android=1"));
                        }
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_assessment_house_sales))) {

                        // Both city branches do the same thing: a logged-in user gets the
                        // EVALUATIION event (for "cn" only) and then the appraisal screen. Anyone
                        // else is sent to login.
                        if (currentCity.equalsIgnoreCase("1")) {
                            if (isLogin) {
                                if (httpLanguage.equalsIgnoreCase("cn")) {
                                    EventBus.getDefault().post(new BusEntity(EventBusState.EVALUATIION));
                                }
                                context.startActivity(new Intent(context, HomeAppraisalActivity.class));
                            } else {
                                toLoginActivity(context);
                            }
                        } else if (currentCity.equalsIgnoreCase("2")) {
                            if (isLogin) {
                                if (httpLanguage.equalsIgnoreCase("cn")) {
                                    EventBus.getDefault().post(new BusEntity(EventBusState.EVALUATIION));
                                }
                                context.startActivity(new Intent(context, HomeAppraisalActivity.class));
                            } else {
                                toLoginActivity(context);
                            }
                        }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_ar_find_house))) {

                    // Only posts CHECKPERMISSION with "AR". Nothing is started here, so whatever
                    // handles that event decides what happens next.
                    if (isLogin) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPERMISSION, "AR"));
                    } else {
                        toLoginActivity(context);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_information))) {
                    // Requires the adapter's context to be a PritaRenNigationActivity, or the cast
                    // throws ClassCastException.
                    EasyNavigationBar navigationBar = ((PritaRenNigationActivity) context).getNavigationBar();
                    if (navigationBar != null) {
                        // Switches the host activity's bottom navigation to tab index 2 instead of
                        // opening a new screen.
                        navigationBar.selectTab(2);
                    }
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_global_project))) {//全球
                    // The country extra is "0-" followed by the localized string_country value.
                    context.startActivity(new Intent(context, GlobalProjectListActivity.class).putExtra("country", "0-" + context.getString(R.string.string_country)));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_nearby_housese))) {//附近房源


                    // Opens the same map pages as the map branch above, with "?nearBy=1&android=1"
                    // as the query instead.
                    if (currentCity.equalsIgnoreCase("1")) {
                        if (httpLanguage.equalsIgnoreCase("en")) {
                            String url = "http://m.propertyportal.example/" + "map";
                            url = url.replace("map", "mapEn");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));

                        } else if (httpLanguage.equalsIgnoreCase("kr")) {
                            String url = "http://m.propertyportal.example/" + "map";
                            url = url.replace("map", "mapKr");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));
                        } else {
                            String url = "http://m.propertyportal.example/" + "map";
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));
                        }
                    } else if (currentCity.equalsIgnoreCase("2")) {
                        if (httpLanguage.equalsIgnoreCase("en")) {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            url = url.replace("tor_map", "tor_mapEn");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));

                        } else if (httpLanguage.equalsIgnoreCase("kr")) {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            url = url.replace("tor_map", "tor_mapKr");
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));
                        } else {
                            String url = "http://m.propertyportal.example/" + "tor_map";
                            context.startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", url + "?nearBy=1&android=1"));
                        }
                    }

                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_bankloan))) {//银行

                    context.startActivity(new Intent(context, BankLoanListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_open_house))) {//开放日
                    // The OPEN_HOUSE event is limited to "cn" and is posted before the city check.
                    // It is posted even when the city matches neither value and no screen opens.
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.OPEN_HOUSE));
                    }
                    if (currentCity.equalsIgnoreCase("1")) {
                        context.startActivity(new Intent(context, OpenHouseListActivity.class));
                    }
                    else if (currentCity.equalsIgnoreCase("2")) {
                        context.startActivity(new Intent(context, TorOpenHouseListActivity.class));
                    }

                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_fapaiwu))) {//法拍屋
                    if (httpLanguage.equalsIgnoreCase("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.FORECLOSURE));
                    }
                    context.startActivity(new Intent(context, ForeCloSureHouseListActivity.class));
                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_home_luxury_house))) { //豪宅

                        // Unlike the other tagged tiles, the LUXURYHOUSE event is posted whatever
                        // the language.
                        EventBus.getDefault().post(new BusEntity(EventBusState.LUXURYHOUSE));
                        context.startActivity(new Intent(context, LuxuryHouseListActivity.class));

                } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_home_deal))) {//成交



                }
            }


            // Checked after the type-1 chain, not as an else, but the two type values never
            // overlap, so at most one route runs per tap.
            if (type == 2) {
              Object linkTag = holder.iv_grid_item_cover.getTag();
              // The tag holds the link of the item most recently bound to this view. A null link
              // leaves the tag null, and the tap then does nothing.
              String link = linkTag == null ? null : linkTag.toString();
              if (link!=null) {
                  // Both sides come from the item at the captured position, so this passes
                  // whenever that item's link is non-null.
                  if (link.equalsIgnoreCase(dataList.get(position).getLink())) {
                      if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_buy_new_offer))) {
                          // Three names get fixed screens, and the global-project name reuses the
                          // country extra from the type-1 route.
                          context.startActivity(new Intent(context, ThaiGlobalProjectListActivity.class).putExtra("type", 1).putExtra("city", "0-区域-THAI").putExtra("label", "0"));
                      } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_thai_group_purchase))) {
                          context.startActivity(new Intent(context, ThaiBulkListActivity.class));
                      } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_thai_house_watching_group))) {
                          context.startActivity(new Intent(context, ThailandLookHouseActivity.class));
                      } else if (dataList.get(position).getName().equalsIgnoreCase(context.getString(R.string.string_global_project))) {
                          context.startActivity(new Intent(context, GlobalProjectListActivity.class).putExtra("country", "0-" + context.getString(R.string.string_country)));
                      } else {
                          // Any other type-2 tile opens the project list filtered by its own link
                          // and name. For example, link "12" and name "X" give the city extra
                          // "12-X-THAI".
                          context.startActivity(new Intent(context, ThaiGlobalProjectListActivity.class).putExtra("type", 1).putExtra("city", dataList.get(position).getLink() + "-" + dataList.get(position).getName() + "-THAI").putExtra("label", "0"));
                      }
                  }
              }
            }
        });






        // The same view is returned whether it was just inflated or recycled.
        return convertView;
    }

    /**
     * Starts the login screen from the given context. The caller's branch ends there, so the
     * requested screen is not opened after login.
     */
    public void toLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginMethodActivity.class));
    }


    /**
     * Each observer attached re-registers the adapter if it is not already registered. The
     * constructor already registered it, so the first attach finds it registered.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Removing any observer unregisters the adapter, even if other observers are still attached.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {

    }

}
