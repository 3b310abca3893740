/*
 * Turns server-provided event lists into a decision about whether to track views on the current
 * activity. initialize fetches the app's settings, and parseEvents copies the production event
 * names and the prediction-eligible event names into two shared static sets. When either set is
 * non-empty and a model file exists, initialize sets up FeatureFlags3 with that file and runs
 * updateTracking for the current activity. updateTracking then starts or stops tracking based on
 * the enabled flag, FeatureFlags3's state and those sets. Each entry point first returns if
 * ExceptionGuard has flagged this class or instance, and hands thrown errors to it.
 */
package unnamed;

import android.app.Activity;

import com.facebook.appevents.ml.ModelManager$Task;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventPredictionManager {
    public static final EventPredictionManager instance = new EventPredictionManager();
    /**
     * Read by updateTracking; while this is false, tracking is stopped.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Insertion-ordered sets shared by every caller. A duplicate name is kept once, and nothing in
     * this class removes entries, so repeated parses accumulate.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet<>();
    public static final LinkedHashSet eligibleEvents = new LinkedHashSet<>();

    public static final synchronized void enable() {
        if (ExceptionGuard.crashingObjects.contains(EventPredictionManager.class)) {
            return;
        }
        try {
            // The work runs on the shared executor, so enable returns before it starts; the guard
            // and catch here cover only the scheduling.
            AppConfig2.getExecutor().execute(new SessionEventDispatcher(24));
            return;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(throwable, EventPredictionManager.class);
            return;
        }
    }

    public static final void updateTracking(Activity activity) {
        Set set = ExceptionGuard.crashingObjects;
        if (!set.contains(EventPredictionManager.class)) {
            try {
                if (enabled.get()) {
                    // If FeatureFlags3 is itself flagged, or reading its state throws, initialized
                    // stays false and tracking is stopped.
                    boolean guarded = set.contains(FeatureFlags3.class);
                    boolean initialized = false;
                    if (!guarded) {
                        try {
                            initialized = FeatureFlags3.initialized;
                        } catch (Throwable throwable) {
                            ExceptionGuard.handleThrowable(throwable, FeatureFlags3.class);
                        }
                    }
                    // Tracking starts only when all three conditions hold: enabled, FeatureFlags3
                    // initialized, and at least one event name loaded. Any other case falls
                    // through to stopTracking.
                    if (initialized && (!productionEvents.isEmpty() || !eligibleEvents.isEmpty())) {
                        HashMap map = LayoutWatcher.watchers;
                        ViewUtils.startTracking(activity);
                        return;
                    }
                }
                HashMap map = LayoutWatcher.watchers;
                ViewUtils.stopTracking(activity);
            } catch (Exception exception) {} catch (Throwable throwable) {
                ExceptionGuard.handleThrowable(throwable, EventPredictionManager.class);
            }
        }
    }

    public final void parseEvents(String string) {
        if (!ExceptionGuard.crashingObjects.contains(this)) {
            try {
                JSONObject object = new JSONObject(string);
                // Both keys are optional; a missing key leaves its set untouched.
                boolean has = object.has("production_events");
                int i = 0;
                if (has) {
                    JSONArray jsonArray = object.getJSONArray("production_events");
                    int length = jsonArray.length();
                    for (int j = 0; j < length; j++) {
                        Set set = productionEvents;
                        String event = jsonArray.getString(j);
                        event.getClass();
                        set.add(event);
                    }
                }
                if (object.has("eligible_for_prediction_events")) {
                    JSONArray jsonArray = object.getJSONArray("eligible_for_prediction_events");
                    int length = jsonArray.length();
                    for (; i < length; i++) {
                        Set set = eligibleEvents;
                        String event = jsonArray.getString(i);
                        event.getClass();
                        set.add(event);
                    }
                }
            } catch (Exception exception) {} catch (Throwable throwable) {
                ExceptionGuard.handleThrowable(throwable, this);
            }
        }
    }

    public final void initialize() {
        if (!ExceptionGuard.crashingObjects.contains(this)) {
            try {
                ServerConfig serverConfig = ConfigFetcher.fetchSettings(AppConfig2.getApplicationId(), false);
                if (serverConfig != null) {
                    String settings = serverConfig.eventSettings;
                    if (settings != null) {
                        parseEvents(settings);
                        // The sets are checked after parsing, so names left from an earlier parse
                        // count even if this settings string had none.
                        if (!productionEvents.isEmpty() || !eligibleEvents.isEmpty()) {
                            File file = FileLocator.getModelFile(ModelManager$Task.MTML_APP_EVENT_PREDICTION);
                            if (file != null) {
                                FeatureFlags3.initialize(file);
                                Reference reference = ActivityTracker.currentActivity;
                                Activity activity;
                                // The activity is held through a reference; if none is held or it
                                // has been collected, the tracking update is skipped.
                                if (reference != null) {
                                    activity = (Activity) reference.get();
                                } else {
                                    activity = null;
                                }
                                if (activity != null) {
                                    updateTracking(activity);
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception exception) {} catch (Throwable throwable) {
                ExceptionGuard.handleThrowable(throwable, this);
            }
        }
    }
}
