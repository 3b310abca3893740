package unnamed;

/** Asked to load a list again when the user pulls it down: SmartRefreshLayout's refresh listener. */
public interface DataLoadCallback extends RefreshListener {
}
