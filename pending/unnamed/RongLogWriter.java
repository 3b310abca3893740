package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.dorranix.live.core.manager.RoomEventLemon;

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
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

/**
 * One class serves several listener interfaces, and classId picks which branch accept and
 * onToggled run.
 */
public final class RongLogWriter implements ToggleListener, IRongCoreListener.RCLogInfoListener, MessageListener, MarkerListener, EventConsumer, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public final int classId;

    /**
     * The activity is not kept, and id 17 falls into the default branch of both switches.
     */
    public RongLogWriter(BaseMvpActivity activity) {
        this.classId = 17;
    }

    /**
     * These helpers always throw and never return, so a caller that needs a value must still write
     * its own return after the call.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static ImageDecoder.Source castToImageSource(Object source) {
        return (ImageDecoder.Source) source;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * str is prefixed with no separator, so it must carry its own trailing space.
     */
    public static void throwAlreadyAttached(Fragment fragment, String str) {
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

    public RongLogWriter(int i) {
        this.classId = i;
    }

    /** Id 11: the app's default pull-to-refresh header, the material spinner. */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        View header = new MaterialHeaderView(context, null, 0);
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
        // Id 13 casts to Throwable and any other id casts to RoomEventLemon, so a wrong type
        // throws ClassCastException, and a null info throws NullPointerException only under 13.
        switch (this.classId) {
            case 13:
                ((Throwable) info).printStackTrace();
                return;
            default: {
                // the event is only cast, nothing else is done with it
                RoomEventLemon event = (RoomEventLemon) info;
                return;
            }
        }
    }

    @Override
    public void onToggled(boolean isAutoLogAppEventsEnabled) {
        // Each id starts one feature when auto logging is turned on, and false does nothing. A
        // guarded id is skipped once ExceptionGuard holds its class, and any throwable is passed
        // to the guard instead of reaching the caller.
        switch (this.classId) {
            case 0:
                // loaded is set only when load found entries, and an empty result leaves the flag
                // unchanged.
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(StaticMappingCache.class)) {
                    try {
                        StaticMappingCache.INSTANCE.load();
                        if (!StaticMappingCache.setsByKey.isEmpty()) {
                            StaticMappingCache.loaded = true;
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, StaticMappingCache.class);
                        return;
                    }
                }
                return;
            case 1:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(KeyedListCache.class)) {
                    try {
                        KeyedListCache.INSTANCE.load();
                        // Unlike id 0, an empty result clears loaded, and pending entries alone
                        // are enough to set it.
                        if (KeyedListCache.listsByKey.isEmpty() && KeyedListCache.pending.isEmpty()) {
                            KeyedListCache.loaded = false;
                            return;
                        } else {
                            KeyedListCache.loaded = true;
                            return;
                        }
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, KeyedListCache.class);
                        return;
                    }
                }
                return;
            case 2:
                // This id has no ExceptionGuard check, so anything other than JSONException
                // reaches the caller.
                if (isAutoLogAppEventsEnabled) {
                    try {
                        // nothing called here declares JSONException; this keeps the handler below legal
                        if (false) {
                            throw (JSONException) null;
                        }
                        CacheKey7 request = new CacheKey7(null, AppConfig2.getGraphDomain().concat("/cloudbridge_settings"), null, HttpMethod.GET, new SettingsCallback(0));
                        // The request is logged before send, so the entry exists even if send
                        // throws.
                        FeatureFlags3.log(LoggingBehavior.APP_EVENTS, "mHQKHGxmT", " \n\nCreating Graph Request: \n=============\n%s\n\n ", new Object[]{request});
                        request.send();
                        return;
                    } catch (JSONException e) {
                        FeatureFlags3 featureFlags3 = GraphRequestLogger.sharedLogger;
                        LoggingBehavior loggingBehavior = LoggingBehavior.APP_EVENTS;
                        Object[] args = new Object[]{AtomicReferenceOps.formatException(e)};
                        FeatureFlags3.log(loggingBehavior, "mHQKHGxmT", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
                        return;
                    }
                }
                return;
            case 3:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(com.facebook.appevents.gps.ara.GvNgvgH.class)) {
                    try {
                        com.facebook.appevents.gps.ara.GvNgvgH.GgG = true;
                        com.facebook.appevents.gps.ara.GvNgvgH.HgGgK = new TriggerClient(AppConfig2.getAppIdentifier());
                        // The URL is rebuilt from AppConfig2.domain each time this id is enabled.
                        com.facebook.appevents.gps.ara.GvNgvgH.HgvQg = "https://www." + AppConfig2.domain + "/privacy_sandbox/mobile/register/trigger";
                        return;
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, com.facebook.appevents.gps.ara.GvNgvgH.class);
                        return;
                    }
                }
                return;
            case 4:
                if (isAutoLogAppEventsEnabled) {
                    // There is no guard or try here, so failures in start reach the caller.
                    SdkStarter.start();
                    return;
                }
                return;
            case 5:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(com.facebook.appevents.gps.topics.GvNgvgH.class)) {
                    try {
                        AtomicBoolean flag = com.facebook.appevents.gps.topics.GvNgvgH.GvNgvgH_2;
                        flag.set(true);
                        return;
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, com.facebook.appevents.gps.topics.GvNgvgH.class);
                        return;
                    }
                }
                return;
            case 6:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(AttributionState.class)) {
                    try {
                        // enabled is set before refresh, so it stays true even when refresh
                        // throws.
                        AttributionState.enabled = true;
                        AttributionState.INSTANCE.refresh();
                        return;
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, AttributionState.class);
                        return;
                    }
                }
                return;
            case 7:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(FileLocator.class)) {
                    try {
                        // Failures are recorded against FileLocator, not the dispatcher class.
                        SessionEventDispatcher sessionEventDispatcher = new SessionEventDispatcher(19);
                        // Any Exception from execute, such as a rejection, is dropped without
                        // being recorded, and only Errors reach the outer handler.
                        try {
                            AppConfig2.getExecutor().execute(sessionEventDispatcher);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, FileLocator.class);
                        return;
                    }
                }
                return;
            default:
                if (isAutoLogAppEventsEnabled && !ExceptionGuard.INSTANCE.contains(FeatureState.class)) {
                    try {
                        // enabled is set before start, so it stays true even when start throws.
                        FeatureState.enabled = true;
                        FeatureState.INSTANCE.start();
                        return;
                    } catch (Throwable e) {
                        ExceptionGuard.handleError(e, FeatureState.class);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onRCLogInfoOccurred(String str) {
        // Redaction comes first, so logcat and the file get the same text.
        String message = StringHelpers.redactSensitive(str);
        Log.i("RongIM_SDK", message);
        File file = LogFiles.resolve(StringHelpers.appContext, "rong_log");
        // Logcat gets the line even when file logging is off or no file resolves.
        if (StringHelpers.logConfig == null || file == null) {
            return;
        }
        String line = message.concat("\n");
        // The file is opened in append mode, one line per call, and try-with-resources flushes and
        // closes the writers before returning.
        try (FileOutputStream stream = new FileOutputStream(file, true);
             OutputStreamWriter writer = new OutputStreamWriter(stream, CharsetHolder.DEFAULT);
             BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
            bufferedWriter.write(line);
        } catch (IOException e) {
            // A failed write is only logged, and that line is missing from the file.
            Log.e("AppLogger", "Write " + file.getName() + " failed", e);
        }
    }
}
