// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.grouplist.GroupListFragment).
package io.rong.imkit.usermanage.group.grouplist;

import android.view.View;

import androidx.fragment.app.Fragment;

public class GroupListFragment extends Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
