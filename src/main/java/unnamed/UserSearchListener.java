/*
 * Handles events on a user search page: pull-to-refresh reloads through the fragment's view model,
 * and tapping a result opens that user's profile.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.search.SearchUserBeanSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserSearchListener implements RefreshListener, BaseQuickAdapter.OnItemClickListener {
    public final SearchFragment owner;

    public UserSearchListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.owner.getViewModel().refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter mAdapter = this.owner.mAdapter;
        // The fragment's adapter is a late-initialised property, so reaching this before it is set
        // throws the uninitialised-property exception.
        if (mAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        SearchUserBeanSeed item = (SearchUserBeanSeed) mAdapter.getItem(i);
        Context context = this.owner.requireContext();
        // A position with no item falls back to uid 0, and the profile screen is opened anyway.
        long uid = item != null ? item.getUid() : 0;
        int i2 = UserInfoActivityApple.DEFAULT_INDEX;
        LayoutUtils.openUserInfo(context, uid);
    }
}
