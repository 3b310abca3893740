/*
 * Empty abstract base whose subclasses supply the DataFlow2 implementation.
 */
package unnamed;

public abstract class AbstractSourceBase
    implements DataFlow2
{

    public AbstractSourceBase()
    {
    }
}
