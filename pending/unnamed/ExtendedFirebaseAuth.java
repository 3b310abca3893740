/*
 * Subclasses FirebaseAuth without adding behaviour, passing the connection entry, two suppliers,
 * three executors and a scheduled executor to the parent constructor in the same order.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExtendedFirebaseAuth extends FirebaseAuth {
    public ExtendedFirebaseAuth(ConnectionEntry connectionEntry, Supplier2 supplier2, Supplier2 supplier22, Executor executor, Executor executor2, ScheduledExecutorService scheduledExecutorService, Executor executor3) {
        super(connectionEntry, supplier2, supplier22, executor, executor2, scheduledExecutorService, executor3);
    }
}
