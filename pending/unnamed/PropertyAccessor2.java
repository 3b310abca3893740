package unnamed;

/**
 * Reads a property value, or its delegate, from a receiver.
 */
public interface PropertyAccessor2
extends Member2,
Callback10 {
    public Object get(Object receiver);

    public Object getDelegate(Object receiver);

    public PropertyGetter getGetter();
}
