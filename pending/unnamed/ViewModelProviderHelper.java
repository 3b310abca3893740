package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelProviderHelper {
    public static ViewModelProviderImpl create(ViewModelHost owner) {
        // owner must also implement ViewModelStoreOwner, otherwise the cast throws ClassCastException.
        return new ViewModelProviderImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
