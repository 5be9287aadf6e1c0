/*
 * Calls layout.updatePlayPosition() on the looper's thread for every message it receives, whatever
 * the message holds.
 */
package com.pritaren.videoedit.widget

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Desc : 消息处理类
 */
class PlayPositionHandler(looper: Looper, private val layout: TrimVideoLayout) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        layout.updatePlayPosition()
    }
}
