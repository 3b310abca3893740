/*
 * Exposes callbacks to a WebView page's JavaScript and forwards each one to the QuantumNexusApi in
 * api, mostly to its nexusSdkRewordCallback. Most calls go through runOnUi. It checks that the
 * activity is alive and api is set, moves to the UI thread, checks again, and runs the action
 * inside runSafely, so an exception is logged rather than thrown back to the page. loadComplete
 * also works out the load time from startTime and reports it directly on the calling thread.
 */
package unnamed;

import android.app.Activity;

import net.quantumnexus.sdk.QuantumNexusApi;

public final class GameJsBridge
{
    public long startTime;
    public Activity activity;
    public QuantumNexusApi api;

    /**
     * Returns true after logging a warning when the activity is finishing, is destroyed, or api
     * has been cleared. The checks run in that order, so only the first failing reason is logged.
     */
    public final boolean isUnavailable()
    {
        if (activity.isFinishing())
        {
            ViewFinder.logWarning("Activity \u6B63\u5728\u7ED3\u675F\uFF0C\u65E0\u6CD5\u8C03\u7528 JS \u63A5\u53E3");
            return true;
        }
        if (activity.isDestroyed())
        {
            ViewFinder.logWarning("Activity \u5DF2\u7ECF\u9500\u6BC1\uFF0C\u65E0\u6CD5\u8C03\u7528 JS \u63A5\u53E3");
            return true;
        }
        if (api == null)
        {
            ViewFinder.logWarning("QuantumNexusApi \u5DF2\u7ECF\u91CA\u653E\uFF0C\u65E0\u6CD5\u8C03\u7528 JS \u63A5\u53E3");
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Availability is checked twice. The first check avoids posting for a dead activity. The
     * second, on the UI thread, is needed because the activity may finish or api may be cleared
     * between the post and the run. An unavailable call is dropped with only the warning.
     */
    public final void runOnUi(String methodName, Runnable action)
    {
        if (!isUnavailable())
        {
            activity.runOnUiThread(() -> {
                if (!isUnavailable())
                {
                    runSafely(methodName, action);
                }
            });
        }
    }

    /**
     * Catches only Exception and logs the method name with the message, e.g. "pay failed:
     * <message>". Errors still propagate to the caller.
     */
    public static void runSafely(String methodName, Runnable action)
    {
        try
        {
            action.run();
        } catch (Exception ex)
        {
            ViewFinder.logError((new StringBuilder()).append(methodName).append(" failed: ").append(ex.getMessage()).toString());
        }
    }

    @android.webkit.JavascriptInterface
    public void loadComplete()
    {
        // Elapsed milliseconds since startTime. startTime must be set when loading begins for this
        // to be a duration.
        long costTime = System.currentTimeMillis() - startTime;
        // These two run on the JavaScript bridge thread without the availability check, so api
        // must be non-null here. Only the third step moves to the UI thread.
        runSafely("sendEventGameComplete", () -> api.nexusSdkQuantumEx.sendEventGameComplete(costTime));
        runSafely("markOpenGameLoadComplete", () -> api.nexusSdkManager.markOpenGameLoadComplete());
        runOnUi("loadComplete", () -> api.nexusSdkRewordCallback.loadComplete());
    }

    @android.webkit.JavascriptInterface
    public void loadProgress(String progress)
    {
        runOnUi("loadProgress", () -> api.nexusSdkRewordCallback.loadProgress(progress));
    }

    @android.webkit.JavascriptInterface
    public void ready()
    {
        runOnUi("ready", () -> api.nexusSdkRewordCallback.ready());
    }

    @android.webkit.JavascriptInterface
    public void notLeave()
    {
        runOnUi("notLeave", () -> api.nexusSdkRewordCallback.notLeave());
    }

    @android.webkit.JavascriptInterface
    public void sitDown()
    {
        runOnUi("sitDown", () -> api.nexusSdkRewordCallback.sitDown());
    }

    @android.webkit.JavascriptInterface
    public void standUp()
    {
        runOnUi("standUp", () -> api.nexusSdkRewordCallback.standUp());
    }

    @android.webkit.JavascriptInterface
    public void closeRoomComplete()
    {
        runOnUi("closeRoomComplete", () -> api.nexusSdkRewordCallback.closeRoomComplete());
    }

    @android.webkit.JavascriptInterface
    public void sitDownFailed()
    {
        runOnUi("sitDownFailed", () -> api.nexusSdkRewordCallback.sitDownFailed());
    }

    @android.webkit.JavascriptInterface
    public void pay()
    {
        runOnUi("pay", () -> api.nexusSdkRewordCallback.pay());
    }

    @android.webkit.JavascriptInterface
    public void closeGame()
    {
        runOnUi("closeGame", () -> api.nexusSdkRewordCallback.closeGame());
    }

    @android.webkit.JavascriptInterface
    public void help()
    {
        runOnUi("help", () -> api.nexusSdkRewordCallback.help());
    }

    @android.webkit.JavascriptInterface
    public void gameEvent(String gameCode, String data)
    {
        runOnUi("gameEvent", () -> api.nexusSdkRewordCallback.gameEvent(gameCode, data));
    }

    @android.webkit.JavascriptInterface
    public void sound(double musicVolume, double soundVolume)
    {
        // Goes to nexusSdkQuantumEx rather than the reward callback and passes both volumes
        // unchanged.
        runOnUi("sound", () -> api.nexusSdkQuantumEx.sound(musicVolume, soundVolume));
    }
}
