// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment): a group's
// admins, with removing one.
package io.rong.imkit.usermanage.group.managerlist;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupManagerListFragment extends Fragment {
    public ContactListComponent memberListComponent;
    private GroupManagerListViewModel viewModel;

    public GroupManagerListViewModel getViewModel() {
        if (viewModel == null) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            viewModel = new ViewModelProvider(this, new ViewModelFactory(args)).get(GroupManagerListViewModel.class);
        }
        return viewModel;
    }

    public void onRemoveGroupManager(String groupId, GroupMemberInfo member) {
        getViewModel().removeGroupManager(member.getUserId(), removed -> onGroupManagerRemovalResult(groupId, member, removed));
    }

    public void onGroupManagerRemovalResult(String groupId, GroupMemberInfo member, Boolean removed) {
        boolean ok = removed != null && removed;
        ToastUtils.show(getContext(), getString(ok ? R.string.rc_remove_success : R.string.rc_remove_failed), Toast.LENGTH_SHORT);
    }
}
