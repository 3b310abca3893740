// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment):
// a group's members to pick from, then confirm.
package io.rong.imkit.usermanage.group.memberselect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberSelectionFragment extends BaseViewModelFragment<GroupMemberSelectionViewModel> {
    protected ContactListComponent contactListComponent;

    @Override
    protected View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        contactListComponent = new ContactListComponent(context);
        return contactListComponent;
    }

    @Override
    protected GroupMemberSelectionViewModel onCreateViewModel(Bundle bundle) {
        return new ViewModelProvider(this, new ViewModelFactory(bundle)).get(GroupMemberSelectionViewModel.class);
    }

    @Override
    protected void onViewReady(GroupMemberSelectionViewModel viewModel) {
        viewModel.getGroupMemberInfosLiveData().observe(getViewLifecycleOwner(), members -> {
            if (contactListComponent != null) contactListComponent.setContactList(members);
        });
        viewModel.queryContacts("");
    }

    protected void handleConfirmSelection(GroupMemberSelectionViewModel viewModel, ConversationIdentifier identifier,
                                          List<GroupMemberInfo> data) {
        viewModel.setSelected(data);
    }
}
