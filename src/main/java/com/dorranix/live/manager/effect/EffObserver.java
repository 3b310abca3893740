package com.dorranix.live.manager.effect;

/** Receives the gift-effect task's items: the status says what to do with the item. */
public interface EffObserver<T> {
    void onEvent(EffRoomGiftEffectTask.Status status, T item);

    /** The task's queue ran empty. */
    void onFinished();
}
