/*
 * Holds one shared scheduler instance, created when this class loads.
 */
package unnamed;

public abstract class SchedulersHolder2{
    public static final io.reactivex.internal.schedulers.QmvHKK DEFAULT_SCHEDULER =
            new io.reactivex.internal.schedulers.QmvHKK();
}
