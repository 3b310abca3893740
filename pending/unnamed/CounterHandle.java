/*
 * Holds one native file descriptor value, alongside a single NativeSharedCounter shared by every
 * instance.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class CounterHandle {
    public static final NativeSharedCounter counter = new NativeSharedCounter();
    public final long fd;

    public CounterHandle(long NativeFileDescriptor) {
        this.fd = NativeFileDescriptor;
    }
}
