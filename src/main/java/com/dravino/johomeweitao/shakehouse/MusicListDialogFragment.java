/*
 * Shows a list of music tracks that arrive in the fragment arguments, lets the user preview them,
 * and saves the chosen track name. onCreateView builds the view only once and keeps it in
 * mMainView. It fills the list from the "musicList" argument and shows the saved "bgm" name only
 * if that track's mp3 file exists. Previews use two players: the shared ListPlayer, driven by the
 * adapter's playItem callback, and a RelationAssist owned by this fragment, driven by PLAY_MUSIC
 * bus events. A SELECT_MUSIC event saves the choice and closes the dialog, and onDestroy releases
 * everything onCreateView set up.
 */
package com.dravino.johomeweitao.shakehouse;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MusicListAdapter;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.base.ListPlayer;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.MusicListViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicListDialogFragment extends BaseDialogFragment implements MusicListAdapter.OnListListener {
    @BindView(R.id.iv_shake_back_black)
    ImageView ivShakeBackBlack;
    /**
     * Player owned by this fragment and used only for PLAY_MUSIC events; it is separate from the
     * ListPlayer singleton and is destroyed in onDestroy.
     */
    RelationAssist mRelationAssist;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;

    LRecyclerViewAdapter lRecyclerViewAdapter;
    MusicListAdapter musicListAdapter;

    /**
     * Backing list shared with the adapter; it is filled once from the arguments.
     */
    List<MusicListBean.DataBean> dataBeans = new ArrayList<>();

    FileUtils fileUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and bus registration run only on the first call, so registration
        // happens once and matches the single unregister in onDestroy.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.activity_music_list, container, false);
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            mRelationAssist = new RelationAssist(getActivity());

            //初始化RecycleView
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            lrecyclerview.setLayoutManager(layoutManager);
            // The adapter gets the list view and this fragment as its listener, so play taps on a
            // row come back to playItem.
            musicListAdapter = new MusicListAdapter(getActivity(), lrecyclerview);
            musicListAdapter.setOnListListener(this);
            lRecyclerViewAdapter = new LRecyclerViewAdapter(musicListAdapter);
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
            // Refresh and load-more are off because the whole list arrives at once through the
            // arguments.
            lrecyclerview.setPullRefreshEnabled(false);
            lrecyclerview.setLoadMoreEnabled(false);

            // Requires a SerializableCollection under "musicList"; its items are appended to
            // dataBeans, which the adapter then displays.
            SerializableCollection bundle = (SerializableCollection) getArguments().getSerializable("musicList");
            dataBeans.addAll(bundle.getDataList());
            musicListAdapter.setDataList(dataBeans);
            lrecyclerview.refreshComplete(dataBeans.size());
            musicListAdapter.notifyDataSetChanged();
            // The wrapper adapter is notified as well, because it is the adapter the list view
            // actually holds.
            lRecyclerViewAdapter.notifyDataSetChanged();

            fileUtils = new FileUtils(getActivity());

            Drawable drawable = getResources().getDrawable(R.mipmap.video_music_list);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMusicName.setCompoundDrawables(drawable, null, null, null);

            // An empty name, or a name whose file <musicPath>/<name>.mp3 is missing, falls back to
            // the select prompt; for example "abc" is shown only if musicPath/abc.mp3 exists.
            String selectName = SharePreferenceUtils.getKeyString(getActivity(), "bgm");
            if (selectName.equalsIgnoreCase("")) {
                tvMusicName.setText(getString(R.string.string_select_music));
            }else{
               if( new File(fileUtils.getMusicPath() + "/" + selectName + ".mp3").exists()){
                    tvMusicName.setText(selectName);

               }else{
                   tvMusicName.setText(getString(R.string.string_select_music));
               }
            }

        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    /**
     * Runs on the main thread, so it can update views and dismiss the dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity messageEvent) {

        if (messageEvent.getType() == EventBusState.SELECT_MUSIC) {
            String content = messageEvent.getContent();
            // Only the text before the first dash is saved; for example "song-01" saves "song".
            // Content without a dash saves nothing but still closes the dialog.
            if (content.contains("-")) {
                SharePreferenceUtils.saveKeyString(getActivity(), "bgm", content.split("-")[0]);
            }
            dismiss();
        }
        if (messageEvent.getType() == EventBusState.PLAY_MUSIC) {
            String url = messageEvent.getContent();
            int dropType = messageEvent.getDropType();
            // dropType is used as the index of a row currently attached to the list view, and that
            // row's playerContainer hosts playback.
            FrameLayout playerContainer = lrecyclerview.getChildAt(dropType).findViewById(R.id.playerContainer);
            mRelationAssist.setDataSource(new DataSource(url));
            mRelationAssist.attachContainer(playerContainer);
            // Each event installs a new listener that replaces the previous one; rePlay(0)
            // restarts from offset 0.
            mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
                @Override
                public void onPlayerEvent(int eventCode, Bundle bundle) {
                    // loop playback when the track completes
                    if (eventCode == -99016) {
                        mRelationAssist.rePlay(0);
                    }

                }
            });
            // The same event type works as a toggle, based on whether the assist is playing at
            // that moment.
            if (mRelationAssist.isPlaying()) {
                mRelationAssist.pause();
            } else {
                mRelationAssist.play();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRelationAssist stays null if onCreateView never ran.
        if (null != mRelationAssist)
            mRelationAssist.destroy();
        ListPlayer.get().destroy();
        // Pending FileDownloader tasks are paused and the bus registration from onCreateView is
        // removed.
        FileDownloader.getImpl().pauseAll();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_shake_back_black)
    public void onViewClicked() {
        // Stops the shared list player before the dialog closes; onDestroy destroys it again.
        ListPlayer.get().destroy();
        dismiss();
    }

    @Override
    public void playItem(MusicListViewHolder holder, MusicListBean.DataBean dataBean, int position, boolean s, boolean isPlaying) {
        ListPlayer.get().setReceiverConfigState(getActivity(), 2);

        // The shared player moves into the tapped row's container before any play call.
        ListPlayer.get().attachContainer(holder.playerContainer);
        if (s) {
            if (isPlaying) {
                ListPlayer.get().resume();
            } else {
                ListPlayer.get().pause();
            }
        } else {
            ListPlayer.get().play(new DataSource(dataBean.getLink()));
        }

        // Each call replaces the listener, so only the most recently tapped row's icon follows
        // player events: -99016 and -99005 set the play icon, and -99006 sets the pause icon.
        ListPlayer.get().mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                    case -99016:
                        holder.iv_music_play.setImageResource(R.mipmap.iv_music_play);
                        break;
                    case -99006:
                        holder.iv_music_play.setImageResource(R.mipmap.iv_music_pause);

                        break;
                    case -99005:
                        holder.iv_music_play.setImageResource(R.mipmap.iv_music_play);

                        break;
                }
            }
        });


    }
}
