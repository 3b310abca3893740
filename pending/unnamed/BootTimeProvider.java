package unnamed;

import android.content.ContentProvider;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract content provider that records clock readings when its class loads.
 */
public abstract class BootTimeProvider extends ContentProvider {

    public static final TimeSnapshot BOOT_TIME;

    /**
     * Starts false; nothing here sets it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /*
     * Captures the wall clock, elapsed realtime and uptime when the class is loaded.
     */
    static {
        // Read back to back so the three clocks describe nearly the same instant.
        long wallTimeMs = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();

        BOOT_TIME = new TimeSnapshot(wallTimeMs, elapsedRealtime, uptimeMillis);
    }


}
