/*
 * Plays one video in a preview screen and can hand a path back to its caller. onCreate takes the
 * path from the launching intent (built by newIntent) or, after recreation, from the saved state.
 * It then builds the ExoPlayer-backed player and registers the click and event-bus listeners. The
 * lifecycle callbacks pause, restart and release that same player. A path posted on the event bus
 * becomes this activity's RESULT_OK result.
 */
package com.pritaren.videoedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.videoedit.databinding.ActivityVideoPreviewBinding
import com.belralix.library.player.VideoPlayer
import com.belralix.library.player.VideoPlayerOfExoPlayer
import timber.log.Timber

class VideoPreviewActivity : AppCompatActivity() {
    /**
     * Holds the inflated layout; set once in onCreate before the player or any listener uses it.
     */
    private var mViewBinding: ActivityVideoPreviewBinding? = null
    private var mVideoPath: String? = null
    /**
     * Assigned only by initPlayer, which runs only when a video path is present.
     */
    private lateinit var mVideoPlayer: VideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityVideoPreviewBinding.inflate(layoutInflater, null, false)
        setContentView(mViewBinding!!.root)

        // A fresh launch reads the path from the intent; after recreation the intent is not read
        // and the path comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            initData()
        } else {
            resetData(savedInstanceState)
        }

        // Without a path, neither the player nor the listeners are set up.
        if (mVideoPath != null) {
            initPlayer(mVideoPath as String)
            bindListener()
        }
    }

    private fun bindListener() {
        mViewBinding?.titleView?.setOnLeftClickListener {
            finish()
        }
        mViewBinding?.titleView?.setOnRightClickListener {
            VideoEditMatisse.open(this, REQUEST_CODE)
        }

        // Both observers are bound to this activity's lifecycle, so they stop with it. A trim
        // entry event releases the player and then closes the preview.
        LiveEventBus.get<String>("trim_video_entry")
            .observe(this, Observer {
                mVideoPlayer.releasePlayer()
                finish()
            })

        // The posted path is handed back to the caller under the same key with RESULT_OK, so the
        // caller reads it from its result intent.
        LiveEventBus.get("extra_result_clip_video_path", String::class.java)
            .observe(this, Observer {
                val intent = Intent()
                intent.putExtra("extra_result_clip_video_path", it)

                setResult(Activity.RESULT_OK, intent)
                finish()
            })
    }

    private fun initPlayer(path:String) {
        // The player draws into the layout's playerView, is set up with the path, then starts
        // playing at once.
        mVideoPlayer = VideoPlayerOfExoPlayer(mViewBinding?.playerView!!)
        mVideoPlayer.setupPlayer(this, path)
        mVideoPlayer.startPlayer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saving the path lets resetData restore it on recreation; a null path leaves mVideoPath
        // unset there.
        outState.putString(KEY_VIDEO, mVideoPath)
    }

    private fun initData() {
        mVideoPath = this.intent.getStringExtra(KEY_VIDEO)
    }

    private fun resetData(savedInstanceState: Bundle) {
        // Only a non-null saved value replaces the field.
        savedInstanceState.getString(KEY_VIDEO)?.let {
            this.mVideoPath = it
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the activity leaves the foreground, and onResume starts it
        // again on return.
        mVideoPlayer.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        mVideoPlayer.startPlayer()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Timber.d("releasePlayer onLowMemory")
        mVideoPlayer.releasePlayer()
    }

    override fun onDestroy() {
        // Releases the player before the base class tears the activity down.
        mVideoPlayer.releasePlayer()
        super.onDestroy()
    }

    companion object {
        private const val KEY_VIDEO = "key_video"
        private const val REQUEST_CODE = 10001

        @JvmStatic
        fun newIntent(activity: Activity, videoPath: String): Intent {
            val intent = Intent(activity, VideoPreviewActivity::class.java)
            intent.putExtra(KEY_VIDEO, videoPath)
            return intent
        }
    }
}
