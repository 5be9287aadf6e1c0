/*
 * Keeps a VideoPlayer inside a time window by polling. start schedules check after 500 ms, and
 * check then reschedules itself every 16 ms until stop clears the handler.
 */
package com.belralix.library.player

import android.os.Handler

class VideoPlayTimeController(val player: VideoPlayer) {
    var handler = Handler()
    var startTime = 0L
    var endTime = 0L

    fun setPlayTimeRange(startTime: Long, end: Long) {
        this.startTime = startTime
        endTime = end
    }

    fun start() {
        handler.postDelayed({
            check()
        }, 500)
    }

    fun check() {
        // An unset or inverted end falls back to the duration; e.g. start 1000, end 0, duration
        // 5000 gives 1000–5000, and position 5100 seeks back to 1000.
        if (endTime == 0L || endTime < startTime) {
            endTime = player.duration
        }
        if (player.playerCurrentPosition > endTime) {
            player.seekToPosition(startTime)
            player.startPlayer()
        } else if (player.playerCurrentPosition < startTime) {
            player.seekToPosition(startTime)
            player.startPlayer()
        }
        handler.postDelayed({
            check()
        }, 16)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
