/*
 * Runnable that, when run, hands the wrapped runnable and state holder to the task runner's
 * executor inside a JobStatusReporter.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final int type;
    public final TaskRunner2 taskRunner;
    public final Runnable runnable;
    public final StateHolder2 stateHolder;

    public ScheduledTask(TaskRunner2 taskRunner, Runnable runnable, StateHolder2 stateHolder2, int i) {
        this.type = i;
        this.taskRunner = taskRunner;
        this.runnable = runnable;
        this.stateHolder = stateHolder2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The type is remapped for the reporter: 0 stays 0, 1 becomes 2, and any other value
        // becomes 1.
        switch (this.type) {
            case 0:
                this.taskRunner.executor.execute(new JobStatusReporter(this.runnable, this.stateHolder, 0));
                return;
            case 1:
                this.taskRunner.executor.execute(new JobStatusReporter(this.runnable, this.stateHolder, 2));
                return;
            default:
                this.taskRunner.executor.execute(new JobStatusReporter(this.runnable, this.stateHolder, 1));
                return;
        }
    }
}
