/*
 * Abstract AbstractQueue subclass with no members; subclasses supply the queue operations.
 */
package unnamed;

import java.util.AbstractQueue;

public abstract class BaseQueue extends AbstractQueue
{
}
