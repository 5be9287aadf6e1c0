/*
 * Hosts the trim view for one local video path and reports the clipped result. The path comes from
 * the launching Intent on first creation and from the saved Bundle after recreation. The player is
 * started in onResume, paused in onStop and released in onDestroy. Tapping the title's right
 * action runs the clip on the schedulers set by RxUtils, stores the result in shared preferences,
 * posts it on the LiveEventBus channel named by the caller's result key, then finishes.
 */
package com.pritaren.videoedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.videoedit.databinding.ActivityTrimVideoBinding
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils

class TrimVideoActivity : AppCompatActivity() {

    /**
     * Kept only so onSaveInstanceState can restore the same video after recreation.
     */
    private var mVideoPath: String? = null

    private lateinit var mViewBinding: ActivityTrimVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityTrimVideoBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // Posted on every onCreate, including recreation after a configuration change, always with
        // an empty payload.
        LiveEventBus.get<String>("trim_video_entry").post("")

        if (savedInstanceState == null) {
            mVideoPath = intent.getStringExtra(KEY_VIDEO)
            mVideoPath?.let {
                mViewBinding.trimVideo.setVideoPath(it)
            }
        } else {
            val videoPath = savedInstanceState.getString(KEY_VIDEO)
            // An absent or empty saved path leaves the view without a video and mVideoPath null.
            if (!videoPath.isNullOrEmpty()) {
                mVideoPath = videoPath
                videoPath.let {
                    mViewBinding.trimVideo.setVideoPath(it)
                }
            }
        }
        mViewBinding.titleView.setOnLeftClickListener {
            finish()
        }
        mViewBinding.titleView.setOnRightClickListener {
            mViewBinding.trimVideo.doClip()
                .compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe {
                    // A missing result key falls back to the empty-string channel.
                    val key = intent.getStringExtra(RESULT_KEY) ?: ""
                    val sharedPreferences = getSharedPreferences("video_exo", Context.MODE_PRIVATE)
                    // The clipped value is cached before posting, so it is still stored after this
                    // screen finishes.
                    sharedPreferences.edit().putString("video_cache", it).apply()
                    LiveEventBus.get(key, String::class.java).post(it)
                    finish()
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_VIDEO, mVideoPath)
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.trimVideo.startPlayer()
    }

    override fun onStop() {
        super.onStop()
        mViewBinding.trimVideo.pausePlayer()
    }

    override fun onDestroy() {
        mViewBinding.trimVideo.releasePlayer()
        mViewBinding.titleView.setOnLeftClickListener(null)
        mViewBinding.titleView.setOnRightClickListener(null)
        super.onDestroy()
    }

    companion object {
        private const val KEY_VIDEO = "key_video"
        private const val RESULT_KEY = "key_result"

        @JvmStatic
        fun newIntent(
            activity: Activity,
            resultKey: String,
            videoPath: String,
        ): Intent {
            val intent = Intent(activity, TrimVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO, videoPath)
            intent.putExtra(RESULT_KEY, resultKey)
            return intent
        }
    }
}
