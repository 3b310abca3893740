/*
 * Abstract subtype of SubscriberBase that declares nothing of its own.
 */
package unnamed;

public abstract class AbstractHolder4 extends SubscriberBase {
}
