/*
 * Undoes one earlier registration, chosen by kind. Kind 0 removes a posted Runnable from a
 * ChainedDispatcher's handler. Any other kind detaches a Function1 listener from the
 * FileEventObserver that watches a path; once that observer has no listeners left, it is dropped
 * from the shared map and stopped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

public final class Disposer implements Disposable2 {
    public final int kind;
    public final Object target;
    public final Object listener;

    public Disposer(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        switch(this.kind) {
            case 0:
                ChainedDispatcher dispatcher = (ChainedDispatcher)this.target;
                Runnable runnable = (Runnable)this.listener;
                dispatcher.handler.removeCallbacks(runnable);
                break;
            default:
                String path = (String)this.target;
                Function1 listener = (Function1)this.listener;
                // Holding the shared lock keeps the lookup, the listener removal and the stop
                // together as one step against other code that uses the same watchers map.
                synchronized(FileEventObserver.lock) {
                    LinkedHashMap watchers = FileEventObserver.watchers;
                    FileEventObserver observer = (FileEventObserver)watchers.get(path);
                    if (observer != null) {
                        observer.listeners.remove(listener);
                        if (observer.listeners.isEmpty()) {
                            watchers.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
        }

    }
}
