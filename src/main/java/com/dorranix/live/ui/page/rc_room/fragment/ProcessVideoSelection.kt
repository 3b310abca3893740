/*
 * Reads a picked video's duration from its metadata, then on the main thread warns if it exceeds
 * two minutes and sends it anyway; any exception is only logged, so nothing is sent on failure.
 */
package com.dorranix.live.ui.page.rc_room.fragment

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrivateChatFragment.processVideoSelection(uri: Uri) {
    try {
        val ctx = context ?: throw IllegalStateException("Context is null")
        // 获取视频时长（毫秒），便于校验
        val retriever = MediaMetadataRetriever()
        val duration: Long
        try {
            retriever.setDataSource(ctx, uri)
            // Missing duration metadata becomes 0, which skips the warning; a non-numeric value
            // throws and lands in the outer catch.
            duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLong() ?: 0L
        } finally {
            retriever.release()
        }

        // 如果视频时长超过2分钟，给出提示但继续执行
        withContext(Dispatchers.Main) {
            warnIfVideoTooLong(duration)
        }

        // 切换主线程发送消息
        withContext(Dispatchers.Main) {
            sendVideoMessage(uri, duration)
        }
    } catch (e: Exception) {
        Log.e("PhotoPicker", "处理视频时出错", e)
    }
}
