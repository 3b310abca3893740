package unnamed;

import android.view.View;

/**
 * <RefreshLoadChecker> 是否能下拉加载处理类
 */
public interface RefreshLoadChecker extends com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider {

    /**
     * 检查是否可以加载更多
     * @param refreshContent 刷新内容布局
     * @return 是否可以加载更多
     */
    boolean canLoadMore(View refreshContent);

    /**
     * 检查是否可以刷新
     * @param refreshContent 刷新内容布局
     * @return 是否可以刷新
     */
    boolean canRefresh(View refreshContent);
}
