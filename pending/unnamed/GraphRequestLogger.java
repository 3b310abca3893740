/*
 * Holds a logging behavior, the fixed tag "FacebookSDK.Request" and an empty text buffer; flush
 * passes the behavior to AppConfig2.isLoggingEnabled and discards the answer.
 */
package unnamed;

import com.facebook.LoggingBehavior;

import java.util.HashMap;

public final class GraphRequestLogger {
    public static final HashMap loggedMessages = new HashMap();
    public static final CompanionObject sharedLogger = new CompanionObject(13);
    public StringBuilder contents;
    public final LoggingBehavior behavior;
    public final String tag;

    public GraphRequestLogger(LoggingBehavior loggingBehavior) {
        // Throws NullPointerException on a null behavior before any field is set.
        loggingBehavior.getClass();
        this.behavior = loggingBehavior;
        Checks.requireNotEmpty("Request", "tag");
        this.tag = "FacebookSDK.".concat("Request");
        this.contents = new StringBuilder();
    }

    public final void flush() {
        AppConfig2.isLoggingEnabled(this.behavior);
    }
}
