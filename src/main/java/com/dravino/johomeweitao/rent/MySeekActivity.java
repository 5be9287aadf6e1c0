/*
 * Shows the posts returned by SeekingHouseMyList as a paged list with pull-to-refresh and
 * load-more, opens a detail screen when an item is tapped, and deletes a post after a confirmation
 * dialog. onCreate sets up the list and then calls refresh, whose listener resets page to 1 and
 * calls SeekingHouseMyList. That request appends its results to itemsBeanList, which is the list
 * the adapter shows and the click handler indexes. Load-more increments page and reuses the same
 * request. Deletion depends on two EventBus events arriving in order: the first stores the post id
 * and shows the dialog, and the second deletes that stored id and refreshes.
 */
package com.dravino.johomeweitao.rent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.RentHouseListAdapter;
import com.dravino.johomeweitao.adapter.RentSeekHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressStringObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RentSeekListBean;
import com.dravino.johomeweitao.fragments.SeekDeleteDialogFragment;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 租房管理的租房求租列表
 */

public class MySeekActivity extends BaseActivity {
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.empty_view)
    ImageView emptyView;
    /**
     * Holds every item loaded so far across pages; a refresh clears it and each successful page
     * appends to it, so an index here matches a row position.
     */
    List<RentSeekListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    RentSeekHouseListAdapter rentSeekHouseListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    DividerDecoration divider;
    /**
     * page is 1-based and is sent as a string along with perPage; for example, page 3 with perPage
     * 10 requests the third batch of ten.
     */
    int page = 1, perPage = 10;
    /**
     * Post id from the most recent DELETE_SEEK event, kept until the confirmation event arrives.
     */
    String id;
    /**
     * When true, the next non-empty load reattaches lRecyclerViewAdapter to the list.
     */
    boolean isNoData = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rent_seek);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain receives delete events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        showLoading();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(mLayoutManager);
        rentSeekHouseListAdapter = new RentSeekHouseListAdapter(this, 1);

        lRecyclerViewAdapter = new LRecyclerViewAdapter(rentSeekHouseListAdapter);

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_8)
                .setColorResource(R.color.color_f8f8f8)
                .build();
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setPullRefreshEnabled(true);
        //设置下拉刷新监听
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        rentSeekHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps whose position falls outside itemsBeanList, for example after a
                // refresh has cleared it but before new data has arrived.
                if (position < 0 || position >= itemsBeanList.size()) {
                    return;
                }
                Intent intent = new Intent(MySeekActivity.this,RentSeekDetailActivity.class);
                // The id is passed as a string, built by concatenating it with an empty string,
                // and type 1 is sent with it.
                intent.putExtra("id",itemsBeanList.get(position).getId()+"");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        // Starts the pull-to-refresh flow, whose listener loads page 1, so no separate first-load
        // call is made.
        lrecyclerview.refresh();//刷新


    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Created only once; the list is the wrapped view, and tapping the failure view's retry
        // runs onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();

        // Retries with the current page value and leaves itemsBeanList as it is.
        SeekingHouseMyList();
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            //清空 list数据 并刷新
            if (null != itemsBeanList && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }

            page = 1;
            SeekingHouseMyList();

        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {

            // Stepped back when this page fails (see onFailure).
            page++;
            SeekingHouseMyList();

        }
    };

    public void SeekingHouseMyList() {
        // Reads the saved token on every call, so a token that has since changed is picked up.
        Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
        // page and perPage are sent as strings, and the result arrives later in this callback.
        pritaRenInterf.SeekingHouseMyList("" + page, "" + perPage, httpLanguage).enqueue(new BaseCallBack<RentSeekListBean>() {
            @Override
            public void onResponse(Call<RentSeekListBean> call, Response<RentSeekListBean> response) {
                super.onResponse(call, response);


                if (null != response.body()) {
                    // A non-empty page shows the content, appends the items, and decides whether
                    // more can be loaded.
                    if (null != response.body().getData().getItems() && response.body().getData().getItems().size() > 0) {
                        showLoadSuccess();

                        itemsBeanList.addAll(response.body().getData().getItems());
                        rentSeekHouseListAdapter.setDataList(itemsBeanList);
                        if (isNoData) {
                            isNoData = false;
                            lrecyclerview.setAdapter(lRecyclerViewAdapter);
                        }
                        // Compares the total number loaded, not the size of this page: 7 items
                        // after page 1 marks the end, while 10 enables load-more and attaches its
                        // listener.
                        if (itemsBeanList.size() < perPage) {
                            lrecyclerview.setNoMore(true);
                        } else {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        }
                        // refreshComplete is given the total item count, not the size of this
                        // page.
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                        rentSeekHouseListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page keeps the existing rows and only marks the end; an
                        // empty first page shows the empty status.
                        if (null != itemsBeanList && itemsBeanList.size() > 0) {
                            lrecyclerview.setNoMore(true);

                        } else {

                            lrecyclerview.refreshComplete(0);

                            showEmpty();

                        }
                    }

                }else {
                    // A response with no body is handled like an empty first page.
                    lrecyclerview.refreshComplete(0);

                    showEmpty();
                }
            }

            @Override
            public void onFailure(Call<RentSeekListBean> call, Throwable t) {
                super.onFailure(call, t);
                // A failed later page keeps the loaded items and steps page back, so the next
                // load-more asks for it again. Otherwise shows the failed status view, whose retry
                // goes to onLoadRetry.
                if (page > 1 && itemsBeanList.size() > 0) {
                    page--;
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                } else {
                    lrecyclerview.refreshComplete(0);
                    showLoadFailed();
                }

            }
        });


    }

    /**
     * Replaces the list's adapter with a wrapper around a new RentHouseListAdapter and sets
     * emptyView as its empty view; the lRecyclerViewAdapter declared here is a local variable,
     * separate from the field.
     */
    public void noData() {
        lrecyclerview.setEmptyView(emptyView);

        RentHouseListAdapter rentHouseListAdapter = new RentHouseListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(rentHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        lrecyclerview.refreshComplete(0);


        rentHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // DELETE_SEEK only records the id and asks for confirmation; nothing is deleted at this
        // step.
        if (busEntity.getType() == EventBusState.DELETE_SEEK) {
            id = busEntity.getContent();
            SeekDeleteDialogFragment deleteDialogFragment = new SeekDeleteDialogFragment();
            deleteDialogFragment.show(getSupportFragmentManager(), "seekDeleteDialogFragment");

        }
        // COMFIRMDELETE_SEEK deletes whichever id the last DELETE_SEEK stored.
        if (busEntity.getType() == EventBusState.COMFIRMDELETE_SEEK) {
            deleteSeek(id);
        }


    }

    public void deleteSeek(String id) {

        // Runs the delete request through RxSchedulers.observableIO2Main, with a progress-showing
        // observer receiving the result.
        pritaRenInterf.DeleteById(id).compose(RxSchedulers.observableIO2Main(this))
                .subscribe(new ProgressStringObserver(this) {
                    @Override
                    public void onSuccess(RxBaseStringBean response) {
                        // On success, a refresh reloads from page 1 so the deleted post
                        // disappears; if the error flag is set, the server's message is shown
                        // instead.
                        if (!response.isError()) {
                            ToastUtils.customToast(MySeekActivity.this, getString(R.string.string_delete_success));
                            lrecyclerview.refresh();

                        } else {
                            ToastUtils.customToast(MySeekActivity.this, response.getMessage());

                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }


    @OnClick(R.id.iv_white_back)
    public void onViewClicked(View view) {
        // Checks the id because the click handler is bound to that view.
        if (view.getId() == R.id.iv_white_back) {
            // Closes this screen through XActivityUtils.
            XActivityUtils.getInstance().popActivity(this);

        }
    }
}
