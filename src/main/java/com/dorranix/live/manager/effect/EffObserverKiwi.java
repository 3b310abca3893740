package com.dorranix.live.manager.effect;

/** Receives the gift-effect task's items: the status says what to do with the item. */
public interface EffObserverKiwi<T> {
    void onEvent(EffRoomGiftEffectTaskFig.Status status, T item);

    /** The task's queue ran empty. */
    void onFinished();
}
