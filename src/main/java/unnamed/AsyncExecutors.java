/*
 * Static state created once when the class loads: a single-thread executor that runs its tasks one
 * at a time in submission order, a random UUID fixed for the process, a shared reference that
 * starts as an empty string, and a JsonParser.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AsyncExecutors {

    public static final JsonParser lookupCache = new JsonParser();

    public static final ExecutorService executor;

    public static final String sessionId;

    public static final AtomicReference sessionRef;

    static {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.getClass();
        executor = service;
        String id = UUID.randomUUID().toString();
        id.getClass();
        sessionId = id;
        AtomicReference reference = new AtomicReference("");
        sessionRef = reference;
    }
}
