/*
 * Delivers one app event from run(), with caseIndex choosing the route: 0 hands the name and event
 * to GvNgvgH_2.GgG, and any other value sends the event as custom app events through
 * RemoteEventSender. Each route is skipped when its class is listed in
 * ExceptionGuard.ignoredClasses. Any Throwable is reported against that class rather than thrown
 * out of run().
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;

import java.util.List;
import java.util.Set;

public final class AppEventSender
implements Runnable {
    public final int caseIndex;
    public final String eventName;
    public final AppEvent event;

    public AppEventSender(String eventName, AppEvent appEvent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.eventName = eventName;
        this.event = appEvent;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                if (ExceptionGuard.ignoredClasses.contains(com.facebook.appevents.gps.ara.GvNgvgH.class)) break;
                try {
                    com.facebook.appevents.gps.ara.GvNgvgH.GvNgvgH_2.GgG(this.eventName, this.event);
                }
                catch (Throwable throwable) {
                    ExceptionGuard.report(throwable, com.facebook.appevents.gps.ara.GvNgvgH.class);
                }
                break;
            }
            default: {
                Set ignoredClasses = ExceptionGuard.ignoredClasses;
                // This route has two guards: EventFilterMarker must not be ignored, and
                // RemoteEventSender must also not be ignored before its own call is made.
                if (ignoredClasses.contains(EventFilterMarker.class)) break;
                try {
                    // The single event is wrapped in a one-element list because sendEvents takes a
                    // list.
                    List events = AppEventLists.singletonOf(this.event);
                    RemoteEventSender sender = RemoteEventSender.INSTANCE;
                    if (!ignoredClasses.contains(RemoteEventSender.class)) {
                        try {
                            RemoteEventSender.INSTANCE.sendEvents(RemoteServiceWrapper$EventType.CUSTOM_APP_EVENTS, this.eventName, events);
                        }
                        catch (Throwable throwable) {
                            ExceptionGuard.report(throwable, RemoteEventSender.class);
                        }
                    }
                }
                catch (Throwable throwable) {
                    ExceptionGuard.report(throwable, EventFilterMarker.class);
                }
                break;
            }
        }
    }
}
