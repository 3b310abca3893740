/*
 * Returns the Random held by a ThreadLocalHolder. getImpl throws NullPointerException through
 * getClass when the holder gives null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider
        extends RandomBase {

    public final ThreadLocalHolder threadLocal;

    @Override
    public final Random getImpl() {
        Object object = threadLocal.get();
        object.getClass();
        return (Random) object;
    }

    public RandomProvider() {
        super(0);
        threadLocal = new ThreadLocalHolder(1);
    }
}
