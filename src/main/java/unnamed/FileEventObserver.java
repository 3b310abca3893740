/*
 * Watches one path for MOVED_TO events and passes each event's path string to every listener. Each
 * listener is a Function1. listeners is a CopyOnWriteArrayList, so the list can change while
 * events are being dispatched without disturbing the iteration in progress.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileEventObserver extends FileObserver {

    public static final Object lock = new Object();

    public static final LinkedHashMap watchers = new LinkedHashMap();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileEventObserver(String path) {
        super(path, FileObserver.MOVED_TO);
    }

    @Override
    public final void onEvent(int i, String str) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }
}
