/*
 * Abstract subclass of EventSink that declares no members.
 */
package unnamed;

public abstract class AbstractScheduler extends EventSink {
}
