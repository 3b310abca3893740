/*
 * Immutable holder for a level, two flags, and a byte array kept in the Object field logger.
 */
package unnamed;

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

    /**
     * Defaults to disabled, level 0 and verbose set to true.
     */
    public LevelLogger(byte[] data)
    {
        this(false,0, data, true);
    }


}
