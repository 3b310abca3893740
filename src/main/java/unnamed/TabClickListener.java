/*
 * Switches a pager to the clicked tab title. One constructor serves the room fragment, whose
 * binding holds a ViewPager2 chosen by tab number. The other takes a screen, an index and a kind;
 * onClick then looks up that kind's pager and selects the index on either pager class. A kind of
 * -1 marks the first form.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.room.audio.activity.AudioMusicMainActivityMango;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.rank.activity.UserGradeRuleActivityLemon;
import com.dorranix.live.ui.page.home.find.activity.MyActivityActivityOlive;
import com.dorranix.live.ui.page.me.relation.RelationUserListActivity;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Tab number for the room-fragment form: 0 and 1 select their own pages, and any other value
     * selects page 2.
     */
    public final int tab;
    public final RoomActivityFragment innerModule;
    /**
     * Tab titles of TabNavigatorAdapter: the screen whose pager the title selects (the adapter itself
     * for the kinds whose title view is built with it, its host then), the title's index and the
     * title kind that picks how the pager is found.
     */
    public final Object host;
    public final int index;
    public final int kind;

    public TabClickListener(final RoomActivityFragment innerModule, final int tab) {
        this.tab = tab;
        this.innerModule = innerModule;
        this.host = null;
        // A kind of -1 routes onClick to the room-fragment branch, so innerModule must be non-null
        // here.
        this.index = tab;
        this.kind = -1;
    }

    public TabClickListener(final Object host, final int index, final int kind) {
        this.tab = index;
        // kind must not be -1 for this form, because the -1 branch reads innerModule, which stays
        // null here.
        this.innerModule = null;
        this.host = host;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View v) {
        if (this.kind != -1) {
            // Returns after selecting, so the tab switch below runs only for the room-fragment
            // form.
            selectPage(pagerOf(), this.index);
            return;
        }
        switch (this.tab) {
            default: {
                final ResourceCoordinator binding = this.innerModule.binding;
                ((ViewPager2)binding.quaternary).setCurrentItem(2, true);
                return;
            }
            case 0: {
                final ResourceCoordinator binding2 = this.innerModule.binding;
                ((ViewPager2)binding2.quaternary).setCurrentItem(0, true);
                return;
            }
            case 1: {
                final ResourceCoordinator binding3 = this.innerModule.binding;
                ((ViewPager2)binding3.quaternary).setCurrentItem(1, true);
                return;
            }
        }
    }

    /** The pager of the screen behind this title, or null for a title kind whose screen keeps none in reach. */
    public final Object pagerOf() {
        // An adapter host is unwrapped to its own host, so titles built inside the adapter still
        // reach the screen.
        Object screen = this.host instanceof TabNavigatorAdapter ? ((TabNavigatorAdapter) this.host).host : this.host;
        // Each kind fixes the expected screen class; a screen of another class throws
        // ClassCastException.
        switch (this.kind) {
            case 2:
                // Kind 2 serves two activities, which are told apart by type.
                if (screen instanceof MyActivityActivityOlive) {
                    return ((MyActivityActivityOlive) screen).binding.viewPager;
                }
                return ((AudioMusicMainActivityMango) screen).binding.viewPager;
            case 5:
                return ((BillActivityApple) screen).viewPager;
            case 6: {
                BillSalaryBinding binding = ((BillSalaryFragment) screen).binding;
                // A null binding gives a null pager, which selectPage ignores.
                return binding != null ? binding.viewPager : null;
            }
            case 11:
                return ((RichManRankListFragment) screen).viewPager;
            case 14: {
                MemberBinding binding = ((MemberHost) screen).binding;
                return binding != null ? binding.pager : null;
            }
            case 17:
                return ((HomeFragment) screen).viewPager;
            case 20:
                return ((com.dorranix.live.databinding.ActivityMyGuildHomeV2Binding) screen).viewPager;
            case 22:
                return ((RankSecondHost) screen).viewPager;
            case 23:
                return ((RelationUserListActivity) screen).viewPager;
            case 26:
                return ((RankingListFragment) screen).viewPager;
            case 27:
                // The salary page's tabs (SalaryActivity) hand their own binding.
                if (screen instanceof com.dorranix.live.databinding.ActivitySalaryBinding) {
                    return ((com.dorranix.live.databinding.ActivitySalaryBinding) screen).viewPager;
                }
                return ((ApplyMicInviteBinding) screen).viewPager;
            case 28:
                return ((UserGradeRuleActivityLemon) screen).viewPager;
            default:
                // Unknown kinds give null, so the click does nothing.
                return null;
        }
    }

    /**
     * Accepts both pager classes and passes index through unchanged; any other object, including
     * null, is ignored.
     */
    public static void selectPage(Object pager, int index) {
        if (pager instanceof ViewPager) {
            ((ViewPager) pager).setCurrentItem(index);
        } else if (pager instanceof ViewPager2) {
            ((ViewPager2) pager).setCurrentItem(index);
        }
    }
}
