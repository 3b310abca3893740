package unnamed;

/**
 * Cancellation is read from the toggle field's type, and subclasses cannot override isCancelled.
 */
public abstract class CancellableTask2 extends BaseTask implements ConfigStore2 {

    // Cancelled once the current state holds a Toggle marker.
    @Override
    public final boolean isCancelled(){
        return toggle instanceof Toggle;
    }
}
