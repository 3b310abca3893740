// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.select.FriendSelectFragment).
package io.rong.imkit.usermanage.friend.select;

public class FriendSelectFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
