package unnamed;

/** Asked to load a list again from its first page. */
public interface RefreshCallback {
    void onRefresh();
}
