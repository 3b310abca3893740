/*
 * Defines the room flow levels from D up to SSSR in declaration order, so ordinals follow that
 * order and each constant carries its display label.
 */
package com.dorranix.live.ui.page.room.roominfo

enum class RoomFlowLevelEnumSeed(val level: String) {
    D_Seed("D"),
    C_Seed("C"),
    B_Seed("B"),
    A_Seed("A"),
    S_Seed("S"),
    S_JIA_Seed("S+"),
    SS_Seed("SS"),
    SS_JIA_Seed("SS+"),
    SSS_Seed("SSS"),
    SSS_JIA_Seed("SSS+"),
    SSSR_Seed("SSSR");
}
