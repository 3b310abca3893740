/*
 * Holds an integer kind and, as an event consumer, turns each accepted string of user ids into a
 * GET request to the user list endpoint. accept does not read kind. Static helpers cast an untyped
 * object to an ad selection or back-dispatch type. Others join message parts and throw
 * IllegalStateException.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.window.OnBackInvokedDispatcher;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.MainActivityApple;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;

/**
 * One class serves several callbacks, told apart by kind.
 */
public final class FeatureFlagApplier implements EventConsumer {

    public final int kind;

    @Override
    public void accept(Object obj) {
        // A non-String value fails with ClassCastException; the string goes unchanged into the
        // uids parameter.
        String str = (String) obj;
        HashMap<String, String> params = ParamMapFactory.newMap();
        params.put("uids", str);
        // The URL is the shared tokenPrefix with /user/list appended, and each call gets a new
        // UserListCallback.
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/user/list"), params, new UserListCallback());
    }

    public FeatureFlagApplier(int i) {
        this.kind = i;
    }

    /**
     * The activity argument is not stored; this constructor only sets kind to 0.
     */
    public FeatureFlagApplier(MainActivityApple mainActivity) {
        this.kind = 0;
    }

    /**
     * A wrong type throws ClassCastException, while null passes through as null.
     */
    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    /**
     * Parts are appended in order with no separators, e.g. ("bad ", 1, "x", null) throws with
     * message "bad 1xnull".
     */
    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * The message starts with str, then obj, then obj2, so it does not follow the argument order.
     */
    public static void throwIllegalStateWithValue(Object obj, String str, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }
}
