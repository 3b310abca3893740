package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.dorranix.live.core.utils.IConnectivityCoreGoji;

import java.util.Set;

import kotlin.text.Regex;

/**
 * Receiver shared by several components; {@link #type} selects how a broadcast is handled.
 */
public final class BroadcastActionReceiver extends BroadcastReceiver {
    /**
     * Set outside this class; getInstance only reads it.
     */
    public static BroadcastActionReceiver instance;
    public final int type;
    public final Object target;

    /**
     * Stores the application context rather than the passed one, so that finalize can unregister
     * from the local registry without keeping the caller's context alive.
     */
    public BroadcastActionReceiver(Context context) {
        type = 0;
        target = context.getApplicationContext();
    }

    /**
     * Returns null, not the instance, when this class is flagged in CrashShield.crashingObjects or
     * when reading the field throws.
     */
    public static final BroadcastActionReceiver getInstance() {
        if (CrashShield.crashingObjects.contains(BroadcastActionReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, BroadcastActionReceiver.class);
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Type 0 unregisters itself from the local broadcasts; only other types reach
        // super.finalize.
        switch (type) {
            case 0:
                {
                    // The event receiver unregisters itself from the local broadcasts when collected
                    Set set = CrashShield.crashingObjects;
                    if (!set.contains(this)) {
                        try {
                            if (!set.contains(this)) {
                                try {
                                    LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance((Context) target);
                                    registry.unregisterReceiver(this);
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(e, this);
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, this);
                        }
                    }
                    return;
                }
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Set<String> keys = null;
        switch (type) {
            case 0:
                if (!CrashShield.crashingObjects.contains(this)) {
                    try {
                        EventLogger logger = new EventLogger(context, null);
                        // String concatenation turns a missing intent or extra into the name
                        // "bf_null".
                        String eventName = "bf_" + (intent != null ? intent.getStringExtra("event_name") : null);
                        BaseBundle eventArgs;
                        if (intent != null) {
                            eventArgs = intent.getBundleExtra("event_args");
                        } else {
                            eventArgs = null;
                        }
                        Bundle bundle = new Bundle();
                        if (eventArgs != null) {
                            keys = eventArgs.keySet();
                        }
                        if (keys != null) {
                            // Example: key " a$b-" becomes " a-b-", then "a-b-", then "a-b".
                            // Different keys can end up with the same name, and then the later
                            // value replaces the earlier one. A key made only of spaces and dashes
                            // becomes "".
                            for (String key : keys) {
                                // Keep only safe characters and trim leading/trailing spaces and dashes
                                String sanitized = new Regex("[^0-9a-zA-Z _-]").replace(key, "-");
                                String trimmedStart = new Regex("^[ -]*").replace(sanitized, "");
                                // Every argument value must be a String. Any other type throws
                                // here, the handler below catches it, and the whole event is
                                // dropped.
                                bundle.putString(new Regex("[ -]*$").replace(trimmedStart, ""), (String) eventArgs.get(key));
                            }
                        }
                        SdkInstance sdk = SdkInstance.INSTANCE;
                        // The bundle is built even when logging is off; the flag only decides
                        // whether logEvent runs.
                        if (SdkFlags.isEventLoggingEnabled()) {
                            logger.logEvent(bundle, eventName);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, this);
                    }
                }
                return;
            // Types 1, 3 and 5 only forward to their target, ignoring context and intent.
            case 1:
                ((ReceiveCallback) target).onReceived();
                return;
            case 2:
                {
                    Object[] args = new Object[2];
                    ConnectivityCoreImpl connectivity = (ConnectivityCoreImpl) target;
                    // The state is read before updateState so that the old and new states can be
                    // compared.
                    IConnectivityCoreGoji.ConnectivityStateGoji previous = connectivity.state;
                    args[0] = previous;
                    connectivity.updateState(context);
                    args[1] = connectivity.state;
                    LogUtils.log("vxTKgQ", "ConnectivityCoreImpl onReceive prev:%s, current:%s", args);
                    IConnectivityCoreGoji.ConnectivityStateGoji current = connectivity.state;
                    // States are compared by reference. Listeners run only when updateState leaves
                    // a different object in state.
                    if (current != previous) {
                        Object[] changeArgs = {previous, current};
                        ObserverDispatcher.notify(ConnectivityChangeListener.class, "onConnectivityChange", changeArgs);
                    }
                    return;
                }
            case 3:
                ((CustomTabActivity) target).finish();
                return;
            // SINGLE_TOP with CLEAR_TOP sends the refresh to the running instance instead of
            // stacking a new one. This branch reads the intent without a null check.
            case 4:
                {
                    CustomTabMainActivity activity = (CustomTabMainActivity) target;
                    Intent refreshIntent = new Intent(activity, CustomTabMainActivity.class);
                    refreshIntent.setAction("CustomTabMainActivity.action_refresh");
                    refreshIntent.putExtra("CustomTabMainActivity.extra_url",
                            intent.getStringExtra("CustomTabMainActivity.extra_url"));
                    refreshIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(refreshIntent);
                    return;
                }
            case 5:
                ((BroadcastHandler) target).handleBroadcast();
                return;
            // Types outside 0 to 5 do nothing.
            default:
                return;
        }
    }

    /**
     * The target must fit the cast for its type: 0 Context, 1 ReceiveCallback, 2
     * ConnectivityCoreImpl, 3 CustomTabActivity, 4 CustomTabMainActivity, 5 BroadcastHandler.
     * A mismatch throws ClassCastException in onReceive.
     */
    public BroadcastActionReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
