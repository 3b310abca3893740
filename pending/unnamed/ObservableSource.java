/*
 * Registers and unregisters ItemActionCallback listeners for property changes.
 */
package unnamed;

public interface ObservableSource {

    void addOnPropertyChangedCallback(ItemActionCallback callback);

    void removeOnPropertyChangedCallback(ItemActionCallback callback);
}
