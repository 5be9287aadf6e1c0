/*
 * Video-only picker screen that checks each tapped item's duration and size before handing it to
 * TrimVideoActivity. The duration bounds come from integer resources in onCreate, which also
 * builds the error toast text from them.
 */
package com.pritaren.videoedit

import android.os.Bundle
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.R
import com.zhihu.matisse.internal.entity.Album
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.utils.PathUtils
import com.zhihu.matisse.ui.MatisseActivity
import com.zy.baselib.tools.TimeUtils

class VideoEditEntranceActivity : MatisseActivity(){
    /**
     * These defaults apply only until onCreate reads the resource values.
     */
    private var mMaxDuration: Int = 30000
    private var mMinDuration: Int = 3000
    private lateinit var mErrorString: String

    override fun isVideo(): Boolean {
        return true;
    }

    override fun onMediaClick(album: Album?, item: Item, adapterPosition: Int) {
        // Both bounds are inclusive: with 3000 and 30000, an item of 3000 passes, while 2999 or
        // 30001 is rejected.
        if (item.duration < mMinDuration || item.duration > mMaxDuration) {
            Toast.makeText(this, mErrorString, Toast.LENGTH_SHORT).show()
            return
        }
        // 100MB
        if (item.size > 100 * 1024 * 1024) {
            Toast.makeText(this, "视频文件不能超过100MB", Toast.LENGTH_SHORT).show()
            return
        }
        LiveEventBus.get(ON_OPEN_TRIM, String::class.java).post("xxx")
        val dataPath = PathUtils.getPath(this, item.contentUri)
        // The fixed key is the channel TrimVideoActivity posts its clipped result on; this picker
        // finishes right after launching it.
        startActivity(
            TrimVideoActivity.newIntent(
                this,
                "extra_result_clip_video_path",
                dataPath
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMaxDuration = resources.getInteger(R.integer.select_video_max_duration)
        mMinDuration = resources.getInteger(R.integer.select_video_min_duration)
        val min = TimeUtils.formatTime(mMinDuration.toLong())
        val max = TimeUtils.formatTime(mMaxDuration.toLong())
        mErrorString = String.format(resources.getString(R.string.videoedit_error_select_video), min, max)
    }

    companion object {
        const val ON_OPEN_TRIM = "event_on_open_trim"
    }
}
