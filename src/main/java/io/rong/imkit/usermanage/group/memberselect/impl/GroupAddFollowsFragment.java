/*
 * Group member picker whose confirm action asks the view model to add group follows, passing a
 * DataChangeDispatcher built from this fragment and the value 3.
 */
package io.rong.imkit.usermanage.group.memberselect.impl;

import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

import unnamed.DataChangeDispatcher;

public class GroupAddFollowsFragment extends GroupMemberSelectionFragment {

    /**
     * Confirm hook from the base fragment; only the view model argument is read here.
     */
    @Override
    public void handleConfirmSelection(GroupMemberSelectionViewModel groupMemberSelectionViewModel, ConversationIdentifier conversationIdentifier, List<GroupMemberInfo> data) {
        groupMemberSelectionViewModel.addGroupFollows(new DataChangeDispatcher(this, 3));
    }
}
