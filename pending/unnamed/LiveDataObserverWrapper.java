/*
 * Wraps one observer of a LiveData and tracks whether it counts as active, keeping the LiveData's
 * active-observer count in step. setActive adjusts that count and calls the LiveData's onActive or
 * onInactive when the count crosses zero. Subclasses decide attachment and delivery through
 * isAttached and shouldReceive.
 */
package unnamed;

public abstract class LiveDataObserverWrapper {
    public final ChangeObserver observer;
    public final androidx.lifecycle.LiveData liveData;
    public int lastVersion;
    public boolean active;

    public LiveDataObserverWrapper(androidx.lifecycle.LiveData liveData, ChangeObserver observer) {
        this.liveData = liveData;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public void onActive() {
    }

    public abstract boolean isAttached();

    public boolean shouldReceive(LifecycleOwner owner) {
        return false;
    }

    public final void setActive(boolean newActive) {
        if (newActive != active) {
            active = newActive;
            int delta = active ? 1 : -1;

            androidx.lifecycle.LiveData liveData = this.liveData;
            int previous = liveData.GgG;
            liveData.GgG = delta + previous;
            // The flag blocks re-entry: if onActive or onInactive changes the count again, the
            // outer loop reads the new value on its next pass, so a nested call only updates the
            // count.
            if (!liveData.HgGgK) {
                liveData.HgGgK = true;
                try {
                    while (true) {
                        int current = liveData.GgG;
                        if (previous != current) {
                            // Example: a count going from 0 to 1 calls onActive, 1 to 0 calls
                            // onInactive, and 1 to 2 calls neither.
                            boolean becameInactive = previous > 0 && current == 0;
                            boolean becameActive = previous == 0 && current > 0;
                            if (becameActive) {
                                liveData.onActive();
                            } else if (becameInactive) {
                                liveData.onInactive();
                            }
                            previous = current;
                        } else {
                            break;
                        }
                    }
                } finally {
                    liveData.HgGgK = false;
                }
            }

            // Only a wrapper that has just become active is handed back to the LiveData.
            if (active) {
                liveData.GgG(this);
            }
        }
    }
}
