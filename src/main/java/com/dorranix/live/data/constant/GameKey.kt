package com.dorranix.live.data.constant

/**
 * Entries follow GameIndex's order by name; each key is matched as a literal string, spaces
 * and case included.
 */
enum class GameKey constructor(val key: String) {
    CATCH_FISH_KEY_Mulberry("activity_catchfish_switch"),
    FRUIT_KEY_Mulberry("activity_fruit_machine"),
    SLOTS_KEY_Mulberry("activity_liberty_switch"),
    STY_WHEEL_KEY_Mulberry("activity_Ferris wheel_switch"),
    POKER_KEY_Mulberry("activity_kingdom_switch"),
    BOX_KEY_Mulberry("activity_box_switch"),
    LUCKY_77_Mulberry("activity_Wheel77_switch"),
    PIRATE_FISHING_Mulberry("activity_PirateFishingMulti_switch"),
    ROCKET_Mulberry("activity_Rocket_switch"),
    FRUIT_PARTY_Mulberry("activity_fruit_switch"),
    /**
     * Only entry with no GameIndex counterpart.
     */
    ACTIVITY_LIVE_GAME_SWITCH("activity_new_ludo_switch")
}
