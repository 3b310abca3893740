/*
 * Plays the lucky-gift video asset on the queue view's animation view.
 */
package com.dorranix.live.ui.widget

suspend fun VapQueueAnimView.startPlayApple() {
    animView.startPlay(context.assets, "lemon_lucky_gift.mp4")
}
