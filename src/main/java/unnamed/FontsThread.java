/*
 * Runs its Runnable on a thread named fonts-androidx. run sets priority 10 through
 * Process.setThreadPriority, which affects the calling thread, so the new thread gets it.
 */
package unnamed;

public final class FontsThread extends Thread {
    public final int priority;

    public FontsThread(final Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
