/*
 * Names five payload kinds: selection, count, lock, tag and streamer.
 */
package com.dorranix.live.library.room.gift.adapter

enum class GiftItemPayload {
    SELECTION,
    COUNT,
    LOCK,
    TAG,
    STREAMER,
}
