// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment): pick
// group members to make admins.
package io.rong.imkit.usermanage.group.memberselect.impl;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.utils.ToastUtils;

public class GroupAddManagerFragment extends GroupMemberSelectionFragment {
    /** Tells the user how adding the admins went; the screen closes once they are added. */
    public void onAddGroupManagersResult(String groupId, List<?> selectedMembers, Boolean added) {
        boolean ok = added != null && added;
        ToastUtils.show(getContext(), getString(ok ? R.string.rc_add_success : R.string.rc_add_failed), Toast.LENGTH_SHORT);
        if (ok) finishActivity();
    }
}
