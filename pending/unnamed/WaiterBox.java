/*
 * Holds one ItemListener and prints it inside a WaiterEB(...) label.
 */
package unnamed;

public final class WaiterBox {
    public final ItemListener waiter;
    public WaiterBox(ItemListener itemlistener) {
        this.waiter = itemlistener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }

}
