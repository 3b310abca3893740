/*
 * Abstract base joining CancellableTask2 with the RunnableFuture interface.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public abstract class AbstractRunnableFuture extends CancellableTask2 implements RunnableFuture {
}
