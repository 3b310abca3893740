/*
 * Pairs each MP4 playback kind with the integer code held in type.
 */
package com.dorranix.live.ui.page.room

enum class Mp4TypeEnumSeed(
    val type: Int
) {
    /**
     * VAP
     */
    VAP_Seed(1),

    /**
     * ORDINARY_MP4 MP4
     */
    ORDINARY_MP4_Seed(2);

    companion object
}
