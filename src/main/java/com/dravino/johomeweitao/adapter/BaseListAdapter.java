/*
 * Shared base for list adapters. It holds the item list, reads login, city, unit and language
 * settings from stored preferences when constructed, and offers helpers that format prices, areas,
 * distances and dates. RecyclerView drives it: onBindViewHolder reloads the measurement unit, then
 * hands each row to the subclass's onBindItemHolder, and getLayoutId feeds the default row
 * inflation. Each method that changes the list sends the matching RecyclerView notification, so
 * the rows on screen stay in step with listData.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Transformation;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    public int unit;
    public Context mContext;
    public LayoutInflater layoutInflater;
    public List<T> listData = new ArrayList<>();
    /**
     * Glide options for subclasses: 20 px rounded corners, resized to 300 by 300.
     */
    public RoundedCorners roundedCorners = new RoundedCorners(20);
    public RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
    /**
     * Picasso counterpart with a 10 px corner radius, built once and shared by all rows.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .cornerRadius(10)
            .oval(false)
            .build();
    public String realtor_img, localstroge, language;
    PritaRenInterf pritaRenInterf;
    Locale locale;
    String currentCity;
    public boolean isLogin, isEmail;

    /**
     * Settings are read only here, so a later change to login state, city or language is not seen
     * by an existing adapter; unit is the exception and is reread on every bind.
     */
    public BaseListAdapter(Context context){
        this.mContext = context;
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
        isLogin = SharePreferenceUtils.getKeyBoolean(context, "isLogin");
        isEmail = SharePreferenceUtils.getKeyBoolean(context, "isBindEmail");
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // The next line replaces the system locale's language with the stored preference, so the
        // mapping below only ever sees the stored value.
        language = locale.getLanguage();
        language = SharePreferenceUtils.getLanguage(mContext,"language");
        // Reduces the value to en, cn or kr: a zh tag becomes cn and a ko tag becomes kr. A value
        // that matches none is kept as is, and the price and area helpers then return empty
        // strings.
        if (language.contains("en")) {
            language = "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn";
        } else if (language.contains("ko")) {
            language = "kr";
        }
        if (language.contains("en")) {
            language = "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn";
        } else if (language.contains("kr")) {
            language = "kr";
        }

        localstroge = SharePreferenceUtils.getKeyString(mContext, "localstroge");
        realtor_img = SharePreferenceUtils.getKeyString(mContext, "realtor_img");
    }

    //获取系统单位
    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    //获得当前时间
    public String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        java.util.Date now = new java.util.Date(System.currentTimeMillis());
        return sdf.format(now);
    }
    //计算时间差
    public long dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long diff = 0;
        long days = 0;
        try {
            Date endDate = sdf.parse(endTime);
            Date startDate = sdf.parse(startTime);
            long endMillis = endDate.getTime();
            long startMillis = startDate.getTime();
            diff = endMillis - startMillis;
            days = diff / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();

            return 0;
        }
        if(days >= 1){
            return days;
        }else if(days == 0){
            return 1;
        }
        return  0;
    }
    //价格转换
    public String getDoublePrice(double value){

        if (language.contains("en")||language.contains("kr")) {
            DecimalFormat format=new DecimalFormat(",###");
            return format.format(value);
        }else if (language.contains("cn")) {
            DecimalFormat df= new DecimalFormat("0.00");
            df.setMaximumFractionDigits(2);
            df.setGroupingSize(0);
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format(value/10000.0);
        }else {
            return "";
        }
    }
    //面积转换
    public String getDoubleArea(double value){
        if (language.contains("en")||language.contains("kr")) {
            DecimalFormat format=new DecimalFormat(",###");
            return format.format(value);
        }else if (language.contains("cn")) {
            // cn rounds to a whole number with no grouping, so 1234.6 becomes 1235.
            return String.format("%.0f", value);
        }else {
            return "";
        }

    }
    //距离单位换算
    public String getDistance(double distance){

        // Divides by 1000 and rounds down to two decimals, always showing both: 1234 becomes 1.23
        // and 500 becomes 0.50.
        DecimalFormat df= new DecimalFormat("0.00");
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(distance/1000);
    }

    /**
     * 获取面积(unit 非 0 时由平方英尺转化为平方米)
     */
    public double getTotalArea(int unit,  String apartment_square) {
        double area = 0;
        if (unit == 0) {
            area = Double.parseDouble(apartment_square);
        } else {
            // A non-zero unit scales by 0.092903, so 1000 becomes 92.903; a non-numeric string
            // makes parseDouble throw.
            area = Double.parseDouble(apartment_square) * 0.092903;
        }
        return area;
    }

    public int getYear(){
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);//获取年份
    }
//比较日期 startTime 早于 endTime 时返回true
    public boolean compareDate(String startTime, String endTime) {
        // Equal dates and unparseable strings both give false.
        boolean isBefoe = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dtStart = dateFormat.parse(startTime);
            Date dtEnd = dateFormat.parse(endTime);
            if (dtStart.before(dtEnd)) {
                isBefoe = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBefoe;
    }


    /**
     * 英尺(foot)转米(meter)
     * unit 为 0 时原样返回
     */
    public double footToMeter(int unit,  String feet) {
        if (unit == 0) {
            return Double.parseDouble(feet);
        } else {
            // With a non-zero unit, 10 becomes 3.048.
            return Double.parseDouble(feet) * 0.3048;
        }
    }

    public static String getFormatTime(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm");
        int seconds = Integer.parseInt(timestamp);
        // The input is in seconds; multiplying by 1000L does the math in long, so large values do
        // not overflow int. The pattern leaves out the year.
        return sdf.format(new Date(seconds * 1000L));
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Rereading unit on each full bind lets a changed unit preference reach rows as they are
        // rebound.
        unit = SharePreferenceUtils.getKeyint(mContext, "unit");
        onBindItemHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        // Non-empty payloads go to the partial-bind hook, which does nothing unless a subclass
        // overrides it; unit is not refreshed on that path.
        if (payloads.isEmpty()) onBindViewHolder(holder,position);
        else onBindItemHolder(holder,position,payloads);
    }

    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads){}
    public abstract void onBindItemHolder(SuperViewHolder holder, int position);
    public abstract int getLayoutId();

    @Override
    public int getItemCount() {
        return listData != null && listData.size() > 0 ? listData.size() : 0;
    }

    public List<T> getDataList() {
        return listData;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setDataList(Collection<T> list) {
        // Copies the given items into the existing list instead of keeping the caller's
        // collection.
        if (this.listData != null) {
            this.listData.clear();
        }
        this.listData.addAll(list);
        //noinspection notifyDataSetChanged
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        if (list == null) {
            return;
        }
        // The index is taken before appending, so with 5 items and 3 new ones the notice covers
        // positions 5 to 7.
        int lastIndex = listData.size();
        if (this.listData != null) {
            listData.addAll(list);
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        listData.remove(position);
        notifyItemRemoved(position);
        // Later rows shift up by one, so their bound positions are refreshed: removing index 1 of
        // 5 updates positions 1 to 3. Removing the last item needs no such update.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, listData.size() - position);
        }
    }

    public void reFresh(List<T> data) {
        // Keeps the caller's list itself, so later calls to clear, setDataList, addAll and remove
        // change that list too.
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (listData != null) {
            listData.clear();
            notifyDataSetChanged();
        }
    }

    public void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginMethodActivity.class);
        context.startActivity(intent);
    }
}
