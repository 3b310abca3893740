/*
 * Event carrying one int value that is fixed at construction.
 */
package unnamed;

public final class TurntableEvent {
    public final int value;

    public TurntableEvent(int value) {
        this.value = value;
    }
}
