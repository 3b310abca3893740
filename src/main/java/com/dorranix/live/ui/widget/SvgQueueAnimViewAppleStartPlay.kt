package com.dorranix.live.ui.widget

import kotlinx.coroutines.CoroutineScope

internal fun releaseStartPlayApple(queue: GiftWinningAnimQueue) {
    // Delegates to GiftWinningAnimQueue.loadWinningAnim with the same queue.
    GiftWinningAnimQueue.loadWinningAnim(queue)
}

/** The coroutine body the queue's startPlayApple() launches. */
fun startPlayAppleBlock(queue: GiftWinningAnimQueue): suspend CoroutineScope.() -> Unit = { releaseStartPlayApple(queue) }
