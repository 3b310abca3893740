/*
 * Abstract logger base with a zero default level; loading the class asks for a Logger under its
 * class name.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggingBase extends AbstractLogger {
    public static final int DEFAULT_LEVEL = 0;

    static {
        Logger.getLogger(LoggingBase.class.getName());
    }
}
