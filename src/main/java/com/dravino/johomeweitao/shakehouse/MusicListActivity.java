/*
 * Shows the music catalogue as a vertical list. onCreate sets up an LRecyclerView whose
 * MusicListAdapter is wrapped in an LRecyclerViewAdapter, turns off pull-to-refresh and load-more,
 * and fetches the list once. The response fills dataBeans and refreshes both adapters. onDestroy
 * tears down ListPlayer, pauses FileDownloader tasks and leaves EventBus.
 */
package com.dravino.johomeweitao.shakehouse;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.liulishuo.filedownloader.FileDownloader;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MusicListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.ListPlayer;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.utils.XActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MusicListActivity extends BaseActivity {

    @BindView(R.id.iv_shake_back_black)
    ImageView ivShakeBackBlack;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    MusicListAdapter musicListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Collects every fetched item. The adapter receives it through setDataList after each
     * non-empty response.
     */
    List<MusicListBean.DataBean> dataBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        filterSelf();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(linearLayoutManager);
        musicListAdapter = new MusicListAdapter(this,lrecyclerview);
        // The view is given the wrapper, not musicListAdapter directly.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(musicListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        // With pull-to-refresh and load-more off, the getMusicList call below is the only load.
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setLoadMoreEnabled(false);

        getMusicList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity model) {
        model.getType();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the list player and pauses all downloads so that neither keeps running after this
        // screen closes.
        ListPlayer.get().destroy();
        FileDownloader.getImpl().pauseAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Can be called off the UI thread, because the notify runs through runOnUiThread. The adapter
     * is checked again inside the Runnable because that code runs later.
     */
    public void postNotifyDataChanged() {
        if (musicListAdapter == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (musicListAdapter == null) return;
                musicListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The same request as in MakeVideoOneActivity: an empty first argument plus httpLanguage. A
     * null body, null data or an empty list leaves the screen unchanged.
     */
    public void getMusicList() {

        Call<MusicListBean> repos = pritaRenInterf.GetMusicList("",httpLanguage);
        repos.enqueue(new BaseCallBack<MusicListBean>(){
            @Override
            public void onFailure(Call<MusicListBean> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<MusicListBean> call, Response<MusicListBean> response) {
                super.onResponse(call, response);
                if(response.body() == null){
                    return;
                }
                //结果成功
                    //正确走这里
                    if (response.body().getData() != null) {
                        if(response.body().getData().size()>0){
                            dataBeans.addAll(response.body().getData());
                            musicListAdapter.setDataList(dataBeans);
                            // refreshComplete is given the total item count; for example, 12 after
                            // one load of 12 tracks. Then both the inner adapter and the wrapper
                            // are notified.
                            lrecyclerview.refreshComplete(dataBeans.size());
                            musicListAdapter.notifyDataSetChanged();
                            lRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }
            }


        });
    }
    @OnClick(R.id.iv_shake_back_black)
    public void onViewClicked() {
        XActivityUtils.getInstance().popActivity(MusicListActivity.this);
    }
}
