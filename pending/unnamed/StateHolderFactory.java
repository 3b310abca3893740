/*
 * Factory that builds a FloatingViewController from its window configuration.
 */
package unnamed;

public final class StateHolderFactory extends ControllerFactoryBase {
    public StateHolderFactory(FloatingConfigBase windowMarker) {
        super(windowMarker);
    }

    @Override
    public final TouchGroupApi createController(FloatingConfigBase it) {
        // The config must be a ResultContract; any other FloatingConfigBase fails here with
        // ClassCastException.
        return new FloatingViewController((ResultContract) it, this);
    }
}
