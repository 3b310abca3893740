/*
 * Gives each thread its own ThreadState. It is created on the first call from that thread as a
 * ThreadHolder that wraps the thread, and is then kept in a static ThreadLocal for later calls.
 */
package unnamed;

public abstract class CurrentThreadState {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static final ThreadState getCurrent() {
        ThreadLocal threadLocal = CurrentThreadState.threadLocal;
        ThreadState threadState = (ThreadState) threadLocal.get();
        if (threadState != null) {
            return threadState;
        }
        ThreadState created = new ThreadHolder(Thread.currentThread());
        threadLocal.set(created);
        return created;
    }
}
