package unnamed;

/**
 * Binds a level and two flags to a Reporter, so callers pass only the message and arguments.
 */
public final class LevelLogger
{
    public final int level;
    public final boolean enabledFlag;
    public final boolean verboseFlag;
    public final Object logger;

    public LevelLogger(boolean enabled, int level, byte[] data, boolean verbose)
    {
        enabledFlag = enabled;
        this.level = level;
        logger = data;
        verboseFlag = verbose;
    }

    public LevelLogger(byte[] data)
    {
        this(false,0, data, true);
    }


    public LevelLogger(Reporter reporter, int value, boolean enabled, boolean verbose)
    {
        logger = reporter;
        level = value;
        enabledFlag = enabled;
        verboseFlag =  verbose;
    }

    /**
     * arg0 comes before the message here but is passed after it as the first argument.
     */
    public void logArgs(Object arg0, String message, Object arg1)
    {
        ((Reporter)logger).logInternal(level, enabledFlag, verboseFlag, message, arg0, arg1, null);
    }

    public void logMessage(String message)
    {
        ((Reporter)logger).logInternal(level, enabledFlag, verboseFlag, message, null, null, null);
    }

    /**
     * All three arguments are passed through in order after the format.
     */
    public void logFormatted(String format, Object arg0, Object arg1, Object arg2)
    {
        ((Reporter)logger).logInternal(level, enabledFlag, verboseFlag, format, arg0, arg1, arg2);

    }

    /**
     * target becomes the first format argument; the other two are null.
     */
    public void logWithTarget(Object target, String message)
    {
        ((Reporter)logger).logInternal(level, enabledFlag, verboseFlag, message, target, null, null);

    }
}
