/*
 * Click listener for a GroupApplicationsFragment that picks its action by mode. Mode 0 passes the
 * clicked view to onOptionsMenuClick, and every other mode calls finishActivity.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;

public final class GroupApplicationClickListener implements View.OnClickListener {
    public final int mode;
    public final GroupApplicationsFragment fragment;

    public GroupApplicationClickListener(GroupApplicationsFragment groupApplicationsFragment, int mode) {
        this.mode = mode;
        this.fragment = groupApplicationsFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GroupApplicationsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.onOptionsMenuClick(view);
                return;
            default:
                fragment.finishActivity();
        }
    }
}
