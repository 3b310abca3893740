package com.dorranix.live.manager.effect;

/** Where a room effect plays: over the whole screen, or in the effect window. */
public enum RoomEffectScene {
    FULL_SCREEN_GIFT, NON_FULL_SCREEN_GIFT
}
