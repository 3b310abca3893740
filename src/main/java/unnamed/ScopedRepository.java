/*
 * Groups a room entry request and two lambdas with a CompletableDeferred of RoomCallbacks that
 * starts incomplete; only listener can be reassigned.
 */
package unnamed;

public final class ScopedRepository {
    public final RoomEntryRequest config;
    public final SwitchLambda dispatcher;
    public final MultiLambda repository;
    public final kotlinx.coroutines.CompletableDeferred<RoomCallbacks> scope;
    public RoomInfo listener;

    public ScopedRepository(RoomEntryRequest roomEntryRequest, SwitchLambda switchLambda, MultiLambda multiLambda) {
        this.config = roomEntryRequest;
        this.dispatcher = switchLambda;
        this.repository = multiLambda;
        // A null parent ties the deferred to no other job.
        this.scope = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }
}
