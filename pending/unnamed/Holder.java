/*
 * Holds a final CountdownObservable reference that is set once at construction.
 */
package unnamed;

public final class Holder extends SubscribableBase {

    public final CountdownObservable owner;

    public Holder(CountdownObservable countdownObservable) {
        this.owner = countdownObservable;
    }
}
