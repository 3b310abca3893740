// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment): a group's
// admins, with removing one.
package io.rong.imkit.usermanage.group.managerlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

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

    /** The "add admin" button; a subclass may wire it to its own screen. */
    public View groupAddManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater.getContext(), inflater, container, savedInstanceState);
    }

    /** The admin list with the add button above it. */
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView add = new TextView(context);
        add.setPadding(16, 16, 16, 16);
        add.setText("+");
        groupAddManager = add;
        memberListComponent = new ContactListComponent(context);
        root.addView(add);
        root.addView(memberListComponent);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(getViewModel());
    }

    /** Shows the admins as they change; the add button hands the current admins to addGroupManager. */
    public void onViewReady(GroupManagerListViewModel viewModel) {
        viewModel.getAllGroupManagersLiveData().observe(getViewLifecycleOwner(), new ManagerListObserver(this));
        groupAddManager.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            List<ContactModel<GroupMemberInfo>> managers = viewModel.getAllGroupManagersLiveData().getValue();
            if (managers != null) for (ContactModel<GroupMemberInfo> m : managers) ids.add(m.getBean().getUserId());
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            addGroupManager(args.getParcelable("KEY_CONVERSATION_IDENTIFIER"), ids);
        });
    }

    /** Picks new admins; the kit has no picker screen of its own here, so a subclass opens one. */
    public void addGroupManager(ConversationIdentifier identifier, List<String> currentManagerIds) {
    }
}
