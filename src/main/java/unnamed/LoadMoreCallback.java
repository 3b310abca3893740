package unnamed;

/** Asked to load the next page of a list. */
public interface LoadMoreCallback {
    void onLoadMore();
}
