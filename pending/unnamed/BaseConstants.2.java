/*
 * Abstract MainThreadScheduler subtype that adds only a DEFAULT constant of zero.
 */
package unnamed;

public abstract class BaseConstants extends MainThreadScheduler {
    public static final int DEFAULT = 0;
}
