package unnamed;

/** Posted on the EventBus when the mic layout was changed (WheatPositionActivityBanana): the room info panel closes. */
public final class EmptyHolder10 {
}
