/*
 * Abstract receiver with two operations: dispatch an object, and reset.
 */
package unnamed;

public abstract class EventSink {
    public abstract void dispatch(Object obj);
    public abstract void reset();
}
