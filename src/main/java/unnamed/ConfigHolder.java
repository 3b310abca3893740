/*
 * A view model that builds a TypedCallback with the argument 4, sets its target to a new
 * ObservableData, and creates a new RoomApi.
 */
package unnamed;

public final class ConfigHolder extends BaseViewModel3 {
    public final TypedCallback store;
    public final RoomApi helper;

    public ConfigHolder() {
        TypedCallback typedCallback = new TypedCallback(4);
        typedCallback.target = new ObservableData();
        this.store = typedCallback;
        this.helper = new RoomApi();
    }
}
