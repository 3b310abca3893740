/*
 * Static store for SVGA card animations: asset names for the corner and centre heart at levels 1
 * to 5, several shared maps and a main-thread Handler. runOnMainThread runs work at once when
 * called on the main looper and posts it there otherwise. finishLoad completes the PendingLoad
 * list queued under a key, but only while that exact list is still the one registered, so a
 * replaced list is ignored.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

public abstract class SvgaCardCache {

    public static final Handler mainHandler;

    public static SVGAParser pendingTask;

    /**
     * Only levels 1 to 5 have entries; any other level gets null from get.
     */
    public static final Map<Integer, String> cornerSvgaByLevel = kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair<>(1, "user_cp_card_corner_lv1.svga"),
            new Pair<>(2, "user_cp_card_corner_lv2.svga"),
            new Pair<>(3, "user_cp_card_corner_lv3.svga"),
            new Pair<>(4, "user_cp_card_corner_lv4.svga"),
            new Pair<>(5, "user_cp_card_corner_lv5.svga")
    });

    public static final Map<Integer, String> centerHeartSvgaByLevel = kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair<>(1, "user_cp_card_center_heart_lv1.svga"),
            new Pair<>(2, "user_cp_card_center_heart_lv2.svga"),
            new Pair<>(3, "user_cp_card_center_heart_lv3.svga"),
            new Pair<>(4, "user_cp_card_center_heart_lv4.svga"),
            new Pair<>(5, "user_cp_card_center_heart_lv5.svga")
    });

    public static final LinkedHashMap<String, ArrayList<PendingLoad>> pendingLoads = new LinkedHashMap<>();

    public static final LinkedHashMap callbacksByKey = new LinkedHashMap<>();

    public static final WeakHashMap weakCache = new WeakHashMap<>();

    public static final LinkedHashMap listeners = new LinkedHashMap<>();

    public static final LinkedHashMap cache = new LinkedHashMap<>();

    static {
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnMainThread(ValueProvider3 callerEntry) {
        // Already on the main thread, the work runs synchronously instead of waiting for a post.
        if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            callerEntry.invoke();
            return;
        }
        mainHandler.post(new ActionRunnable(callerEntry, 4));
    }

    // Completes the loads for a key only if the given list is still the one registered for it.
    public static void finishLoad(String finishKey, ArrayList finishLoadCallbackValues) {
        LinkedHashMap linkedHashMap = pendingLoads;
        // Identity comparison: a list that was replaced under the same key is stale and its
        // callbacks are skipped.
        if (linkedHashMap.get(finishKey) == finishLoadCallbackValues) {
            // The key is removed before the callbacks run, so it is already free while they
            // execute.
            linkedHashMap.remove(finishKey);
            for (final PendingLoad load : (ArrayList<PendingLoad>) finishLoadCallbackValues) {
                // Each queued callback is invoked with null.
                load.callback.invoke(null);
            }
        }
    }
}
