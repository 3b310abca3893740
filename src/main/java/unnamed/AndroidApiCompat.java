/*
 * Gathers static one-line wrappers around newer Android platform calls (main executor, async
 * handler, Icon fields, display cutout insets, text metrics, notification actions) so callers
 * invoke them in one place. The only logic is getProcessName, which resolves the current process
 * name once and keeps it in static fields. On API 28 and later it asks Application directly;
 * earlier it reads the first line of the process's cmdline file under /proc.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberry;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class AndroidApiCompat
{
    public static Boolean isolatedCache;
    /**
     * Null means not yet resolved or the earlier lookup failed, so a failed lookup is tried again
     * on the next call.
     */
    public static String processName;
    /**
     * Zero means not yet read; it is filled once from Process.myPid and reused after that.
     */
    public static int pid;

    public static Executor getMainExecutor(final Context context) {
        return context.getMainExecutor();
    }

    public static Handler createAsyncHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The parameter is typed Object, so any argument that is not an Icon fails here with
     * ClassCastException; the other Icon getters below behave the same way.
     */
    public static String getIconResPackage(final Object object) {
        return ((Icon)object).getResPackage();
    }

    public static int getIconType(final Object object) {
        return ((Icon)object).getType();
    }

    public static String getProcessName() {
        if (AndroidApiCompat.processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                AndroidApiCompat.processName = Application.getProcessName();
            }
            else {
                if (AndroidApiCompat.pid == 0) {
                    AndroidApiCompat.pid = android.os.Process.myPid();
                }
                String fodMifareTile = null;
                // Skips the file read when no usable pid is known, leaving the name null.
                if (AndroidApiCompat.pid > 0) {
                    BufferedReader fixedRateRefreshRate = null;
                    try {
                        // reading the process's cmdline is a disk read on the calling thread
                        final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        try {
                            // For pid 1234 this opens "/proc/1234/cmdline".
                            fixedRateRefreshRate = new BufferedReader(new FileReader("/proc/" + AndroidApiCompat.pid + "/cmdline"));
                        }
                        finally {
                            // Restoring in finally resets the thread's policy even when opening
                            // the file throws.
                            StrictMode.setThreadPolicy(policy);
                        }
                        // The cmdline file separates arguments with NUL bytes and has no newline,
                        // so readLine returns the whole content including trailing NULs.
                        final String line = fixedRateRefreshRate.readLine();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(line);
                        // trim removes every character at or below U+0020, which includes NUL, so
                        // "proc.name\0" becomes "proc.name".
                        fodMifareTile = line.trim();
                    }
                    catch (IOException ex) {}
                    finally {
                        // Closing happens whether or not reading succeeded; an IOException from
                        // close is ignored.
                        if (fixedRateRefreshRate != null) {
                            try {
                                fixedRateRefreshRate.close();
                            }
                            catch (IOException ex) {}
                        }
                    }
                }
                // Stores the trimmed name, or null when the read failed or the pid was not
                // positive.
                AndroidApiCompat.processName = fodMifareTile;
            }
        }
        return AndroidApiCompat.processName;
    }

    public static int getIconResId(final Object object) {
        return ((Icon)object).getResId();
    }

    public static PrecomputedText.Params getTextMetricsParams(final AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }

    /**
     * The safe inset getters return the distance, in pixels, from that screen edge that cutouts do
     * not overlap.
     */
    public static int getSafeInsetTop(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static String[] getDigitStrings(final DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static void setFirstBaselineToTop(final TextView textView, final int firstBaselineToTopHeight) {
        textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static int getSafeInsetBottom(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static boolean shouldShowMenuShortcuts(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getSafeInsetRight(final DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    /**
     * Zero is Notification.Action.SEMANTIC_ACTION_NONE, so the action declares no semantic
     * meaning.
     */
    public static void setSemanticActionDefault(final Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    /**
     * requireViewById throws IllegalArgumentException when no view has this id, rather than
     * returning null.
     */
    public static View findMainFragmentHost(final RoomPKActivityBlueberry roomPKActivity) {
        return roomPKActivity.requireViewById(R.id.main_fragment_host);
    }

    public static Uri getIconUri(final Object o) {
        return ((Icon)o).getUri();
    }
}
