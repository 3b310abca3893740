/*
 * Groups lifecycle observer methods by event and calls them by reflection. The constructor keeps
 * the given map from handler info to event and builds the reverse map from each event to its list
 * of handlers. invokeCallbacks then runs one such list against a target object.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackInfo {

    public final HashMap handlerEvents;
    public final HashMap eventHandlers = new HashMap();

    /**
     * Each handler is appended to its event's list in map iteration order, so an event with no
     * handlers has no key in eventHandlers.
     */
    public LifecycleCallbackInfo(HashMap callbacks) {
        handlerEvents = callbacks;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            List list = (List) eventHandlers.get(event);
            if (list == null) {
                list = new ArrayList();
                eventHandlers.put(event, list);
            }
            list.add((ObserverInfo) entry.getKey());
        }
    }

    public static void invokeCallbacks(List handlerInfos, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (handlerInfos != null) {
            // Handlers run from the last in the list to the first.
            int i = -1 + handlerInfos.size();
            while ( i >= 0) {
                ObserverInfo handlerInfo = (ObserverInfo) handlerInfos.get(i);
                Method mHandler = handlerInfo.method;
                try {
                    // kind picks the arguments: 0 passes none, 1 passes the source, and 2 passes
                    // the source and the event; any other kind calls nothing.
                    switch (handlerInfo.kind) {
                        case 1: {
                            mHandler.invoke(target, new Object[]{source});
                            break;
                        }
                        case 2: {
                            mHandler.invoke(target, new Object[]{source, event});
                            break;
                        }
                        case 0: {
                            mHandler.invoke(target, (Object[]) null);
                            break;
                        }
                    }
                    // The index drops only after a call returns normally, and either exception
                    // leaves the loop, so the handlers after the failing one are not called.
                    i--;
                } catch (InvocationTargetException e) {
                    Log2.w("Failed to call observer method", e.getCause());
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    ErrorLogger.report(e);
                    return;
                }
            }
        }
    }
}
