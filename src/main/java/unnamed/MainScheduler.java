/*
 * Five static accessors that each return RxAndroid's main-thread scheduler. Callers can use any of
 * these names to observe results on Android's main looper.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The callers' names for RxJava 2's main-thread scheduler (RxAndroid).
 */
public final class MainScheduler {

    /**
     * Private, so the class is never instantiated and is used only through its static accessors.
     */
    private MainScheduler() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler getInstance() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
