/*
 * Implements several callback interfaces in one class whose id is fixed by a constructor. It
 * provides factories for the default refresh header and footer, an RxJava consumer, and a sink for
 * Rong IM SDK log lines. The sink redacts each line, logs it to logcat and appends it to a
 * rong_log file. Static helpers alongside only cast an object or throw a given exception. Only
 * accept reads the id; the other overrides ignore it.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dorranix.live.core.manager.RoomEvent;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.rong.imlib.IRongCoreListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ConcurrentModificationException;


/**
 * One class serves several listener interfaces, and classId picks which branch accept
 * runs.
 */
public final class RongLogWriter implements IRongCoreListener.RCLogInfoListener, MessageListener, MarkerListener, EventConsumer, io.reactivex.functions.Consumer, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public final int classId;

    /**
     * Sets the id to 17, which accept handles in its default branch.
     */
    public RongLogWriter(BaseMvpActivity activity) {
        this.classId = 17;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * This is a cast only: any other type throws ClassCastException, and null passes through as
     * null.
     */
    public static ImageDecoder.Source castToImageSource(Object source) {
        return (ImageDecoder.Source) source;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwAlreadyAttached(Fragment fragment, String str) {
        // The message is str followed by the fragment's text, so with str "Fragment " it reads
        // "Fragment <fragment> is already attached to a FragmentManager."
        throw new IllegalStateException(str + fragment.toString() + " is already attached to a FragmentManager.");
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwIllegalArgument(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * With id 13, accept prints a Throwable's stack trace; with any other id, accept casts its
     * argument to RoomEvent.
     */
    public RongLogWriter(int i) {
        this.classId = i;
    }

    /** Id 11: the app's default pull-to-refresh header, the material spinner. */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        View header = new MaterialHeaderView(context, null, 0);
        // A new view is built on each call, and the returned lambda hands back that same view
        // every time.
        return () -> header;
    }

    /** Id 12: the default load-more footer, a small spinner. */
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        View footer = new ProgressBar(context);
        return () -> footer;
    }

    @Override
    public void accept(Object info) {
        // Id 13 casts to Throwable and any other id casts to RoomEvent, so a wrong type
        // throws ClassCastException, and a null info throws NullPointerException only under 13.
        switch (this.classId) {
            case 13:
                ((Throwable) info).printStackTrace();
                return;
            default: {
                // the event is only cast, nothing else is done with it
                RoomEvent event = (RoomEvent) info;
                return;
            }
        }
    }

    @Override
    public void onRCLogInfoOccurred(String str) {
        // Redacting first means logcat and the file receive the same redacted text.
        String message = AppLogger2.redactSensitive(str);
        Log.i("RongIM_SDK", message);
        File file = LiveUtils.getLogFile(AppLogger2.logDir, "rong_log");
        // A null directory or no file ends the call here, after the message has already reached
        // logcat.
        if (AppLogger2.logDir == null || file == null) {
            return;
        }
        // Each message becomes exactly one line in the file.
        String line = message.concat("\n");
        // The stream opens in append mode, so earlier lines are kept. Closing the writers in
        // reverse order flushes the buffered line before the file closes.
        try (FileOutputStream stream = new FileOutputStream(file, true);
             OutputStreamWriter writer = new OutputStreamWriter(stream, java.nio.charset.StandardCharsets.UTF_8);
             BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
            bufferedWriter.write(line);
        } catch (IOException e) {
            // The failure is logged but not rethrown, so the SDK's callback never sees the
            // exception.
            Log.e("AppLogger", "Write " + file.getName() + " failed", e);
        }
    }

    /** A bad argument (a negative request count): thrown as IllegalArgumentException. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
