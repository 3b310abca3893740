/*
 * Click handler owned by a FriendListFragment that chooses a screen by kind: 0 starts
 * AddFriendListActivity built from the fragment's activity, and every other value starts
 * FriendSearchActivity built from its context.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.friend.add.AddFriendListActivity;
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment;
import io.rong.imkit.usermanage.friend.search.FriendSearchActivity;

public final class FriendListClickListener implements View.OnClickListener {

    public final int kind;
    public final FriendListFragment fragment;

    public FriendListClickListener(FriendListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached, so clicks are expected only while it is added.
                fragment.startActivity(AddFriendListActivity.newIntent(fragment.getActivity()));
                return;
            default:
                fragment.startActivity(FriendSearchActivity.newIntent(fragment.getContext()));
                return;
        }
    }
}
