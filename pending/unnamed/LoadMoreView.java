/*
 * Refresh part that can be told whether more data remains to load.
 */
package unnamed;

public interface LoadMoreView extends RefreshPart {
    boolean setNoMoreData(boolean isNoMoreData);
}
