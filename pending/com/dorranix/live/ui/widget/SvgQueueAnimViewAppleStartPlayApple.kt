package com.dorranix.live.ui.widget

internal fun releaseStartPlayApple(queue: SvgQueueAnimViewApple) {
    // Delegates to SvgQueueAnimViewApple.release with the same queue.
    SvgQueueAnimViewApple.release(queue)
}
