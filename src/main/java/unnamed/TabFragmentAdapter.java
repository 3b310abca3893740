/*
 * Supplies the pages of a ViewPager2 for several different tabbed screens, with pageType choosing
 * which screen's fragments are built and how many pages there are. createFragment and getItemCount
 * switch on the same pageType values, so each position createFragment receives lies inside the
 * count given for that type. Most pages are new fragments that get their position, sometimes
 * shifted, as an argument in a Bundle. The member screen takes its page count and per-page level
 * from the shared NumberFormatUtils.levels list.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorranix.live.ui.page.home.find.fragment.ActivitySquareItemFragment;
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * Values 0 to 4 select a specific screen; any other value gets the room background pages.
     */
    public final int pageType;

    public TabFragmentAdapter(Fragment fragment, int i) {
        super(fragment);
        pageType = i;
    }

    public TabFragmentAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        pageType = i;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (pageType) {
            case 0:
                if (i != 0) {
                    return new RoomActivityFragment();
                }
                return new com.dorranix.live.ui.page.home.find.ExploreActivityFragment();
            case 1:
                // Position 0 maps to SQUARE, 1 to SUBSCRIBED, and any other position (2, since the
                // count is 3) to MYPOST.
                ActivityListTypeEnum code = ActivityListTypeEnum.SQUARE;
                int type = code.getType();
                if (i != 0) {
                    type = i != 1 ? ActivityListTypeEnum.MYPOST.getType() : ActivityListTypeEnum.SUBSCRIBED.getType();
                }
                ActivitySquareItemFragment fragment = new ActivitySquareItemFragment();
                Bundle b = new Bundle();
                b.putInt("activityListType", type);
                fragment.setArguments(b);
                return fragment;
            case 2:
                FootprintListFragment fragment2 = new FootprintListFragment();
                Bundle b2 = new Bundle();
                // The footprint type is one-based, so position 0 sends type 1 and position 1 sends
                // type 2.
                b2.putInt("type", i + 1);
                fragment2.setArguments(b2);
                return fragment2;
            case 3:
                RelatedListFragment fragment3 = new RelatedListFragment();
                Bundle b3 = new Bundle();
                // The related type is also one-based: position 0 gives related_type 1.
                b3.putInt("related_type", i + 1);
                fragment3.setArguments(b3);
                return fragment3;
            case 4:
                int memberState = VipActivityApple.none;
                // The position indexes straight into the shared level list, so this list must
                // still hold at least as many items as the count getItemCount reported.
                VipLevelEnumSeed level = (VipLevelEnumSeed) NumberFormatUtils.levels.get(i);
                MemberVipFragment fragment4 = new MemberVipFragment();
                Bundle b4 = new Bundle();
                b4.putSerializable("vipLevel", level);
                fragment4.setArguments(b4);
                return fragment4;
            default:
                RoomBgFragment fragment5 = new RoomBgFragment();
                Bundle b5 = new Bundle();
                // Room background tabs pass the position unchanged, so the tab index is
                // zero-based.
                b5.putInt("tab", i);
                fragment5.setArguments(b5);
                return fragment5;
        }
    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                // The member pager has one page per entry in the level list, so it grows or
                // shrinks with that list.
                return NumberFormatUtils.levels.size();
            default:
                return 2;
        }
    }
}
