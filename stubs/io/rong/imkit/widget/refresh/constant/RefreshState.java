// Stand-in for RongCloud IM kit (io.rong.imkit.widget.refresh.constant.RefreshState): states of the pull-to-refresh list.
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish
}
