/*
 * FragmentPagerAdapter whose pages come from a source chosen by adapterType. Type 0 uses a list of
 * fragments, 1 the tabs of a GiveGoodsActivityLychee, 2 three ranking pages built on demand, 3 the
 * rank fragment array of a HomeRankActivityLychee, and any other value an ArrayList of fragments.
 * getCount and getItem switch on the same type, so data must hold the matching object.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorranix.live.library.ui.home.activity.HomeRankActivityLychee;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

import java.util.ArrayList;
import java.util.List;

public final class PagerFragmentAdapter extends FragmentPagerAdapter {
    public final int adapterType;
    public Object data;

    public PagerFragmentAdapter(Object obj, FragmentManager fragmentManager, int i) {
        // The int given to super is FragmentPagerAdapter's behavior flag. This constructor passes
        // 1 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), while the typed constructors pass 0
        // (BEHAVIOR_SET_USER_VISIBLE_HINT).
        super(fragmentManager, 1);
        this.adapterType = i;
        this.data = obj;
    }

    public PagerFragmentAdapter(GiveGoodsActivityLychee infos, FragmentManager fragmentManager) {
        super(fragmentManager, 0);
        this.adapterType = 1;
        this.data = infos;
    }

    public PagerFragmentAdapter(FragmentManager fragmentManager, List list) {
        super(fragmentManager, 0);
        this.adapterType = 0;
        this.data = list;
    }

    @Override
    public final int getCount() {
        int size;
        int i = this.adapterType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return 3;
                }
                if (i == 3) {
                    RankSecondHost[] fragments = ((HomeRankActivityLychee) this.data).rankFragments;
                    // A null rank array counts as zero pages.
                    return fragments != null ? fragments.length : 0;
                }
                // Types 4 and above read data as an ArrayList. The int-only constructor leaves
                // data null, so data must be assigned before the pager asks for a count.
                size = ((ArrayList) this.data).size();
            } else {
                size = ((GiveGoodsActivityLychee) this.data).tabs.size();
            }
        } else {
            List list = (List) this.data;
            if (list != null) {
                size = list.size();
            } else {
                // A null list yields no pages instead of throwing.
                return 0;
            }
        }
        return size;
    }

    @Override
    public long getItemId(int i) {
        if (this.adapterType != 0) {
            return super.getItemId(i);
        }
        // Only type 0 overrides the id, using the page position widened to long.
        return (long) i;
    }

    @Override
    public final Fragment getItem(int i) {
        int i2 = this.adapterType;
        if (i2 == 0) {
            return (Fragment) ((List) this.data).get(i);
        }
        if (i2 == 1) {
            return (Fragment) ((GiveGoodsActivityLychee) this.data).tabs.get(i);
        }
        if (i2 == 2) {
            // Each call builds a fresh RankingCpFragment from a RankFragmentHost held in data. Its
            // dateType argument is the page position (0 to 2) and its countryCode comes from that
            // host.
            String str = ((RankFragmentHost) this.data).countryCode;
            Bundle bundle = new Bundle();
            Fragment rankingCpFragment = new RankingCpFragment();
            bundle.putInt("dateType", i);
            bundle.putString("countryCode", str);
            rankingCpFragment.setArguments(bundle);
            return rankingCpFragment;
        } else if (i2 != 3) {
            return (Fragment) ((ArrayList) this.data).get(i);
        } else {
            // Returns the stored array element, so the position must be below the length that
            // getCount reports.
            return ((HomeRankActivityLychee) this.data).rankFragments[i];
        }
    }

    /**
     * Takes the behavior flag from the caller, sets type 4 and leaves data null until it is
     * assigned.
     */
    public PagerFragmentAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
        this.adapterType = 4;
    }
}
