/*
 * Binds article rows that show a rounded cover, the title, a view count and a publish date, and
 * opens NewArticleDetailActivity with the article id on tap. The date comes from createTime,
 * converted from UTC to the device's time zone by utc2Local, with only the part before the first
 * space kept.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.article.NewArticleDetailActivity;
import com.dravino.johomeweitao.bean.NewsHomeListBean;
import com.dravino.johomeweitao.viewholder.NewArticlesItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 资讯文章列表适配器
 */
public class NewsArticlesListAdapter extends BaseListAdapter<NewsHomeListBean.DataBean.ArticlesBean> {
    public NewsArticlesListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewArticlesItemViewHolder(layoutInflater.inflate(R.layout.item_hot_articles, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // A new rounded transformation with corner radius 10 is built on every bind instead of
        // using the inherited one.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadius(10)
                .oval(false)
                .build();
        NewsHomeListBean.DataBean.ArticlesBean articlesBean = listData.get(position);

        // getPic() must not return null here. An empty string loads the placeholder resource
        // directly instead of a URL.
        if (articlesBean.getPic().isEmpty())
        {
            Picasso.with(mContext).load(R.mipmap.iv_home_top_place).fit().centerCrop().transform(transformation).into(((NewArticlesItemViewHolder) holder).ivHotArticlesCover);
        }else {
            Picasso.with(mContext).load(articlesBean.getPic()).fit().centerCrop().transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).into(((NewArticlesItemViewHolder) holder).ivHotArticlesCover);
        }

        //标题
        ((NewArticlesItemViewHolder) holder).tvHotArticlesTitle.setText(articlesBean.getTitle());
        //阅读
        ((NewArticlesItemViewHolder) holder).tvHotArticlesLookCount.setText(""+articlesBean.getPv());
        //时间
        String localTime = utc2Local(articlesBean.getCreateTime().replaceAll("T", " "));
        ((NewArticlesItemViewHolder) holder).tvHotArticlesTime.setText(mContext.getString(R.string.string_release_time) +localTime.split(" ")[0]);

        ((NewArticlesItemViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent in its string form, built by concatenation.
                mContext.startActivity(new Intent(mContext, NewArticleDetailActivity.class).putExtra("id",""+articlesBean.getId()));
            }
        });
    }
    // 将UTC时间转换为本地时间
    public String utc2Local(String utcTime) { //"yyyy-MM-dd HH:mm:ss"
        // The pattern expects "yyyy-MM-dd HH:mm:ss", which is why the caller replaces the "T" with
        // a space first. parse reads from the start of the string and ignores trailing text such
        // as fractional seconds.
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date utcDate = null;
        try {
            utcDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the input comes back unchanged, so the caller still gets a string
            // whose first space-separated part is the date.
            return utcTime;
        }
        SimpleDateFormat localFormater=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        localFormater.setTimeZone(TimeZone.getDefault());
        // For example, 20:00 UTC on a device set to UTC+8 becomes 04:00 the next day, so the date
        // the caller shows moves forward by one day.
        return localFormater.format(utcDate.getTime());
    }

    @Override
    public int getLayoutId() {
        // Returns 0, because the row layout is inflated in onCreateViewHolder.
        return 0;
    }
}
