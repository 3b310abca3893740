/*
 * Empty abstract base that makes subclasses Closeable and leaves close to them.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseableResource implements Closeable {
}
