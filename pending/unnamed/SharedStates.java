/*
 * Builds four schedulers at class load through StateFactory.create, from SingletonCallable 3, 0, 1
 * and 2 in that order, and keeps only 0 and 1.
 */
package unnamed;

public abstract class SharedStates {

    public static final io.reactivex.Scheduler firstState;
    public static final io.reactivex.Scheduler secondState;

    static {
        StateFactory.create(new SingletonCallable(3));
        firstState = StateFactory.create(new SingletonCallable(0));
        secondState = StateFactory.create(new SingletonCallable(1));
        // reading the field forces BaseConstants to initialize
        int baseValue = BaseConstants.DEFAULT;
        StateFactory.create(new SingletonCallable(2));
    }

}
