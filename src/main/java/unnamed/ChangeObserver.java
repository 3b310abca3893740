package unnamed;

import androidx.lifecycle.Observer;

/** LiveData's Observer, taking the changed value as an Object so that one observer serves any LiveData. */
public interface ChangeObserver extends Observer<Object> {

    /**
     * Receives the changed item as an untyped Object.
     */
    public void onChanged(Object item);
}
