/*
 * Returns one of four singleton instances, picked by the index fixed at construction. Values 0, 1
 * and 2 map to the first three holders, and any other value, negatives included, falls to the
 * fourth.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
    public final int index;

    public SingletonCallable(int i) {
        this.index = i;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return FirstSingletonHolder.INSTANCE;
            case 1:
                return SecondSingletonHolder.INSTANCE;
            case 2:
                return ThirdSingletonHolder.INSTANCE;
            default:
                return FourthSingletonHolder.INSTANCE;
        }
    }
}
