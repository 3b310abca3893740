/*
 * An immutable holder that groups an executor, a task runner, a config dispatcher and two database
 * handles so they can be passed around as one object. Its static logger is named after
 * TransportRuntime, not after this class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceBundle {

  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;

  public final TaskRunner taskRunner;

  public final TaggedDispatcher2 config;

  public final DatabaseHolder2 primaryHandle;

  public final DatabaseHolder2 secondaryHandle;

  public ServiceBundle(
      Executor executor,
      TaskRunner taskRunner,
      TaggedDispatcher2 config,
      DatabaseHolder2 primaryHandle,
      DatabaseHolder2 secondaryHandle) {
    this.executor = executor;
    this.taskRunner = taskRunner;
    this.config = config;
    this.primaryHandle = primaryHandle;
    this.secondaryHandle = secondaryHandle;
  }
}
