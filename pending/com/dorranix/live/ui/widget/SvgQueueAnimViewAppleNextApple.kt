package com.dorranix.live.ui.widget

internal fun releaseNextApple(queue: SvgQueueAnimViewApple) {
    // Delegates to SvgQueueAnimViewApple.release with the same queue.
    SvgQueueAnimViewApple.release(queue)
}
