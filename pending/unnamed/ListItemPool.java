/*
 * Recycles IntValueHolder objects through a shared static pool. obtain reuses a pooled holder or
 * makes a new one and sets its value. dispatchAndRecycle hands the holder to the superclass
 * dispatch and then returns it to the pool.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

public final class ListItemPool extends PoolBase {
    public static final SyncObjectPool pool = new SyncObjectPool(10);
    public static final ListChangedCallback defaultCallback = new ListChangedCallback(0);

    public ListItemPool() {
        super(defaultCallback);
    }


    public synchronized void dispatchAndRecycle(ObservableArrayList sender, int startPosition, IntValueHolder valueHolder) {
        super.dispatch(startPosition, sender, valueHolder);
        // The holder is released after dispatch, so callers must not keep using it.
        pool.release(valueHolder);
    }

    public static IntValueHolder obtain(int value, int listSize) {
        IntValueHolder result = (IntValueHolder) pool.acquire();
        if (result == null) {
            result = new IntValueHolder();
        }
        result.value = value;

        return result;
    }

    // Direct dispatch is not supported; use dispatchAndRecycle.
    @Override
    public void dispatch(int startPosition, Object sender, Object arg) {
        throw null;
    }
}
