package unnamed;

import io.rong.common.tools.ThreadExecutorManager;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2
implements ThreadFactory
{

    public final String name;

    public final int mode;
    /**
     * Constructor
     */
    public NamedThreadFactory2(final String name, final int mode){
        this.mode=mode;
        this.name=name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // Mode 0 builds a thread named after this factory at priority 10, which is
        // Thread.MAX_PRIORITY; every other mode gets a plain thread of that name.
        switch (this.mode){
            default:
                return new Thread(runnable, this.name);
            case 0: {
                final Thread thread = new Thread(runnable, this.name);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }

        }

    }
}
