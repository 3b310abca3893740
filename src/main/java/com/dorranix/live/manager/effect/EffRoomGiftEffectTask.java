package com.dorranix.live.manager.effect;

/**
 * The room's gift-effect task: it hands the queued gifts to its observer (the room's gift view)
 * one at a time, each with what to do with it.
 */
public final class EffRoomGiftEffectTask {
    private EffRoomGiftEffectTask() {
    }

    /** EXECUTE: play this gift's effect now. */
    public enum Status {
        EXECUTE
    }
}
