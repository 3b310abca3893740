/*
 * Callback with a single no-argument method that is called when a refresh happens.
 */
package unnamed;

public interface OnRefreshListener {
    /**
     * 刷新
     */
    void onRefresh();
}
