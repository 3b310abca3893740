/*
 * The static initializer builds the single API entry, named "WorkAccount.API", from an
 * EmptySubclass builder and ApiCallbacks.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccount {
    public static final NamedEntry API;

    static {
        EmptySubclass builder = new EmptySubclass();
        ApiCallbacks callbacks = new ApiCallbacks(11);
        API = new NamedEntry("WorkAccount.API", callbacks, builder);
        new zzal();
    }
}
