/*
 * Abstract dispatcher base that is also Closeable; its static initializer only reads
 * CoroutineDispatcher.DispatcherKey.
 */
package unnamed;

import java.io.Closeable;

public abstract class BaseCloseableResource extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.DispatcherKey.getClass();
    }
}
