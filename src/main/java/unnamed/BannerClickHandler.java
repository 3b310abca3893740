/*
 * Sends the explore page's pull-to-refresh and banner item clicks to ExploreActivityFragment. A
 * refresh reloads the fragment's data without the flag set and, when the parent is an
 * ExploreFragment, also refreshes its rank data. A click reads the BannerInfoSeed at the clicked
 * position and passes its skip type and URI to handleJump.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.ui.page.home.find.ExploreActivityFragment;
import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Handles pull-to-refresh and banner item clicks for the explore page
public final class BannerClickHandler implements BaseQuickAdapter.OnItemClickListener, RefreshListener {

    public final ExploreActivityFragment fragment;

    public BannerClickHandler(ExploreActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        ExploreActivityFragment h = fragment;
        ExploreFragment exploreFragment;
        Fragment parentFragment = h.getParentFragment();
        // Any other parent, or no parent at all, skips the rank refresh, but loadData still runs.
        exploreFragment = parentFragment instanceof ExploreFragment ? (ExploreFragment) parentFragment : null;
        if (exploreFragment != null) {
            exploreFragment.refreshRankData(false);
        }
        h.loadData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExploreActivityFragment h = fragment;
        BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) adapter.getItem(position);
        // A position with no item does nothing and does not jump.
        if (bannerInfoSeed == null) {
            return;
        }
        h.handleJump(bannerInfoSeed.getSkipType(), bannerInfoSeed.getSkipUri());
    }
}
