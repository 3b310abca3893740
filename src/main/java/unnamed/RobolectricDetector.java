/*
 * Checks once, at class load, which classes can be found by name, to tell a real Android runtime
 * from a Robolectric test run.
 */
package unnamed;

/**
 * 通过这个类判断开发环境是否在Android上
 */
public abstract class RobolectricDetector {
    public static final boolean isRobolectric;
    public static final Class memoryClass;

    static {
        Class memory;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable throwable) {
            memory = null;
        }
        memoryClass = memory;

        try {
            memory = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable throwable) {
            memory = null;
        }
        // isAndroidRuntime is true only when libcore.io.Memory loads and Robolectric does not. For
        // example, a Robolectric run that also provides Memory counts as not Android.
        isRobolectric = memory != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
