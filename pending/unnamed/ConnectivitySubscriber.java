package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;


/**
 * Shared implementation whose role depends on {@code kind}: connectivity monitoring (0),
 * a result holding a message (1), type enhancement state (3), request tracking (4) and
 * single value emission (5).
 */
public class ConnectivitySubscriber implements NameEqualityChecker, DemandRequester {
    public boolean active;
    public final Object source;
    public final Object target;
    public final int kind;
    public static volatile ConnectivitySubscriber instance;
    /**
     * Shared kind 1 result with no message or exception and with active set to true.
     */
    public static final ConnectivitySubscriber DEFAULT = new ConnectivitySubscriber(null, 1, null, true);

    public ConnectivitySubscriber(Context context) {
        this.kind = 0;
        this.active = false;
        this.target = new HashSet();
        ResultSubscriber resultSubscriber = new ResultSubscriber(context, 5);
        PresenterProxy presenterProxy = new PresenterProxy(resultSubscriber);
        ConnectivityChangeListener changeListener = new ConnectivityChangeListener(this);
        this.source = new NetworkCallbackMonitor(presenterProxy, changeListener);
    }

    /**
     * Double-checked lazy singleton. The volatile field makes the fully built instance visible to
     * other threads. Only the application context is kept.
     */
    public static ConnectivitySubscriber getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivitySubscriber.class) {
                if (instance == null) {
                    instance = new ConnectivitySubscriber(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static ConnectivitySubscriber ofMessage(String message) {
        return new ConnectivitySubscriber(message, 1, null, false);
    }

    public static ConnectivitySubscriber ofException(String message, Exception exception) {
        return new ConnectivitySubscriber(message, 1, exception, false);
    }

    /**
     * Stops tracking the given request and clears it if it was tracked. Returns true for a null
     * request or a request that was tracked.
     */
    public boolean unregister(Task2 request) {
        if (request == null) {
            return true;
        }

        // Needs kind 4. Both sets are always updated, so a request is dropped from whichever one
        // holds it. It is cleared if either set held it.
        boolean unregisterPaused = ((Set) this.source).remove(request);
        if (!((HashSet) this.target).remove(request) && !unregisterPaused) {
            return false;
        }
        request.clear();
        return true;
    }

    /** Registers the default network callback once there are listeners and none is registered yet. */
    public void register() {
        // Needs kind 0. Connection state is sampled before registering. A RuntimeException from
        // registration is logged at warning level and leaves active false, so a later call tries
        // again.
        if (!active && !((HashSet) target).isEmpty()) {
            NetworkCallbackMonitor monitor = (NetworkCallbackMonitor) this.source;
            PresenterProxy connectivityManager = (PresenterProxy) monitor.connectivityManager;
            Network activeNetwork = ((ConnectivityManager) connectivityManager.get()).getActiveNetwork();
            boolean registered = false;
            monitor.isConnected = activeNetwork != null;
            try {
                ((ConnectivityManager) connectivityManager.get())
                        .registerDefaultNetworkCallback((DefaultNetworkCallback) monitor.networkCallback);
                registered = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            active = registered;
        }
    }


    @Override
    public boolean areEqual(CallSignature i, CallSignature j) {
        // Reads active as the strict flag and needs source and target to be ReflectedFunction.
        // Equal signatures match at once. Otherwise only two class-like descriptors are compared,
        // and anything else is unequal.
        boolean strict = this.active;
        Object m = (ReflectedFunction) this.source;
        Object n = (ReflectedFunction) this.target;
        if (i.equals(j)) {
            return true;
        }
        ClassifierDescriptor fqNameOrNull1 = i.getDescriptor();
        ClassifierDescriptor fqNameOrNull2 = j.getDescriptor();

        if (fqNameOrNull1 instanceof ClassLikeDescriptor && fqNameOrNull2 instanceof ClassLikeDescriptor) {
            return ComponentManager.INSTANCE.areEquivalent((ClassLikeDescriptor) fqNameOrNull1, (ClassLikeDescriptor) fqNameOrNull2, strict, new BothMatchPredicate((ReflectedFunction) m, (ReflectedFunction) n));
        }
        return false;
    }

    public String getTag() {
        return (String) source;
    }

    @Override
    public void request(long j) {
        // Needs kind 5. Active marks that the single value was already requested, so later calls
        // do nothing. A negative count is reported and ignored, and zero is ignored.
        if (this.active) {
            return;
        }
        if (j < 0) {
            String message = CommonHelper.concat("n >= required but it was ", j);
            RongLogWriter.report(message);
            return;
        }
        if (j == 0) {
            return;
        }
        this.active = true;
        // The value is emitted at most once. Unsubscription is checked before emitting and before
        // completing. If onNext throws, the error is handed over and completion is skipped.
        Subscriber subscriber = (Subscriber) this.source;
        if (subscriber.subscriptions.unsubscribed) {
            return;
        }
        Object obj = this.target;
        try {
            subscriber.onNext(obj);
        } catch (Throwable th) {
            ObjectsUtil.handleError(th, subscriber, obj);
            return;
        }
        if (!subscriber.subscriptions.unsubscribed) {
            subscriber.onCompleted();
        }
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 prints the weak set's size as the request count and active as the paused
                // flag.
                return CommonUtils2.appendBoolean(new StringBuilder().append(super.toString()).append("{numRequests=").append(((Set) this.source).size()).append(", isPaused="), this.active, "}");
            default:
                return super.toString();
        }
    }

    public ConnectivitySubscriber(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.active = z;
        this.source = obj;
        this.target = obj2;
    }

    public ConnectivitySubscriber() {
        this.kind = 4;
        // Weak keys let requests tracked here still be collected. The HashSet keeps strong
        // references.
        this.source = Collections.newSetFromMap(new WeakHashMap());
        this.target = new HashSet();
    }

    public ConnectivitySubscriber(Subscriber subscriber, Object obj) {
        this.kind = 5;
        this.source = subscriber;
        this.target = obj;
    }
}
