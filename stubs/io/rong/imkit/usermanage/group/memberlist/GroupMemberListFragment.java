// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment): a group's
// members (KEY_CONVERSATION_IDENTIFIER names the group), each row showing the member's nickname or name.
package io.rong.imkit.usermanage.group.memberlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.HeadComponent;

public class GroupMemberListFragment extends Fragment {
    public HeadComponent headComponent;
    public ContactListComponent memberListComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headComponent = new HeadComponent(inflater.getContext());
        memberListComponent = new ContactListComponent(inflater.getContext());
        root.addView(headComponent);
        root.addView(memberListComponent);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GroupMemberListViewModel model = new ViewModelProvider(this, new ViewModelFactory(getArguments())).get(GroupMemberListViewModel.class);
        model.getGroupMemberInfosLiveData().observe(getViewLifecycleOwner(), memberListComponent::setContactList);
        model.loadMembers();
    }
}
