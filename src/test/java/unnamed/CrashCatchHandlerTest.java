/*
 * Checks two rules of the crash handler. The handler is given a lambda that records whatever it
 * passes on. A last-crash time of now is stored first, so the next crash counts as a repeat. A
 * TimeoutException from a thread named FinalizerWatchdogDaemon is not passed on. A following crash
 * reaches the lambda as the very same object.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S19 rules: a crash soon after another goes to the system's handler; the finalizer watchdog's timeout is dropped. */
@RunWith(RobolectricTestRunner.class)
public class CrashCatchHandlerTest {

    @Test
    public void repeatedCrashGoesToTheDefaultHandlerAndWatchdogTimeoutIsDropped() {
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        CrashCatchHandler handler = new CrashCatchHandler((thread, error) -> passedOn.set(error));
        // commit() writes synchronously, so the timestamp is in place before the first
        // uncaughtException call.
        CrashConfigHolder.application.getSharedPreferences("com.example.crash_on_crash", 0).edit()
                .putLong("last_crash_timestamp", System.currentTimeMillis()).commit();

        handler.uncaughtException(new Thread("FinalizerWatchdogDaemon"), new TimeoutException());
        assertNull(passedOn.get());

        IllegalStateException crash = new IllegalStateException("again");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, passedOn.get());
    }
}
