package unnamed;

public abstract class ViewModelProviderHelper {
    public static ViewModelProviderImpl create(ViewModelHost owner) {
        // owner must also implement StoreOwner, otherwise the cast throws ClassCastException.
        return new ViewModelProviderImpl(owner, ((StoreOwner) owner).getViewModelStore());
    }
}
