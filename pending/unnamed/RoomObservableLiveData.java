/*
 * A LiveData driven by a Room query callable that joins the tracker's secondary set while it has
 * active observers and leaves it when it has none. Becoming active also submits refreshRunnable to
 * the database's query executor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoomObservableLiveData extends MutableLiveData {
    public final Callable queryCallable;
    public final HomeDataController tracker;

    public final AtomicBoolean registered;
    public final AtomicBoolean pendingRefresh;
    public final AtomicBoolean computing;

    public final DbLiveDataRunnable refreshRunnable;
    public final DbLiveDataRunnable invalidationRunnable;
    public final RoomDatabase database;
    public final WeakTarget observer;

    public RoomObservableLiveData(RoomDatabase roomDatabase, HomeDataController invalidationTracker, Callable callable, String[] strArr) {
        this.database = roomDatabase;
        this.tracker = invalidationTracker;
        this.queryCallable = callable;
        this.observer = new WeakTarget(strArr, this);
        // registered starts true. pendingRefresh and computing start false.
        this.registered = new AtomicBoolean(true);
        this.pendingRefresh = new AtomicBoolean(false);
        this.computing = new AtomicBoolean(false);
        // Both runnables get this instance, and only the int argument, 0 or 1, tells them apart.
        this.refreshRunnable = new DbLiveDataRunnable(this, 0);
        this.invalidationRunnable = new DbLiveDataRunnable(this, 1);
    }

    @Override
    public final void onActive() {
        // The field secondary is cast to Set, so it must hold a Set, or the cast throws.
        HomeDataController homeDataController = this.tracker;
        ((Set) homeDataController.secondary).add(this);
        // The refresh goes to the query executor rather than running on the calling thread.
        this.database.getQueryExecutor().execute(this.refreshRunnable);
    }

    @Override
    public final void onInactive() {
        // Only the set membership is undone; the atomic flags keep their values.
        HomeDataController homeDataController = this.tracker;
        ((Set) homeDataController.secondary).remove(this);
    }
}
