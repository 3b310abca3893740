/*
 * Executor subtype adding no methods; implementers supply execute(Runnable).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor {
}
