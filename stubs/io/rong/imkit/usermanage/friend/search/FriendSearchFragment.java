// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.search.FriendSearchFragment).
package io.rong.imkit.usermanage.friend.search;

public class FriendSearchFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
