/*
 * Packs several unrelated roles into one object, chosen by the kind passed to the constructor. The
 * meaning of source, target and active therefore depends on kind. Only kind 4 gets a custom
 * toString, and it reads source as a Set.
 */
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
 * a result holding a message (1), type enhancement state (3) and request tracking (4).
 */
public class ConnectivitySubscriber {
    public boolean active;
    public final Object source;
    public final Object target;
    public final int kind;
    public static volatile ConnectivitySubscriber instance;
    /**
     * Shared kind-1 instance with no message and active set to true. The factories below produce
     * kind-1 results with active false.
     */
    public static final ConnectivitySubscriber DEFAULT = new ConnectivitySubscriber(null, 1, null, true);

    public static ConnectivitySubscriber ofMessage(String message) {
        return new ConnectivitySubscriber(message, 1, null, false);
    }

    public static ConnectivitySubscriber ofException(String message, Exception exception) {
        return new ConnectivitySubscriber(message, 1, exception, false);
    }


    /**
     * The cast succeeds only when source is a String or null, which holds for the kind-1 factories
     * and fails for kind 4's Set.
     */
    public String getTag() {
        return (String) source;
    }

    public String toString() {
        switch (this.kind) {
            case 4:
                // For kind 4, numRequests is the size of the source set and isPaused prints
                // active. With two requests and active true, the output ends "{numRequests=2,
                // isPaused=true}".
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
}
