/*
 * Builds a vertical news feed in which each row's view type picks one of three sections: a paging
 * banner of today's items (type 3), a horizontal hot-news strip (type 4) or an articles list (type
 * 5). Any other type gets an empty placeholder row. The three section lists live in fields that
 * the setters replace, and the bind step reads them at bind time, so the setters must run before
 * the outer list binds or refreshes. A banner page tap opens NewArticleDetailActivity with the
 * item id passed as a String extra named "id".
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.article.NewArticleDetailActivity;
import com.dravino.johomeweitao.bean.MultipleItem;
import com.dravino.johomeweitao.bean.NewsHomeListBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.SpacesItemDecoration;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.NewArticlesViewHolder;
import com.dravino.johomeweitao.viewholder.NewHotViewHolder;
import com.dravino.johomeweitao.viewholder.NewToadyBannerViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FindNewsListAdapter extends BaseMultiAdapter<MultipleItem> {


    /**
     * The bind step reads these section lists, not the MultipleItem rows. They start empty, so a
     * section bound before its setter runs shows nothing.
     */
    List<NewsHomeListBean.DataBean.ToDayBean> toDayBeanList = new ArrayList<>();
    List<NewsHomeListBean.DataBean.HotNewsBean> hotNewsBeanList = new ArrayList<>();
    List<NewsHomeListBean.DataBean.ArticlesBean> articlesBeanList = new ArrayList<>();


    /**
     * One decoration instance is shared by every hot-news strip. The bind step removes it before
     * adding it, so a recycled holder never carries it twice, which would double the spacing.
     */
    SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 20, 30, 30);

    public FindNewsListAdapter(Context context) {
        super(context);
    }

    public List<NewsHomeListBean.DataBean.ToDayBean> getToDayBeanList() {
        return toDayBeanList;
    }

    /**
     * Stores the caller's list reference and sends no change notice, so the new data appears only
     * after the outer list is notified and rebinds.
     */
    public void setToDayBeanList(List<NewsHomeListBean.DataBean.ToDayBean> toDayBeanList) {
        this.toDayBeanList = toDayBeanList;
    }

    public List<NewsHomeListBean.DataBean.HotNewsBean> getHotNewsBeanList() {
        return hotNewsBeanList;
    }

    public void setHotNewsBeanList(List<NewsHomeListBean.DataBean.HotNewsBean> hotNewsBeanList) {
        this.hotNewsBeanList = hotNewsBeanList;
    }

    public List<NewsHomeListBean.DataBean.ArticlesBean> getArticlesBeanList() {
        return articlesBeanList;
    }

    public void setArticlesBeanList(List<NewsHomeListBean.DataBean.ArticlesBean> articlesBeanList) {
        this.articlesBeanList = articlesBeanList;
    }


    /**
     * Maps view types 3, 4 and 5 to their section holders and inflated layouts. Every other type
     * falls through to the empty placeholder holder.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new NewToadyBannerViewHolder(mInflater.inflate(R.layout.layout_news_banner, parent, false));
        } else if (viewType == 4) {
            return new NewHotViewHolder(mInflater.inflate(R.layout.layout_news_hot, parent, false));
        } else if (viewType == 5) {
            return new NewArticlesViewHolder(mInflater.inflate(R.layout.layout_news_articles, null));

        } else {
            return new EmptyViewHolder(mInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Section content comes from the field lists, so a row's position only decides which
        // holder type is bound here.
        MultipleItem item = mDataList.get(position);

        if (holder instanceof NewToadyBannerViewHolder) {
            NewToadyBannerViewHolder newToadyBannerViewHolder = (NewToadyBannerViewHolder) holder;
            // Gives the banner the whole toDayBeanList on every bind. The banner builds each page
            // through a fresh HotNewsBannerViewHolder from this creator.
            newToadyBannerViewHolder.newTodayBanner.setPages(toDayBeanList, new MZHolderCreator<HotNewsBannerViewHolder>() {
                @Override
                public HotNewsBannerViewHolder createViewHolder() {
                    return new HotNewsBannerViewHolder();
                }
            });
            newToadyBannerViewHolder.newTodayBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {

                    // The banner's page position indexes toDayBeanList. Appending "" turns the id
                    // into a String extra, so id 42 is sent as "42".
                    mContext.startActivity(new Intent(mContext, NewArticleDetailActivity.class).putExtra("id", toDayBeanList.get(position).getId() + ""));

                }
            });
            // Autoplay starts only after the pages are set, so it cycles through the current list.
            newToadyBannerViewHolder.newTodayBanner.start();
            // A single page hides the indicator. An empty list or two or more pages shows it.
            if (toDayBeanList.size() == 1) {
                newToadyBannerViewHolder.newTodayBanner.setIndicatorVisible(false);
            } else {
                newToadyBannerViewHolder.newTodayBanner.setIndicatorVisible(true);
            }
        }

        if (holder instanceof NewHotViewHolder) {
            NewHotViewHolder newHotViewHolder = (NewHotViewHolder) holder;
            newHotViewHolder.tv_jingxuan.setText(mContext.getString(R.string.str_hot_news));
            // A new inner adapter and layout manager are built on every bind, so each rebind
            // resets the strip's scroll position.
            NewsHotListAdapter newsHotListAdapter = new NewsHotListAdapter(mContext);
            // Nested scrolling is turned off so the outer vertical list, not this strip, takes the
            // vertical drag.
            newHotViewHolder.newsHotRecyclerView.setNestedScrollingEnabled(false);
            newHotViewHolder.newsHotRecyclerView.removeItemDecoration(spacesItemDecoration);
            newHotViewHolder.newsHotRecyclerView.addItemDecoration(spacesItemDecoration);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            newHotViewHolder.newsHotRecyclerView.setLayoutManager(linearLayoutManager);
            //按页吸附滑动，对齐起始边
            GravityPagerSnapHelper tagSnapHelper = new GravityPagerSnapHelper(Gravity.START);
            tagSnapHelper.attachToRecyclerView(newHotViewHolder.newsHotRecyclerView);
            // The inner adapter gets its data before it is attached, so the first layout already
            // has hotNewsBeanList.
            newsHotListAdapter.setDataList(hotNewsBeanList);
            newHotViewHolder.newsHotRecyclerView.setAdapter(newsHotListAdapter);
            newHotViewHolder.newsHotRecyclerView.setHasFixedSize(true);
            newHotViewHolder.newsHotRecyclerView.setFocusable(false);
            newHotViewHolder.newsHotRecyclerView.setFocusableInTouchMode(false);
            newsHotListAdapter.notifyDataSetChanged();
        }

        // The article adapter is wrapped in LRecyclerViewAdapter because the holder's list is the
        // library's LRecyclerView, which takes the wrapper as its adapter.
        if (holder instanceof NewArticlesViewHolder) {
            NewsArticlesListAdapter newsArticlesListAdapter = new NewsArticlesListAdapter(mContext);
            LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(newsArticlesListAdapter);
            NewArticlesViewHolder newArticlesViewHolder = (NewArticlesViewHolder) holder;

            newArticlesViewHolder.newsArticlesRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager articleslinearLayoutManager = new LinearLayoutManager(mContext);
            newArticlesViewHolder.newsArticlesRecyclerView.setLayoutManager(articleslinearLayoutManager);
            newsArticlesListAdapter.setDataList(articlesBeanList);
            newArticlesViewHolder.newsArticlesRecyclerView.setAdapter(lRecyclerViewAdapter);
            newArticlesViewHolder.newsArticlesRecyclerView.setHasFixedSize(true);
            newArticlesViewHolder.newsArticlesRecyclerView.setFocusable(false);
            newArticlesViewHolder.newsArticlesRecyclerView.setFocusableInTouchMode(false);
            //禁用下拉刷新功能
            newArticlesViewHolder.newsArticlesRecyclerView.setPullRefreshEnabled(false);
            //禁用底部自动加载更多功能
            newArticlesViewHolder.newsArticlesRecyclerView.setLoadMoreEnabled(false);

            // Both the inner adapter and its wrapper are notified, because the wrapper forwards
            // rows from the inner adapter.
            newsArticlesListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Non-static so it can reach the outer adapter's mContext and transformation. The banner calls
     * createView once per page view to inflate it, then onBind with that page's ToDayBean.
     */
    public class HotNewsBannerViewHolder implements MZViewHolder<NewsHomeListBean.DataBean.ToDayBean> {
        private ImageView mImageView;
        private TextView tv_banner_catagery;
        private TextView tv_banner_title;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view_banner_item = LayoutInflater.from(context).inflate(R.layout.new_banner_item, null);
            mImageView = view_banner_item.findViewById(R.id.iv_banner_item);
            tv_banner_catagery = view_banner_item.findViewById(R.id.tv_banner_catagery);
            tv_banner_title = view_banner_item.findViewById(R.id.tv_banner_title);
            return view_banner_item;
        }

        @Override
        public void onBind(Context context, int position, NewsHomeListBean.DataBean.ToDayBean data) {
            // 数据绑定

            tv_banner_catagery.setText(mContext.getString(R.string.string_see_it_today));
            tv_banner_title.setText(data.getTitle());

            // A non-empty pic URL is loaded with the placeholder shown while loading and on error.
            // An empty one loads the placeholder image itself, cropped and passed through the
            // shared transformation.
            if (!data.getPic().isEmpty()) {
                Picasso.with(context).load(data.getPic()).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
            } else {
                Picasso.with(context).load(R.mipmap.iv_home_top_place).fit().centerCrop().transform(transformation).into(mImageView);
            }

            mImageView.setOnClickListener((View v) -> {
                // Taps that CheckDoubleClick flags as too fast are dropped, so a quick double tap
                // opens the detail screen only once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                mContext.startActivity(new Intent(mContext, NewArticleDetailActivity.class).putExtra("id", data.getId() + ""));
            });


        }
    }

}
