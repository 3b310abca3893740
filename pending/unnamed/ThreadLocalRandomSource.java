/*
 * Sends every random draw to the calling thread's ThreadLocalRandom, so threads do not share one
 * generator. Each method calls current() again instead of keeping a field, because the instance
 * returned belongs to whichever thread calls it.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public final Random getImpl() {
        // The returned Random is tied to the calling thread and is not meant to be handed to other
        // threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
