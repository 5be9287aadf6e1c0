/*
 * Shows article search results as cards: each row gets a cover image, the title as a span built
 * with the current search text, a view count, a local publish date and a tap that opens the
 * article. `setSearchContent` should be called before rows are bound, because `onBindItemHolder`
 * reads `searchContent` for every title. The date path runs from the bean's create time through
 * `utc2Local` and then keeps only the date part.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.article.ArticleDetailActivity;
import com.dravino.johomeweitao.bean.SearchArticleBean;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.viewholder.NewArticlesItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SearchArticlesListAdapter extends BaseListAdapter<SearchArticleBean.DataBean> {
    /**
     * Search text passed to the title formatter on each bind. It stays null until
     * `setSearchContent` is called.
     */
    String searchContent;


    public SearchArticlesListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because `onCreateViewHolder` below inflates the row layout itself.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its view type, uses the hot-article card layout and its holder.
        return new NewArticlesItemViewHolder(layoutInflater.inflate(R.layout.item_hot_articles, parent, false));
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Built again on each bind. It gives the cover corners a radius of 10 with no oval
        // clipping.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadius(10)
                .oval(false)
                .build();
        final SearchArticleBean.DataBean articlesBean = listData.get(position);
        // With no picture URL, the local placeholder image is loaded straight away. Otherwise the
        // remote URL is loaded, and the same placeholder is shown while it loads and if it fails.
        if (articlesBean.getPic().isEmpty()) {
            Picasso.with(mContext).load(R.mipmap.iv_home_top_place).fit()
                    .centerCrop()
                    .transform(transformation)
                    .into(((NewArticlesItemViewHolder) holder).ivHotArticlesCover);
        } else {
            Picasso.with(mContext).load(articlesBean.getPic()).fit()
                    .centerCrop().transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).into(((NewArticlesItemViewHolder) holder).ivHotArticlesCover);
        }
        // The title span is built from a fixed color, the article title and the stored search
        // text.
        SpannableString spannableString=XStringUtils.matcherSearchTitle(Color.parseColor("#F31B26"), articlesBean.getTitle(), searchContent);
        ((NewArticlesItemViewHolder) holder).tvHotArticlesTitle.setText(spannableString);

        ((NewArticlesItemViewHolder) holder).tvHotArticlesLookCount.setText(articlesBean.getPv() + "");

        // Raw creation time from the bean. It is reshaped below before the zone conversion.
        String originalDate = articlesBean.getCreateTime();

        // Every "T" becomes a space, so an ISO-style date-time text fits the `yyyy-MM-dd HH:mm:ss`
        // pattern used in `utc2Local`.
        originalDate = originalDate.replaceAll("T", " ");

        // The converted text is split on spaces and only the first piece is shown, which is the
        // date. If parsing failed, the unconverted text comes back and its first space-separated
        // piece is shown instead.
        String string_date = utc2Local(originalDate);
        ((NewArticlesItemViewHolder) holder).tvHotArticlesTime.setText(mContext.getString(R.string.string_release_time) + string_date.split(" ")[0]);


        ((NewArticlesItemViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id is passed as a string extra under "id".
                mContext.startActivity(new Intent(mContext, ArticleDetailActivity.class).putExtra("id", articlesBean.getId() + ""));
            }
        });

    }

    //utc 时间转为本地时间
    public String utc2Local(String utcTime) {
        // Reads the text as UTC and formats it in the device's default zone, e.g. 00:30 UTC
        // becomes 08:30 in UTC+8. Text that does not parse is returned as it is.
        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Setting the zone to UTC makes the parsed instant be read as UTC, not as device time.
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date standardDate = null;
        try {
            // `DateFormat.parse(String)` may stop before the end of the text, so trailing parts
            // after the seconds, such as fractions or a zone suffix, do not cause a failure.
            standardDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Fallback so the caller's split still has text to show when parsing fails.
            return utcTime;
        }

        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The second formatter uses the same pattern in the device's default zone, so only the
        // hour and possibly the date change.
        localFormater.setTimeZone(TimeZone.getDefault());
        return localFormater.format(standardDate.getTime());

    }

}
