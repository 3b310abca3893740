package com.dorranix.live.ui.widget

import kotlinx.coroutines.CoroutineScope

internal fun releaseNextApple(queue: GiftWinningAnimQueue) {
    // Delegates to GiftWinningAnimQueue.loadWinningAnim with the same queue.
    GiftWinningAnimQueue.loadWinningAnim(queue)
}

/** The coroutine body the queue's nextApple() launches. */
fun nextAppleBlock(queue: GiftWinningAnimQueue): suspend CoroutineScope.() -> Unit = { releaseNextApple(queue) }
