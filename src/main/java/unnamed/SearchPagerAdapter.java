/*
 * Supplies ViewPager2 pages whose kind depends on type, fixed by the constructor, and on source,
 * whose expected class follows type. Type 0 serves fragments from an ArrayList, type 4 serves them
 * from the search activity's fragments list, and types 1 to 3 build ranking fragments with
 * arguments read from the host fragment stored as source. createFragment and getItemCount must
 * agree for each type, because the pager only requests positions below the reported count.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;

import java.util.ArrayList;

public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final int type;
    /**
     * Non-final and public, so it can be replaced after construction; the FragmentActivity
     * constructor leaves it null, which getItemCount reports as zero pages.
     */
    public Object source;

    public SearchPagerAdapter(SearchV2ActivityWaxberry searchV2Activity) {
        super(searchV2Activity);
        this.type = 4;
        this.source = searchV2Activity;
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0: {
                ArrayList list = (ArrayList) this.source;
                list.getClass();
                // The element is cast unchecked, so a non-Fragment in the list fails here with
                // ClassCastException.
                return (Fragment) list.get(i);
            }
            case 1: {
                // page 0 shows tab type 1, page 1 shows tab type 0, later pages tab type 2
                int tabType = 1;
                if (i != 0) {
                    if (i == 1) {
                        tabType = 0;
                    } else {
                        tabType = 2;
                    }
                }
                RankingListPageFragment rankingHost = (RankingListPageFragment) this.source;
                Fragment rankingListFragment;
                // With userOwned set only two pages exist, so only tab types 1 and 0 are built,
                // each with the owner uid; otherwise RankSecondHost.newInstance builds all three
                // tab types with countryCode.
                if (rankingHost.userOwned) {
                    long ownerUid = rankingHost.ownerUid;
                    Bundle bundle = new Bundle();
                    rankingListFragment = new RankingListFragment();
                    bundle.putInt("type", tabType);
                    bundle.putLong("roomOwnerUid", ownerUid);
                    rankingListFragment.setArguments(bundle);
                } else {
                    rankingListFragment = RankSecondHost.newInstance(tabType, rankingHost.countryCode);
                }
                return rankingListFragment;
            }
            case 2: {
                RankSecondHost countryRanking = (RankSecondHost) this.source;
                int rankType = countryRanking.type;
                String countryCode = countryRanking.countryCode;
                Bundle bundle = new Bundle();
                Fragment fragment = new RankingListPageFragment();
                bundle.putInt("type", rankType);
                // dateType is the raw page position, 0 to 2 for the three pages.
                bundle.putInt("dateType", i);
                bundle.putString("countryCode", countryCode);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 3: {
                RankingListFragment roomRanking = (RankingListFragment) this.source;
                int rankType = roomRanking.type;
                long roomOwnerUid = roomRanking.roomOwnerUid;
                Bundle bundle = new Bundle();
                Fragment fragment = new RoomRankingListFragment();
                bundle.putLong("roomOwnerUid", roomOwnerUid);
                bundle.putInt("type", rankType);
                // dateType is shifted by one, so pages 0, 1 and 2 get 1, 2 and 3.
                bundle.putInt("dateType", i + 1);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Fragment fragment = (Fragment) ((SearchV2ActivityWaxberry) this.source).fragments.get(i);
                fragment.getClass();
                return fragment;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0: {
                ArrayList list = (ArrayList) this.source;
                // A null list, as left by the FragmentActivity constructor, gives zero pages.
                if (list == null) {
                    return 0;
                }
                return list.size();
            }
            case 1:
                // Must match the tab mapping in createFragment: two pages when userOwned, three
                // otherwise.
                if (((RankingListPageFragment) this.source).userOwned) {
                    return 2;
                }
                return 3;
            case 2:
            case 3:
                return 3;
            default:
                return ((SearchV2ActivityWaxberry) this.source).fragments.size();
        }
    }

    public SearchPagerAdapter(androidx.fragment.app.FragmentActivity host) {
        super(host);
        this.type = 0;
    }

    /**
     * Pages are owned by hostFragment's lifecycle, while sourceFragment only supplies the ranking
     * parameters read for each type.
     */
    public SearchPagerAdapter(BaseFragment sourceFragment, BaseFragment hostFragment, int type) {
        super(hostFragment);
        this.type = type;
        this.source = sourceFragment;
    }
}
