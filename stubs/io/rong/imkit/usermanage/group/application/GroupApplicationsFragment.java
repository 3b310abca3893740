// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.application.GroupApplicationsFragment).
package io.rong.imkit.usermanage.group.application;

import android.view.View;

import androidx.fragment.app.Fragment;

public class GroupApplicationsFragment extends Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }

    /** The title bar's menu button: nothing more to show in the stand-in. */
    public void onOptionsMenuClick(View view) {
    }}
