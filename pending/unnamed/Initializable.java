/*
 * Base for components tied to an AppMeasurementContext. Each constructor adds one to the context's
 * componentCount. initialize increments initializedCount and marks the component ready only when
 * the subclass hook Events returns false.
 */
package unnamed;

public abstract class Initializable extends BaseResolver2
{
    public Initializable(AppMeasurementContext context)
    {
        super(context);
        ((AppMeasurementContext) owner).componentCount++;
    }

    public boolean initialized;

    public final void initialize()
    {
        if (!initialized)
        {
            // Only counted as initialized when the subclass did not handle it itself
            if (!Events())
            {
                ((AppMeasurementContext) owner).initializedCount.incrementAndGet();
                initialized = true;
            }
            return;
        }
        else
        {
            RongLogWriter.throwIllegalState("Can't initialize twice");
            return;
        }
    }

    /**
     * Precondition check for subclass code. It passes only after an initialize call in which
     * Events returned false.
     */
    public final void checkInitialized()
    {
        if (!initialized)
        {
            RongLogWriter.throwIllegalState("Not initialized");
        }
        return;
    }


    public abstract boolean Events();
}
