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
public class ConnectivitySubscriber implements DemandRequester {
    public boolean active;
    public final Object source;
    public final Object target;
    public final int kind;
    public static volatile ConnectivitySubscriber instance;
    /**
     * Shared kind 1 result with no message or exception and with active set to true.
     */
    public static final ConnectivitySubscriber DEFAULT = new ConnectivitySubscriber(null, 1, null, true);

    public static ConnectivitySubscriber ofMessage(String message) {
        return new ConnectivitySubscriber(message, 1, null, false);
    }

    public static ConnectivitySubscriber ofException(String message, Exception exception) {
        return new ConnectivitySubscriber(message, 1, exception, false);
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
            String message = CommonHelper.concatLong("n >= required but it was ", j);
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
            subscriber.onError(th);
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

    public ConnectivitySubscriber(Subscriber subscriber, Object obj) {
        this.kind = 5;
        this.source = subscriber;
        this.target = obj;
    }
}
