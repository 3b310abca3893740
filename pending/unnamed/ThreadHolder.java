package unnamed;

/**
 * ThreadHolderBase that takes an existing thread instance.
 */
public final class ThreadHolder extends ThreadHolderBase {
    /**
     * Fixed at construction; getThread returns it exactly as given, null included.
     */
    public final Thread thread;

    public ThreadHolder(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
