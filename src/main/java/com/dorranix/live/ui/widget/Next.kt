package com.dorranix.live.ui.widget

import kotlinx.coroutines.CoroutineScope
import com.dorranix.live.ui.widget.nextApple as playNextApple

suspend fun VapQueueAnimView.nextApple() {
    // Always plays the same bundled asset, like startPlayApple.
    animView.startPlay(context.assets, "lemon_lucky_gift.mp4")
}

/** The coroutine body the queue's own nextApple() launches (the member hides the extension from Kotlin callers). */
fun VapQueueAnimView.nextAppleBlock(): suspend CoroutineScope.() -> Unit = { playNextApple() }
