/*
 * Presents a list of music groups, one per tab page, in a screen that slides up from the bottom,
 * and plays previews of tracks. A caller starts it through open with a group list. After a 500 ms
 * delay, setupData prepends a fixed group with id -10 and refreshes the pager adapter, which
 * shares the same mData list. The view model carries search keywords and playback requests. The
 * musicPlayer observer drives one MediaPlayer and reports prepare, resume, pause and completion
 * back through view model LiveData. Every finish is routed through a slide-out animation that sets
 * mCanFinish before the real finish runs.
 */
package com.pritaren.photoarticle.page

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.adapter.MusicPagerAdapter
import com.pritaren.photoarticle.databinding.ActivitySearchMusicGroupBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicEvent
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.entity.MusicGroupEvent
import com.pritaren.photoarticle.page.viewmodel.MusicSearchViewModel
import com.kymjs.themvp.annotation.AgainInstance
import com.belralix.library.showToast
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class SearchMusicGroupActivity : BaseActViewBinding<ActivitySearchMusicGroupBinding>() {

    private val KEY_DATA = "key_data"
    private val KEY_RESULT = "key_result"

    companion object {
        /**
         * Passes the list under "key_data", the same key setupData reads back, and suppresses the
         * default transition because animateIn supplies its own.
         */
        fun open(fragment: Fragment, data: ArrayList<MusicGroupEntity>, requestCode: Int) {
            val context = fragment.requireActivity()
            val intent = Intent(context, SearchMusicGroupActivity::class.java)
            intent.putParcelableArrayListExtra("key_data", data)
            fragment.startActivityForResult(intent, requestCode)
            context.overridePendingTransition(0, 0)
        }

        /**
         * Returns null when there is no result intent; otherwise it reads the parcelable stored
         * under "key_result".
         */
        fun getResult(data: Intent?): MusicGroupEntity? {
            if (data == null) return null
            return data.getParcelableExtra("key_result")
        }

    }

    @AgainInstance
    private val mData = mutableListOf<MusicGroupEntity>()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ActivitySearchMusicGroupBinding {
        return ActivitySearchMusicGroupBinding.inflate(inflater)
    }

    /**
     * Stays false until animateOut ends, so calls to finish before that only start the slide-out.
     */
    private var mCanFinish = false

    private lateinit var mViewModel: MusicSearchViewModel

    private lateinit var mAdapter: MusicPagerAdapter

    /**
     * Order matters here. The view model must exist before setupSearchView and bindListener use
     * it, and setupAdapter must assign mAdapter before the delayed setupData calls
     * notifyDataSetChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animateIn()
        mViewModel = ViewModelProvider(this).get(MusicSearchViewModel::class.java)
        setupSearchView()
        setupAdapter()
        bindListener()
        requestData()
    }

    private fun requestData() {
        // Emits a single item after 500 ms, and bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        Observable.just("").delay(500, TimeUnit.MILLISECONDS)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe {
                setupData()
            }
    }

    private fun setupSearchView() {
        val searchView = mViewBinding.searchView
        searchView.queryHint = "歌曲名称"
        searchView.setIconified(false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is sent as an empty string, and returning true marks the submit as
                // handled.
                sendSearch(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    private fun sendSearch(query: String) {
        // postValue hands the value to keywords observers on the main thread, so this call works
        // from any thread.
        mViewModel.keywords.postValue(query)
    }

    private fun checkPosition(position: Int): Boolean {
        return mData.size > position
    }

    private fun getFavGroup(): MusicGroupEntity? {
        // Does a linear scan and returns the first group whose id is -1, or null if there is none.
        for (musicGroupEntity in mData) {
            if (musicGroupEntity.id == -1) {
                return musicGroupEntity
            }
        }
        return null
    }

    private fun getFavGroupIndex(): Int {
        // When no group has id -1, indexOf(null) gives -1 because mData holds no null elements.
        return mData.indexOf(getFavGroup())
    }

    private fun sendMusicGroup() {
        // Posts nothing when no group has id -1; otherwise it sends that group together with its
        // position in mData.
        getFavGroup()?.let {
            LiveEventBus.get("event_send_music_fav", MusicGroupEvent::class.java)
                .post(MusicGroupEvent(it, getFavGroupIndex()))
        }
    }

    private fun bindListener() {
        mViewBinding.titleView.setOnLeftClickListener {
            finish()
        }

        mViewBinding.titleView.setOnRightClickListener {
            startActivity(Intent(this, CustomMusicActivity::class.java))
        }
        mViewModel.favMusic.observe(this) {
            val index = mData[1].items.indexOf(it)
            if (checkPosition(index)) {
                sendMusicGroup()
            }
        }
        // An event for a different track stops the current one, resets the player and prepares the
        // new one synchronously. An event for the same track starts or pauses it according to its
        // playing flag. Example: tapping track A, then A again with playing false, pauses A;
        // tapping B next stops A and loads B.
        mViewModel.musicPlayer.observe(this, {
            val music = it.music
            mMusicEvent = it
            if (music != mPlayMusic) {
                stopPlayer()
                mPlayMusic = music
                try {
                    mMediaPlayer.reset()
                    mMediaPlayer.setDataSource(music.music)
                    mMediaPlayer.prepare()
                    startPlayer()
                    mViewModel.prepareMusic.postValue(it)
                } catch (e: Exception) {
                    showToast("路径错误：${e.message}")
                    mPlayMusic?.playing = false
                    mPlayMusic = null
                    mViewModel.completeMusic.postValue(it)
                }
            } else {
                mPlayMusic = it.music
                if (it.music.playing) {
                    startPlayer()
                    mViewModel.resumeMusic.postValue(it)
                } else {
                    mViewModel.musicPause.postValue(it)
                    pausePlayer()
                }
            }
        })
        // Uses the last event stored by the musicPlayer observer to clear its playing flag and
        // report completion.
        mMediaPlayer.setOnCompletionListener {
            mMusicEvent?.let {
                it.music.playing = false
                mViewModel.completeMusic.postValue(it)
            }
        }
    }

    /**
     * Holds the last event received from musicPlayer, which the completion listener reads.
     */
    private var mMusicEvent: MusicEvent? = null

    /**
     * Holds the track loaded in mMediaPlayer; it is null before any track loads and after a load
     * failure.
     */
    private var mPlayMusic: MusicEntity? = null

    /**
     * Created with the activity and released in onDestroy.
     */
    private val mMediaPlayer = MediaPlayer()


    private fun startPlayer() {
        // The start, pause and stop helpers all do nothing while mPlayMusic is null, that is,
        // until a track has been prepared successfully.
        if (mPlayMusic != null) {
            mMediaPlayer.start()
        }
    }

    private fun pausePlayer() {
        if (mPlayMusic != null) {
            mMediaPlayer.pause()
        }
    }

    private fun stopPlayer() {
        if (mPlayMusic != null) {
            mMediaPlayer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Keeps audio from playing on while the activity is paused; the track's playing flag is
        // left unchanged.
        pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        // Stops the player, then releases it; the player cannot be used after this.
        mMediaPlayer.release()
    }

    private fun setupData() {
        intent?.let {
            // The extra is required, so a missing list throws here. The group with id -10 always
            // sits at index 0, so the caller's groups start at index 1.
            val data = it.getParcelableArrayListExtra<MusicGroupEntity>(KEY_DATA)!!
            mData.clear()
            mData.add(0, MusicGroupEntity(-10, title = "本地"))
            mData.addAll(data)
            // mAdapter holds this same list instance, so changing mData and notifying is enough to
            // update the pages.
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun setupAdapter() {
        mAdapter = MusicPagerAdapter(this, mData)
        mViewBinding.viewPager.adapter = mAdapter
        mViewBinding.viewPager.offscreenPageLimit = 4
        // Tab titles are read from mData whenever a tab is bound, so they follow the list after
        // the notify.
        TabLayoutMediator(
            mViewBinding.tabLayout,
            mViewBinding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int -> tab.text = mData[position].title }.attach()
    }

    private fun animateIn() {
        // Starts the root 1700 px below its place and slides it to 0 over 400 ms.
        mViewBinding.root.translationY = 1700f
        mViewBinding.root.animate()
            .translationY(0f)
            .setDuration(400)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    private fun animateOut() {
        // Slides the root down by its measured height, then sets mCanFinish so that the next call
        // to finish goes through.
        val height = mViewBinding.root.measuredHeight
        mViewBinding.root.animate()
            .translationY(height.toFloat())
            .setDuration(400)
            .withEndAction {
                mCanFinish = true
                finish()
            }
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * The first call only starts animateOut. The call from its end action reaches super.finish
     * with no window transition.
     */
    override fun finish() {
        if (mCanFinish) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            animateOut()
        }
    }
}
