/*
 * Holds one ReceiverMenuHelper, set once at construction.
 */
package unnamed;

public final class StateWrapper2 {
    public final ReceiverMenuHelper state;

    public StateWrapper2(ReceiverMenuHelper state) {
        this.state = state;
    }
}
