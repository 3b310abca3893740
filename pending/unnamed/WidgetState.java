/*
 * Mutable holder of fields with no logic; callers set and read them directly.
 */
package unnamed;

public final class WidgetState {
    public WidgetConfig config;
    public int count;
    public TokenData tracker;
    public BooleanParcelable owner;
    public StateHandler handler;
    public boolean visible;
    public boolean ready;
}
