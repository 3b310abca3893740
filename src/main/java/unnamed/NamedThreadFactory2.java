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
        final int fuck=this.mode;
        final String safeName=this.name;
        // Mode 0 builds a thread named after this factory at priority 10, which is
        // Thread.MAX_PRIORITY; every other mode gets a plain thread of that name.
        switch (fuck){
            default:
                return new Thread(runnable, safeName);
            case 0: {
                final Thread thread = new Thread(runnable, safeName);
                thread.setPriority(10);
                return thread;
            }

        }

    }
}
