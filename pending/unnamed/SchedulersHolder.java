/*
 * Keeps one shared scheduler instance, created once when this class initializes.
 */
package unnamed;

public abstract class SchedulersHolder {

    public static final io.reactivex.internal.schedulers.GvNgvgH scheduler;

    static {
        scheduler = new io.reactivex.internal.schedulers.GvNgvgH();
    }
}
