/*
 * Binds second-hand house listings into list rows or grid cards; the type passed to the
 * constructor picks which (1 list, 2 grid, anything else an empty item). Each bind reads the
 * current city from shared preferences and fills the cover image, price, area or listing-age text,
 * address and broker from the bean, choosing strings by city and by the language value. For city
 * "2", a listing with status "U" is shown as sold: its sold date and price replace the normal
 * text, the price is greyed, and view1 is stretched to the price block's width once layout
 * finishes. A click records the listing in history and opens a detail screen chosen by city, with
 * a login and email gate for sold listings. setSoldColor and resetSoldColor share each price
 * TextView's tag to save and restore its original colours across recycled holders.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.bean.SchoolSecondHouseBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SchoolSecondHouseListAdapter extends BaseListAdapter<SchoolSecondHouseBean.DataBean> {
    /**
     * Layout selector set once in the constructor: 1 inflates list rows, 2 grid cards, any other
     * value an empty placeholder item.
     */
    int type;
    public SchoolSecondHouseListAdapter(Context context,int type) {
        super(context);
        this.type=type;

    }

    @Override
    public int getLayoutId() {
        // Returns 0; this adapter inflates its layouts itself in onCreateViewHolder, by type.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The branch depends only on the adapter-wide type, not on viewType, so every row in one
        // adapter has the same holder class.
        if (type==1){
            return new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list,parent,false));
        }else if (type==2) {
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid,parent,false));
        }else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item,parent,false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Read on every bind, so a city change shows on the next rebind; both click lambdas
        // capture this value as it was when the row was bound.
        String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
        if (holder instanceof RecommendListViewHolder){
            final SchoolSecondHouseBean.DataBean dataBean = listData.get(position);
            // The cover goes through the transformation field, which is not declared in this
            // class; the same placeholder image is used while loading and on error.
            RequestCreator coverRequest = Picasso.with(mContext).load(dataBean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);
            coverRequest.into(((RecommendListViewHolder) holder).ivRecommendItemCover);

            ((RecommendListViewHolder) holder).tvTag.setText(dataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());

            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // Only a value of "1", in any letter case, shows the video icon; any other value hides
            // it.
            if (dataBean.getHavevideo().equalsIgnoreCase("1")){
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else {
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }
            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);
            // Holders are recycled, so colours greyed for an earlier sold listing are restored
            // here before anything else is set. This must run before the sold branch below, which
            // greys them again.
            resetSoldColor(((RecommendListViewHolder) holder).tv_dollar);
            resetSoldColor(((RecommendListViewHolder) holder).tv_thousand);
            resetSoldColor(((RecommendListViewHolder) holder).tvRecommendItemPrice);
            //设置价格
            if (dataBean.getListPrice()<100){
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            }else {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            }
            // Only city "1" and city "2" fill the area, date and address texts. For any other
            // value those views keep whatever this bind had not set.
            if (currentCity.equalsIgnoreCase("1")){
                // unit is not declared in this class. A value of 0 labels the area in square feet
                // and any other value in square metres, and getTotalArea receives the same unit.
                double area = getTotalArea(unit, dataBean.getTotalArea());
                // The en/kr test comes first, so a language string that also contains "cn" still
                // takes this branch. A string with none of the three sets no area or address text
                // here.
                if (language.contains("en") || language.contains("kr")) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    // A listing counts as new when XStringUtils.calDay gives 0 between its list
                    // date and the current UTC time from Local2UTC. Only then is the new-house
                    // badge made visible; otherwise it stays hidden from the reset above.
                    if (XStringUtils.calDay(dataBean.getListDate(),XStringUtils.Local2UTC())==0){
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);//判断为当天上线的信息
                    }
                    // English and Korean show a literal "sqft" suffix, and this row type shows no
                    // build year in those languages.
                    String areaUnit = unit == 0 ? "sqft" : mContext.getString(R.string.string_square_meter);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaUnit);
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName()+" "+dataBean.getAddress());
                }else if (language.contains("cn")) {
                    // Chinese uses the localized square-foot string and appends the build year
                    // with the string_build suffix.
                    String areaUnit = unit == 0 ? mContext.getString(R.string.string_square_foot) : mContext.getString(R.string.string_square_meter);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaUnit + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    //地址
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese()+" "+dataBean.getAreaName()+" "+dataBean.getAddress());
                }
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                //经纪公司
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+dataBean.getListFirmName());
            }else if(currentCity.equalsIgnoreCase("2")){
                // For city "2", getListDateString holds a count of days since listing rather than a
                // date. "0" means today, and "3" shows as "List 3" plus the day word.
                if (language.contains("en") || language.contains("kr")) {

                    // A value of "0" means listed today and also shows the new-house badge. For
                    // example, "3" gives "List 3 " followed by the day string.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")){
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List "+dataBean.getListDateString() + " "+mContext.getString(R.string.string_day));
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName()+" "+dataBean.getAddress());

                }else if (language.contains("cn")){
                    // The Chinese wording shows no new-house badge for a listing made today.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")){
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+dataBean.getListDateString()+mContext.getString(R.string.string_day));
                    }//地址
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese()+" "+dataBean.getAreaName()+" "+dataBean.getAddress());
                }
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                //经纪公司
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+dataBean.getListFirmName());


                // The sold status "U" is matched in any letter case. This branch runs after the
                // listing-age text and overwrites it with the sold date, so it has to stay last.
                if (dataBean.getStatus().equalsIgnoreCase("U")){
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_sold_date), dataBean.getSoldDate().split(" ")[0]));
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                    ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    // The first call on each TextView caches its original colours in the view's
                    // tag. Later calls keep that first cached value, so resetSoldColor can always
                    // restore the unsold look.
                    setSoldColor(((RecommendListViewHolder) holder).tv_dollar, mContext.getResources().getColor(R.color.color_999999));
                    setSoldColor(((RecommendListViewHolder) holder).tv_thousand, mContext.getResources().getColor(R.color.color_999999));
                    setSoldColor(((RecommendListViewHolder) holder).tvRecommendItemPrice, mContext.getResources().getColor(R.color.color_999999));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getSoldPrice()));//已出售的加横线的显示
                    //view 先占个位置，再修改宽度
                    ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // ll_price has no width until it is laid out, so view1 is sized from
                        // inside this callback instead of during the bind.
                        @Override
                        public void onGlobalLayout() {
                            //视图绘制完毕后获取宽高尺寸
                            //移除观察者（防止重复监听）
                            ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ViewGroup.LayoutParams params = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                            // view1 becomes exactly as wide as the whole price block (currency,
                            // amount and unit), so the line over a sold price covers all of it.
                            params.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                            ((RecommendListViewHolder) holder).view1.setLayoutParams(params);

                        }
                    });
                }

            }

            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(view -> {
                // A rapid second tap returns here, before history is recorded or any screen is
                // started.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;//防止重复点击
                }
                // The listing id is recorded in history on every accepted tap, before the city and
                // login checks pick where to go.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                // City "1" opens SecondHouseDetailActivity. Every other city opens
                // TorSecondHouseDetailActivity, and for a sold listing it first requires login and
                // a bound email.
                if (currentCity.equalsIgnoreCase("1")){
                    // The id is passed as a String extra named "id", built by appending an empty
                    // string to getId().
                    mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                }else {
                    // Only sold listings are gated. Listings that are not sold open their detail
                    // screen directly at the lower else branch.
                    if (dataBean.getStatus().equalsIgnoreCase("U")){
                        // Login and email-binding flags are read from preferences at tap time and
                        // stored in fields not declared in this class. The grid click handler
                        // reads those same fields.
                        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                        isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                        // A logged-in user without a bound email is sent to BindEmailActivity, and
                        // no detail screen opens.
                        if (isLogin){
                            if (isEmail){
                                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                                mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                            }else {
                                //去绑定邮箱
                                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                            }
                        }else {
                            // A user who is not logged in goes to the login screen through
                            // toLoginActivity, which is not declared in this class.
                            toLoginActivity(mContext);
                        }
                    }else {
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                        mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                    }

                }
            });
        }
        // This block is a separate if, not an else, so it runs whenever the holder is a grid card,
        // whatever the list block did.
        if (holder instanceof RecommendGridItemViewHolder){
            final SchoolSecondHouseBean.DataBean dataBean = listData.get(position);


            // tagType 0 hides tv_tag. Values other than 1 or 2 make the tag visible but
            // keep whatever text it already had.
            int tagType = dataBean.getTagType();
            if (tagType != 0) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);
                if (tagType == 1) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_hanger));
                } else if (tagType == 2) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_preferences));
                }
            } else {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.GONE);
            }
            // The cover is loaded the same way as in the list row, with the same placeholder and
            // error image.
            RequestCreator coverRequest = Picasso.with(mContext).load(dataBean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);
            coverRequest.into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);

            ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // The same rule as the list row applies: only "1", in any letter case, shows the video
            // icon.
            if (dataBean.getHavevideo().equalsIgnoreCase("1")){
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }
            //设置价格
            if (dataBean.getListPrice()<100){
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            }else {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            }
            ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.GONE);
            // Unlike the list row, the colour reset comes after the price text is set. It still
            // runs before the sold branch re-greys the price.
            resetSoldColor(((RecommendGridItemViewHolder) holder).tv_dollar);
            resetSoldColor(((RecommendGridItemViewHolder) holder).tv_thousand);
            resetSoldColor(((RecommendGridItemViewHolder) holder).tvRecommendItemPrice);
            if (currentCity.equalsIgnoreCase("1")){
                // The update-time text is set right away here, before the language branch. In the
                // list row it is set after.
                double area = getTotalArea(unit, dataBean.getTotalArea());
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                if (language.contains("en") || language.contains("kr")) {
                    // Grid cards in English or Korean add " BUILT:" and the build year after the
                    // area. List rows in those languages do not show the year.
                    String areaUnit = unit == 0 ? "sqft" : mContext.getString(R.string.string_square_meter);
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaUnit + " BUILT:" + dataBean.getYearBuilt());//地址
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName()+" "+dataBean.getAddress());
                }else if (language.contains("cn")) {
                    String areaUnit = unit == 0 ? mContext.getString(R.string.string_square_foot) : mContext.getString(R.string.string_square_meter);
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaUnit + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    //地址
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese()+" "+dataBean.getAreaName()+" "+dataBean.getAddress());
                }
                //经纪公司
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+dataBean.getListFirmName());
            }else if(currentCity.equalsIgnoreCase("2")){
                if (language.contains("en") || language.contains("kr")) {

                    // "0" shows "List" followed by the today string. Unlike the list row, grid
                    // cards show no new-house badge for a listing made today.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")){
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List "+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List "+dataBean.getListDateString() + " "+mContext.getString(R.string.string_day));
                    }
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName()+" "+dataBean.getAddress());

                }else if (language.contains("cn")){
                    if (dataBean.getListDateString().equalsIgnoreCase("0")){
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+dataBean.getListDateString()+mContext.getString(R.string.string_day));
                    }//地址
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese()+" "+dataBean.getAreaName()+" "+dataBean.getAddress());
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                //经纪公司
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+dataBean.getListFirmName());

                // The sold status overrides the listing-age text just as in the list row, and uses
                // the same date split on the first space.
                if (dataBean.getStatus().equalsIgnoreCase("U")){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_sold_date), dataBean.getSoldDate().split(" ")[0]));
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getSoldPrice()));//已出售的加横线的显示
                    ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    setSoldColor(((RecommendGridItemViewHolder) holder).tv_dollar, mContext.getResources().getColor(R.color.color_999999));
                    setSoldColor(((RecommendGridItemViewHolder) holder).tv_thousand, mContext.getResources().getColor(R.color.color_999999));
                    setSoldColor(((RecommendGridItemViewHolder) holder).tvRecommendItemPrice, mContext.getResources().getColor(R.color.color_999999));
                    //view 先占个位置，再修改宽度
                    ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //视图绘制完毕后获取宽高尺寸
                            //移除观察者（防止重复监听）
                            ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ViewGroup.LayoutParams params = ((RecommendGridItemViewHolder) holder).view1.getLayoutParams();
                            params.width = ((RecommendGridItemViewHolder) holder).ll_right.getWidth();
                            ((RecommendGridItemViewHolder) holder).view1.setLayoutParams(params);

                        }
                    });
                }

                }
            ((RecommendGridItemViewHolder) holder).card_view.setOnClickListener(view -> {
                // This handler has no double-click check, so each tap records history and starts a
                // screen.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                if (currentCity.equalsIgnoreCase("1")){
                    mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                }else {
                    // The sold gate here uses the inherited isLogin and isEmail fields as last
                    // assigned, for example by a list-row tap. It does not read preferences
                    // itself.
                    if (dataBean.getStatus().equalsIgnoreCase("U")){
                        if (isLogin){
                            if (isEmail){
                                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                                mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                            }else {
                                //去绑定邮箱
                                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                            }
                        }else {
                            // A user who is not logged in is sent to the login screen, and no
                            // history entry is added past the one above.
                            toLoginActivity(mContext);
                        }
                    }else {
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.getId()+"");
                        mContext.startActivity(new Intent(mContext,TorSecondHouseDetailActivity.class).putExtra("id",dataBean.getId()+""));
                    }
                }
            });
        }

    }

    /**
     * Turns a TextView grey for a sold listing. It caches the view's original ColorStateList in
     * its tag on the first call, so the view's tag must not be used for anything else.
     */
    private void setSoldColor(TextView view, int color) {
        if (view.getTag() == null) {
            view.setTag(view.getTextColors());
        }
        view.setTextColor(color);
    }

    /**
     * Restores the colours cached by setSoldColor. If the view was never greyed, its tag is null
     * and nothing changes.
     */
    private void resetSoldColor(TextView view) {
        if (view.getTag() instanceof ColorStateList) {
            view.setTextColor((ColorStateList) view.getTag());
        }
    }
}
