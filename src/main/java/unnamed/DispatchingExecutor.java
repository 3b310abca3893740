package unnamed;

import java.util.concurrent.Executor;

/**
 * The mode is fixed at construction. Inline execution runs on the caller's thread and returns only
 * after the task finishes.
 */
public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the task to the shared executor; any other mode runs it inline
        switch (this.mode) {
            case 0:
                MainThreadExecutor.getInstance().handlerHolder.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
