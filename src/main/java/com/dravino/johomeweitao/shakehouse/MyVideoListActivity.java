/*
 * Shows the videos returned by MyVideo in a three-column grid, with pull-to-refresh, paged loading
 * and a multi-select delete mode. onCreate sets the bearer Authorization from the stored user
 * token and forces a refresh. The refresh listener resets page to 1 and calls MyVideo, and
 * load-more advances page and calls it again. MyVideo appends each response page to itemsBeans and
 * switches the Gloading status views and the list's no-more state. The edit button toggles isEdit
 * on the adapter. Delete joins the adapter's selected ids, and deleteVideo then leaves edit mode
 * and refreshes on success.
 */
package com.dravino.johomeweitao.shakehouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MyVideoListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ProgressStringObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.DouVideoListBean;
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

public class MyVideoListActivity extends BaseActivity {
	@BindView(R.id.lrecyclerview)
	LRecyclerView lrecyclerview;
	@BindView(R.id.tv_edit)
	TextView tv_edit;
	@BindView(R.id.tv_delete)
	TextView tv_delete;


	MyVideoListAdapter myVideoListAdapter;
	LRecyclerViewAdapter lRecyclerViewAdapter;
	/**
	 * Collects every page received since the last refresh; the adapter is given this same list.
	 */
	List<DouVideoListBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();

	OnRefreshListener onRefreshListener = new OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Starts again from page 1 with an empty list, so the refresh response replaces the
			// old items instead of appending to them.
			if (itemsBeans != null && itemsBeans.size() > 0) {
				itemsBeans.clear();
			}
			page = 1;
			MyVideo();
		}
	};
	OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
		@Override
		public void onLoadMore() {
			// page advances before the request; onFailure steps it back when items are already
			// shown, so the same page is requested next time.
			page++;
			MyVideo();
		}
	};

	int page = 1;
	int paseSize = 20;
	String language = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_video);
		filterSelf();
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		// Sets the inherited Authorization value by putting the bearer scheme in front of the
		// stored user token.
		Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
		int space = 10;
		//初始化RecycleView
		GridLayoutManager manager = new GridLayoutManager(this, 3);
		lrecyclerview.setLayoutManager(manager);
		GridItemDecoration gridItemDecoration = new GridItemDecoration(space, space, getResources().getColor(R.color.color_171821));
		lrecyclerview.addItemDecoration(gridItemDecoration);
		myVideoListAdapter = new MyVideoListAdapter(this);
		lRecyclerViewAdapter = new LRecyclerViewAdapter(myVideoListAdapter);
		lrecyclerview.setAdapter(lRecyclerViewAdapter);
		lrecyclerview.setPullRefreshEnabled(true);
		lrecyclerview.setOnRefreshListener(onRefreshListener);
		// forceToRefresh fires onRefreshListener, which loads page 1; load-more is wired only
		// after a response shows enough items.
		showLoading();
		lrecyclerview.forceToRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void BusMain(BusEntity messageEvent) {
		messageEvent.getType();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}


	public void MyVideo() {
		// Page and size are sent as strings; the first call sends "1" and "20".
		pritaRenInterf.MyVideo(page + "", paseSize + "", language).enqueue(new BaseCallBack<DouVideoListBean>() {
			@Override
			public void onResponse(Call<DouVideoListBean> call, Response<DouVideoListBean> response) {
				super.onResponse(call, response);
				if (response.body() != null) {
					if (response.body().getData() != null) {

						if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
							// Load-more is enabled only when a page brings more than 10 items; for
							// example 15 items enables it, while 8 marks the list as having no
							// more.
							if (response.body().getData().getItems().size() > 10) {
								lrecyclerview.setLoadMoreEnabled(true);
								lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
							} else {
								lrecyclerview.setNoMore(true);
								lrecyclerview.refreshComplete(itemsBeans.size());
							}
							showLoadSuccess();
							// Items are appended after the no-more decision, and refreshComplete
							// reports the running total; for example 20 items then 5 gives 25.
							itemsBeans.addAll(response.body().getData().getItems());
							if(itemsBeans.size()>0) {
								tv_edit.setVisibility(View.VISIBLE);
							}
							myVideoListAdapter.setDataList(itemsBeans);
							lrecyclerview.refreshComplete(itemsBeans.size());
							myVideoListAdapter.notifyDataSetChanged();
							lRecyclerViewAdapter.notifyDataSetChanged();

						} else {
							// An empty page after earlier pages only marks the end; with nothing
							// loaded at all, the empty view is shown instead.
							if (itemsBeans != null && itemsBeans.size() > 0) {
								lrecyclerview.setNoMore(true);
								lrecyclerview.refreshComplete(itemsBeans.size());
							} else {

								lrecyclerview.refreshComplete(0);
								showEmpty();
							}
						}
					} else {
						lrecyclerview.refreshComplete(0);
						showEmpty();

					}
				} else {
					lrecyclerview.refreshComplete(0);
					showEmpty();
				}
			}

			@Override
			public void onFailure(Call<DouVideoListBean> call, Throwable t) {
				super.onFailure(call, t);
				lrecyclerview.refreshComplete(itemsBeans.size());
				// A failed first load shows the failed view with retry; a failed later page
				// restores page so it is requested again.
				if (itemsBeans.size() == 0) {
					showLoadFailed();
				} else {
					page--;
				}
			}
		});
	}

	/**
	 * isEdit mirrors the adapter's edit mode; ids is reused for every delete request.
	 */
	boolean isEdit = false;
	StringBuilder ids = new StringBuilder();

	@OnClick({R.id.back, R.id.tv_edit, R.id.tv_delete})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.back:
			XActivityUtils.getInstance().popActivity(this);
			break;
		case R.id.tv_edit:
			if (isEdit) {
				tv_edit.setText(getString(R.string.string_edit));
				tv_delete.setVisibility(View.GONE);
				isEdit = false;
				// Leaving edit mode drops the adapter's selection so it does not carry into the
				// next edit session.
				myVideoListAdapter.clearSelectData();
			} else {
				tv_edit.setText(getString(R.string.string_cancel));
				tv_delete.setVisibility(View.VISIBLE);
				isEdit = true;
			}
			myVideoListAdapter.setEdit(isEdit);

			break;
		case R.id.tv_delete:

			// With an empty selection list, a toast is shown and no request is sent.
			if (myVideoListAdapter.getmList().size() == 0) {
				ToastUtils.customToast(this, getString(R.string.string_select_delete_videos));
				return;
			}
			// comma-separated ids of the selected videos
			ids.setLength(0);
			// For example, a selection of 5, 9 and 12 builds "5,9,12" with no trailing comma.
			for (int i = 0; i < myVideoListAdapter.getmList().size(); i++) {
				ids.append(myVideoListAdapter.getmList().get(i));
				if (i != myVideoListAdapter.getmList().size() - 1) {
					ids.append(",");
				}
			}
			deleteVideo();

			break;
		}
	}

	public void deleteVideo() {
		// RxSchedulers runs the request on IO and delivers on the main thread, while the observer
		// shows progress.
		pritaRenInterf.DelVideo(ids.toString())
			.compose(RxSchedulers.observableIO2Main(MyVideoListActivity.this))
			.subscribe(new ProgressStringObserver(MyVideoListActivity.this, "正在删除中...") {

				@Override
				public void onSuccess(RxBaseStringBean o) {
					// A successful result resets edit mode the same way cancel does, then
					// forceToRefresh reloads from page 1 so the deleted items disappear.
					if (!o.isError()) {
						isEdit = false;
						myVideoListAdapter.setEdit(isEdit);
						myVideoListAdapter.clearSelectData();
						tv_edit.setText(getString(R.string.string_edit));
						tv_delete.setVisibility(View.GONE);

						ToastUtils.customToast(MyVideoListActivity.this, getString(R.string.string_delete_success));
						lrecyclerview.forceToRefresh();


					} else {
						ToastUtils.customToast(MyVideoListActivity.this, o.getMessage());
					}
				}

				@Override
				public void onFailure(Throwable e, String errorMsg) {
					ToastUtils.customToast(MyVideoListActivity.this, errorMsg);
				}
			});
	}

	@Override
	protected void initLoadingStatusViewIfNeed() {
		if (mHolder == null) {
			// The Gloading holder is created once, lazily, around the list; its retry action calls
			// onLoadRetry.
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
		// Retry reloads the current page value; it neither resets page nor clears itemsBeans.
		MyVideo();
	}
}
