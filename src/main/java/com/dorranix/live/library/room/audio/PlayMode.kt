/*
 * Lists the audio play modes, each carrying a fixed integer code.
 */
package com.dorranix.live.library.room.audio

enum class PlayMode(val value: Int) {
    /**
     * No constant here has the code 0.
     */
    SINGLE_CYCLE(-1), SEQUENTIAL(1), RANDOM(2)
}
