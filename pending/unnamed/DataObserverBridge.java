/*
 * Forwards every data-change notification to one of two callbacks, chosen by an integer tag fixed
 * at construction. All six overridden change methods share the same switch: tag 0 casts the stored
 * callback to ValueProvider3 and calls invoke, and any other tag casts it to TabMediator and calls
 * refreshTabs. Position, count and payload arguments are ignored, so a single inserted item and a
 * full reset trigger the same work.
 */
package unnamed;

public final class DataObserverBridge extends HKgQ {
    /**
     * Selects the callback kind and must agree with the runtime type of callback, because each
     * handler casts without checking and a mismatch throws ClassCastException.
     */
    public final int type;
    /**
     * Held as Object so one class can serve both callback kinds; the type field decides which cast
     * is applied.
     */
    public final Object callback;

    public DataObserverBridge(Object callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        // Tag 0 goes through ValueProvider3; every other value, such as 1 or -1, falls to the
        // TabMediator branch.
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.type) {
            case 0:
                ((ValueProvider3) this.callback).invoke();
                return;
            default:
                ((TabMediator) this.callback).refreshTabs();
                return;
        }
    }
}
