// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment):
// pick group members, then confirm.
package io.rong.imkit.usermanage.group.memberselect;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberSelectionFragment extends Fragment {
    protected void handleConfirmSelection(GroupMemberSelectionViewModel viewModel, ConversationIdentifier identifier,
                                          List<GroupMemberInfo> data) {
        viewModel.setSelected(data);
    }

    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
