/*
 * Runs each task according to a fixed mode. Mode 1 starts a new thread, mode 2 posts to the
 * handler from CharTables.getMainHandler(), and every other mode, including 0, 3 and 4, runs it
 * inline on the calling thread. So both DIRECT and DEFAULT run tasks inline.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {

    public static final ModeExecutor DIRECT = new ModeExecutor(0);
    public static final ModeExecutor DEFAULT = new ModeExecutor(4);
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Thread(runnable).start();
                return;
            case 2:
                CharTables.getMainHandler().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
