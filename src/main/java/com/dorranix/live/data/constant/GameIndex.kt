/*
 * Numbers the room games 0 to 9, in the same order as GameKey's first ten entries.
 */
package com.dorranix.live.data.constant

enum class GameIndex constructor(val index: Int) {
    CATCH_FISH_Cherry(0),
    FRUIT_Cherry(1),
    SLOTS_Cherry(2),
    STY_WHEEL_Cherry(3),
    POKER_Cherry(4),
    BOX_Cherry(5),
    LUCKY_77_Cherry(6),
    PIRATE_FISHING_Cherry(7) ,
    ROCKET_Cherry(8),
    FRUIT_PARTY_Cherry(9),
}
