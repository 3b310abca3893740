package unnamed;

public interface StoreOwner {
    ModelStore getViewModelStore();
}
