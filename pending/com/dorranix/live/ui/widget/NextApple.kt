package com.dorranix.live.ui.widget

suspend fun VapQueueAnimViewApple.nextApple() {
    // Always plays the same bundled asset, like startPlayApple.
    animView.startPlay(context.assets, "lemon_lucky_gift.mp4")
}
