/*
 * ViewPager2 adapter whose pages depend on kind. Kind 0 shows a hot room list, plus a country list
 * when isMe is set. Kind 1 shows a single relation list of type 2, and any other kind shows two
 * relation lists of types 0 and 1. Each page is a new fragment built from Bundle arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage;
import com.dorranix.live.ui.page.me.relation.RelationUserListActivity;

public final class TabPagerAdapter extends FragmentStateAdapter {
    // 0: home room pages, 1: single relation list, otherwise: two relation lists.
    public final int kind;
    // For kind 0 this enables the second (country) page.
    public boolean isMe;

    public TabPagerAdapter(RelationUserListActivity relationUserListActivity, boolean isMe, int kind) {
        super(relationUserListActivity);
        this.kind = kind;
        this.isMe = isMe;
    }

    public TabPagerAdapter(Fragment fragment) {
        super(fragment);
        // isMe starts false here, so a kind 0 pager built this way shows one page until isMe is
        // set.
        this.kind = 0;
    }

    @Override
    public boolean containsItem(long itemId) {
        switch (this.kind) {
            case 0:
                // Item ids equal positions for kind 0, so id 1 counts as present only while isMe
                // holds. Turning isMe off lets the pager drop the country fragment rather than
                // reuse it.
                return itemId == 0L || this.isMe && itemId == 1L;
            default:
                return super.containsItem(itemId);
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0: {
                HomeRoomPage homeRoomPage;
                if (position == 0) {
                    homeRoomPage = HomeRoomPage.HOT;
                } else {
                    homeRoomPage = HomeRoomPage.COUNTRY;
                }
                Fragment fragment = new HomeRoomListFragment();
                Bundle bundle = new Bundle();
                // The page is passed as its enum name under room_page.
                bundle.putString("room_page", homeRoomPage.name());
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                boolean isMe = this.isMe;
                Fragment fragment = new RelationUserListFragment();
                Bundle bundle = new Bundle();
                // Kind 1 ignores position and always asks for relation type 2.
                bundle.putInt("relation_type", 2);
                bundle.putBoolean("relation_is_me", isMe);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                int relationType = position == 0 ? 0 : 1;
                boolean isMe = this.isMe;
                Fragment fragment = new RelationUserListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("relation_type", relationType);
                bundle.putBoolean("relation_is_me", isMe);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // This must agree with containsItem: there are two pages exactly when id 1 is
                // reported present.
                return this.isMe ? 2 : 1;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return position;
            default:
                return super.getItemId(position);
        }
    }
}
