// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.add.AddFriendListFragment).
package io.rong.imkit.usermanage.friend.add;

public class AddFriendListFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
