/*
 * Room labels, each with a numeric labelId, a display alias and a drawable for its background. The
 * ids run from 0 to 5 and then 8.
 */
package com.dorranix.live.v2.business.ui.commonpage.room

import androidx.annotation.DrawableRes

import com.dorranix.live.R

enum class RoomLabelEnum(
    val labelId: Int,
    val alias: String,
    @DrawableRes
    val drawableId: Int
) {
    DEFAULT_Cherry(
        0,
        "default",
        R.drawable.grape_bg_pink_nominal
    ),
    SING_Cherry(
        1,
        "Sing",
        R.drawable.grape_bg_pink_sing
    ),
    CHAT_Cherry(
        2,
        "Chat",
        R.drawable.strawberry_bg_pink_chat
    ),
    GAME_Cherry(
        3,
        "Game",
        R.drawable.strawberry_bg_pink_game
    ),
    KORAN_Cherry(
        4,
        "Koran",
        R.drawable.strawberry_bg_pink_koran
    ),
    SOCCER_Cherry(
        5,
        "Soccer",
        R.drawable.banana_bg_pink_soccer
    ),
    /**
     * No constant has labelId 6 or 7, so a match on those ids finds nothing.
     */
    FRIENDS_Cherry(
        8,
        "Friends",
        R.drawable.strawberry_bg_pink_friends
    )
}
