/*
 * Gives access to the AndroidX ViewModelStore held by the implementing object.
 */
package unnamed;

public interface StoreOwner {
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
