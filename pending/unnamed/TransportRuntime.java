/*
 * Keeps the event and uptime clocks, scheduler and uploader of a transport runtime behind one
 * volatile process-wide holder. initialize has to run before getInstance, which otherwise reports
 * an illegal state. initialize builds the holder at most once through double-checked locking on
 * the class. newFactory works out the supported encodings and a backend context named cct with
 * optional extras bytes, and passes them with this runtime to a TransportFactory.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile InstanceHolder2 instance;
    public final TimeSource eventClock;
    public final ServiceBundle scheduler;
    public final TimeSource uptimeClock;
    public final ExploreRankViews uploader;

    /**
     * Construction also submits a RunnableTask built from the shared state holder to that holder's
     * state, which is cast to an Executor.
     */
    public TransportRuntime(TimeSource timeSource, TimeSource timeSource2, ServiceBundle scheduler, ExploreRankViews exploreRankViews, SharedStateHolder sharedStateHolder) {
        this.eventClock = timeSource;
        this.uptimeClock = timeSource2;
        this.scheduler = scheduler;
        this.uploader = exploreRankViews;
        ((Executor) sharedStateHolder.state).execute(new RunnableTask(sharedStateHolder, 7));
    }

    public static TransportRuntime getInstance() {
        InstanceHolder2 instanceHolder2 = instance;
        if (instanceHolder2 != null) {
            // Each call asks the holder's provider for the runtime instead of caching it in this
            // class.
            return (TransportRuntime) instanceHolder2.provider.get();
        }
        RongLogWriter.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TaggedCallbackHolder taggedCallbackHolder = new TaggedCallbackHolder(10);
                    // getClass acts as a null check on context before it becomes the builder's
                    // target.
                    context.getClass();
                    taggedCallbackHolder.target = context;
                    instance = taggedCallbackHolder.buildRenderer();
                }
            }
        }
    }

    public final TransportFactory newFactory(Event2 event) {
        Set<EncodingName> unmodifiableSet;
        if (event instanceof Event2) {
            unmodifiableSet = Collections.unmodifiableSet(Event2.encodings);
        } else {
            unmodifiableSet = Collections.singleton(new EncodingName("proto"));
        }
        ViewModelProvider defaultBuilder = TransportContext.defaultBuilder();
        event.getClass();
        defaultBuilder.backendName = "cct";
        String str = event.key;
        String str2 = event.value;
        // Extras stay null when key and value are both null; otherwise the 1$ prefix, key, a
        // backslash and the value (null as empty) go to StringUtils2.concat and the result is
        // UTF-8 encoded.
        byte[] bytes = (str != null || str2 != null) ? StringUtils2.concat("1$", str, "\\", str2 != null ? str2 : "").getBytes(Charset.forName("UTF-8")) : null;
        defaultBuilder.extras = bytes;
        return new TransportFactory(unmodifiableSet, defaultBuilder.build(), this);
    }
}
