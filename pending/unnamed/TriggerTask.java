/*
 * Runnable that compares a list of PendingEvent objects with the timestamps held in the
 * measurement service's EventCache and adds the newer ones to the collection returned by mQQmHNHQT
 * on the target. It always calls GxNNHH first; below API 30 it returns right after that, adding
 * nothing and skipping mgxgxGvGv.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.GgG;

import java.util.List;

public final class TriggerTask implements Runnable {
    public final GgG target;
    public final List events;

    public TriggerTask(GgG i, List list) {
        this.target = i;
        this.events = list;
    }

    @Override
    public final void run() {
        GgG i = this.target;
        i.GxNNHH();
        // SparseArray.contains is only available from API 30
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        EventCache eventCache = ((MeasurementService) i.TmHQgTN).eventCache;
        MeasurementService.checkInitialized(eventCache);
        SparseArray timestamps = eventCache.getTimestamps();
        // The list is cast unchecked; an element that is not a PendingEvent fails here with a
        // ClassCastException.
        for (PendingEvent pendingEvent : (List<PendingEvent>) this.events) {
            int id = pendingEvent.id;
            // skip events that are not newer than the stored timestamp
            if (timestamps.contains(id) && (Long) timestamps.get(id) >= pendingEvent.timestamp) {
                continue;
            }
            i.mQQmHNHQT().add(pendingEvent);
        }
        i.mgxgxGvGv();
    }
}
