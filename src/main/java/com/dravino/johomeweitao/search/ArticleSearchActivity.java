/*
 * Runs a paged article search that follows the text in a search box and shows the matches in a
 * list. Each text change clears the results, resets to page 1 and sends a query; load-more
 * requests the next page and appends to the same list. queryGeneration tags every request, so a
 * response is applied only if no newer edit has happened since it was sent. With no results or a
 * failed request, an empty adapter and the empty view replace the list, and isNoData tells the
 * next successful response to put the real adapter back.
 */
package com.dravino.johomeweitao.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.SearchArticlesListAdapter;
import com.dravino.johomeweitao.article.ArticleDetailActivity;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.SearchArticleBean;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleSearchActivity extends BaseActivity {


    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    /**
     * Trimmed search text; ArticleQuery sends nothing while it is empty.
     */
    String name ="";
    DividerDecoration divider;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    SearchArticlesListAdapter searchArticlesListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    /**
     * Set when the empty placeholder adapter is showing, so a later successful response knows to
     * reattach lRecyclerViewAdapter.
     */
    boolean isNoData = false;
    /**
     * All loaded results across pages; item clicks index into it, so it must match what the
     * adapter shows.
     */
    ArrayList<SearchArticleBean.DataBean> dataBeanArrayList = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1; perPage is the requested page size.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Raised on each text change; a callback whose captured value differs belongs to an older
     * search and is ignored.
     */
    int queryGeneration = 0;
    @BindView(R.id.iv_search_gray)
    ImageView ivSearchGray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_search_layout);
        filterSelf();
        // Must follow setContentView, since binding looks up views in the content just set and the
        // listener below needs editSearch.
        ButterKnife.bind(this);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString().trim();
                // Example: typing "a" then "ab" sends requests tagged 1 and 2; if the "a" reply
                // arrives last it is dropped because the counter is 2.
                queryGeneration++;
                if (s.toString().length()>=1){
                    if (dataBeanArrayList!=null && dataBeanArrayList.size()>0){
                        dataBeanArrayList.clear();
                    }
                    // Both the inner adapter and its wrapper are refreshed so the list empties
                    // before the new query's results arrive.
                    searchArticlesListAdapter.clear();
                    searchArticlesListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    // a new search starts again from the first page
                    page = 1;
                    ArticleQuery();
                    ivSearchGray.setVisibility(View.GONE);
                }else {
                    if (dataBeanArrayList!=null && dataBeanArrayList.size()>0){
                        dataBeanArrayList.clear();
                    }
                    searchArticlesListAdapter.clear();
                    searchArticlesListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    // Passing 0 tells the list that loading has ended with no items.
                    lrecyclerview.refreshComplete(0);
                    mEmptyView.setVisibility(View.GONE);
                    ivSearchGray.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        // A grid with one column lays out items as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        lrecyclerview.setLayoutManager(manager);
        searchArticlesListAdapter = new SearchArticlesListAdapter(this);
        lRecyclerViewAdapter=new LRecyclerViewAdapter(searchArticlesListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        // Only load-more paging is used; pull-to-refresh is turned off.
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setNestedScrollingEnabled(false);
        lrecyclerview.setHasFixedSize(true);
        // The clicked position i picks the bean from dataBeanArrayList, and its id goes to the
        // detail screen as a string extra named "id".
        lRecyclerViewAdapter.setOnItemClickListener(((view, i) -> startActivity(new Intent(ArticleSearchActivity.this, ArticleDetailActivity.class).putExtra("id",""+dataBeanArrayList.get(i).getId()))));

    }

    /**
     * Load-more asks for the next page; results are appended because the list is cleared only on
     * text changes.
     */
    OnLoadMoreListener onLoadMoreListener=()->{

        page++;
        ArticleQuery();
    };

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes this screen by popping it through the shared activity utility.
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    /**
     *  文章搜索
     */
    public void ArticleQuery(){
        // Guards against sending a query while the search text is empty.
        if (name.length()==0){
            return;
        }
        // Captures the current generation so the callbacks can tell whether the text has changed
        // since this request was sent.
        final int generation = queryGeneration;
        pritaRenInterf.ArticleQuery(httpLanguage,name,source,page+"",perPage+"").enqueue(new BaseCallBack<SearchArticleBean>() {
            @Override
            public void onResponse(Call<SearchArticleBean> call, Response<SearchArticleBean> response) {
                if (generation != queryGeneration || response.body()==null){
                    return;
                }
                // A non-empty page is appended to the accumulated list, and the adapter receives
                // the whole list along with the search text.
                if (response.body().getData()!=null && response.body().getData().size()>0 ){
                    dataBeanArrayList.addAll(response.body().getData());
                    searchArticlesListAdapter.setSearchContent(name);
                    searchArticlesListAdapter.setDataList(dataBeanArrayList);
                    // The accumulated count is compared with perPage; a count below 10 marks the
                    // end of results, otherwise load-more is enabled.
                    if (dataBeanArrayList.size()<perPage){
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    }else {
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // If the empty placeholder adapter was showing, the real adapter is set back
                    // before the refresh below.
                    if (isNoData){
                        isNoData=false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    searchArticlesListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lrecyclerview.refreshComplete(dataBeanArrayList.size());
                }else {
                    // An empty page after earlier results only stops further loading; with no
                    // results at all the empty state is shown.
                    if (dataBeanArrayList!=null && dataBeanArrayList.size()>0 ){
                        lrecyclerview.setNoMore(true);
                    } else {
                        isNoData=true;
                        noData();

                    }
                }

            }

            @Override
            public void onFailure(Call<SearchArticleBean> call, Throwable t) {
                if (generation != queryGeneration){
                    return;
                }
                // A failed request shows the same empty state as a search with no matches.
                isNoData=true;
                noData();

            }
        });
    }

    /**
     *  没有数据
     */
    public void noData(){
        // The empty view is registered, and then a new, empty adapter is set, so the list shows
        // mEmptyView while lRecyclerViewAdapter keeps its data for later reattachment.
        lrecyclerview.setEmptyView(mEmptyView);
        SearchArticlesListAdapter emptyListAdapter = new SearchArticlesListAdapter(this);
        LRecyclerViewAdapter emptyRecyclerViewAdapter=new LRecyclerViewAdapter(emptyListAdapter);
        lrecyclerview.setAdapter(emptyRecyclerViewAdapter);
       lrecyclerview.refreshComplete(0);
        emptyListAdapter.notifyDataSetChanged();
        emptyRecyclerViewAdapter.notifyDataSetChanged();

    }

}
