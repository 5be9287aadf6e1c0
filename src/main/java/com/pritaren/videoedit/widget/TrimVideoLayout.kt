/*
 * Reads a video's duration and sample frames, shows the frames on a strip under a range bar, and
 * plays the video held inside the chosen range. setVideoPath sets all of this up and must come
 * first; the range bar's callback turns its fractions into mStart and mEnd. startPlayer begins a
 * loop in which PlayPositionHandler calls updatePlayPosition every 50 ms until pausePlayer or
 * releasePlayer removes its messages. doClip cuts the file from mStart to mEnd when its Observable
 * is subscribed.
 */
package com.pritaren.videoedit.widget

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralix.library.player.VideoPlayerOfExoPlayer
import com.hw.videoprocessor.VideoProcessor
import com.lib.image.until.FileUtil
import com.pritaren.photoarticle.R
import com.pritaren.videoedit.databinding.LayoutTrimVideoBinding
import io.reactivex.rxjava3.core.Observable

/**
 * Plays a video and lets the user choose a clip of it (at most R.integer.select_video_max_duration
 * long) on a strip of its frames; doClip writes the chosen clip to a new file. Times are in
 * milliseconds.
 */
class TrimVideoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mBinding = LayoutTrimVideoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Main looper, so updatePlayPosition runs on the UI thread.
     */
    private val mHandler = PlayPositionHandler(Looper.getMainLooper(), this)
    private var mPlayer: VideoPlayerOfExoPlayer? = null
    private var mVideoPath: String? = null
    private var mDuration = 0L
    private var mStart = 0L
    private var mEnd = 0L

    fun setVideoPath(path: String) {
        mVideoPath = path
        val retriever = MediaMetadataRetriever()
        val frames = mutableListOf<Bitmap>()
        try {
            retriever.setDataSource(path)
            // A missing or non-numeric duration gives 0.
            mDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
            // One frame per second of the video, ten at most.
            val count = (mDuration / 1000).toInt().coerceIn(1, FRAME_COUNT)
            for (i in 0 until count) {
                // getFrameAtTime takes microseconds: a 25 s video gives 10 frames 2.5 s apart.
                // Null frames are skipped, so the strip can be shorter.
                retriever.getFrameAtTime(mDuration * 1000 * i / count)?.let { frames.add(it) }
            }
        } catch (e: RuntimeException) {
            // An unreadable file shows no frames and can only be clipped whole.
        } finally {
            retriever.release()
        }
        val maxDuration = resources.getInteger(R.integer.select_video_max_duration).toLong()
        mStart = 0
        // With a limit of 15000, an 8000 video starts fully selected, while a 20000 or
        // unknown-length one starts at 0 to 15000.
        mEnd = if (mDuration in 1..maxDuration) mDuration else maxDuration
        val itemWidth = resources.displayMetrics.widthPixels / FRAME_COUNT
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerview.adapter = FrameAdapter(frames, itemWidth, itemWidth)
        // The bar's widest range as a fraction: 15000 of 20000 is 0.75.
        mBinding.clipContainer.setMaxRange(if (mDuration > 0) mEnd.toFloat() / mDuration else 1f)
        mBinding.clipContainer.setOnRangeChangeListener { start, end ->
            mStart = (start * mDuration).toLong()
            mEnd = (end * mDuration).toLong()
            mPlayer?.seekToPosition(mStart)
        }
        // Releases the player from an earlier call before making a new one.
        mPlayer?.releasePlayer()
        mPlayer = VideoPlayerOfExoPlayer(mBinding.playerView).apply {
            setupPlayer(context, path)
            enableFramePreviewMode()
        }
    }

    fun startPlayer() {
        mPlayer?.startPlayer()
        // Removing pending messages first keeps a single update loop running.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessage(0)
    }

    fun pausePlayer() {
        mPlayer?.pausePlayer()
        mHandler.removeCallbacksAndMessages(null)
    }

    fun releasePlayer() {
        // Stops the loop before release; the null player then makes any late update return without
        // rescheduling.
        pausePlayer()
        mPlayer?.releasePlayer()
        mPlayer = null
    }

    /**
     * Keeps the playback inside the chosen clip and moves the play mark along the strip.
     */
    fun updatePlayPosition() {
        val player = mPlayer ?: return
        val position = player.playerCurrentPosition
        // Loops back to mStart outside the range; the end check is skipped when the range is
        // empty.
        if (position < mStart || (mEnd > mStart && position > mEnd)) {
            player.seekToPosition(mStart)
        }
        if (mDuration > 0) {
            mBinding.clipContainer.setProgress(position.toFloat() / mDuration)
        }
        mHandler.sendEmptyMessageDelayed(0, 50)
    }

    /**
     * Emits the path of the clip's file.
     */
    fun doClip(): Observable<String> = Observable.fromCallable {
        // Runs only when subscribed, on the subscribing thread; the name comes from the current
        // time.
        val file = FileUtil.createVideoFile(context, "clip_${System.currentTimeMillis()}.mp4")
        VideoProcessor.processor(context)
            .input(mVideoPath)
            .output(file.absolutePath)
            .startTimeMs(mStart.toInt())
            .endTimeMs(mEnd.toInt())
            .process()
        file.absolutePath
    }

    private companion object {
        const val FRAME_COUNT = 10
    }
}
