/*
 * Holds one process-wide DispatchHandler2 bound to the main looper, created during class
 * initialization. Each instance also carries a gift view, an extra value and a SerialExecutor
 * built around that instance.
 */
package unnamed;

import android.os.Looper;

import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;

import java.util.Objects;

public final class LooperHolder {

    //主線程Handler
    public static DispatchHandler2 mainHandler;
    public Object extra;
    public GiftV2ViewOlive giftView;

    public final SerialExecutor handler = new SerialExecutor(this);

    public LooperHolder() {
    }

    static {
        DispatchHandler2 created;
        // The null check under the class lock keeps any handler already assigned instead of
        // creating a second one.
        synchronized (LooperHolder.class) {
            if (mainHandler == null) {
                mainHandler = new DispatchHandler2(Objects.requireNonNull(Looper.getMainLooper()), 1);
            }
            created = mainHandler;
        }
        mainHandler = created;
    }

}
