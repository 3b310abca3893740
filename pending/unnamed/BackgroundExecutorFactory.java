/*
 * Supplies a new ExecutorHolder, built with 2, on every getExecutor call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutorFactory extends LookupHelper {
    @Override
    public final Executor getExecutor() {
        return new ExecutorHolder(2);
    }
}
