/*
 * Wraps one ControllerProvider in a final field set once.
 */
package unnamed;

public final class ValueHolder6
{
    public final ControllerProvider value;
    
    public ValueHolder6(final ControllerProvider value) {
        this.value = value;
    }
}
