// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.profile.GroupProfileViewModel): a group's
// profile: data, members, the user's own membership, and the chat's pinned and mute state.
package io.rong.imkit.usermanage.group.profile;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.usermanage.group.GroupViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IHandler;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupProfileViewModel extends GroupViewModel {
    private final MediatorLiveData<GroupMemberInfo> myMemberInfo = new MediatorLiveData<>();

    public GroupProfileViewModel(Bundle bundle) {
        super(bundle);
        myMemberInfo.addSource(groupInfoHandler.members, list -> {
            String me = RongIMClient.getInstance().getCurrentUserId();
            for (GroupMemberInfo member : list) {
                if (member.getUserId() != null && member.getUserId().equals(me)) {
                    myMemberInfo.setValue(member);
                    return;
                }
            }
            myMemberInfo.setValue(null);
        });
    }

    public LiveData<GroupMemberInfo> getMyMemberInfoLiveData() { return myMemberInfo; }

    public LiveData<Conversation.ConversationNotificationStatus> getConversationNotificationStatusLiveData() {
        return conversationStatusHandler.notificationStatus;
    }

    public LiveData<Boolean> getIsConversationTopLiveData() { return conversationStatusHandler.top; }

    /** The owner ends the group: its members and its chat go; tells the listener whether it existed. */
    public void dismissGroup(OnDataChangeListener<Boolean> listener) {
        String groupId = conversationIdentifier.getTargetId();
        // Unlike the kit, which asks the IM server to dismiss the group, this stub only empties
        // the stored member list and drops the chat. The group's own record stays, so existed is
        // still true after a dismissal.
        boolean existed = IHandler.getInstance().getGroup(groupId) != null;
        IHandler.getInstance().putGroupMembers(groupId, new ArrayList<>());
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, null);
        if (listener != null) listener.onDataChange(existed);
    }

    /** The user leaves the group. */
    public void quitGroup(OnDataChangeListener<Boolean> listener) {
        String groupId = conversationIdentifier.getTargetId();
        String me = RongIMClient.getInstance().getCurrentUserId();
        List<GroupMemberInfo> members = IHandler.getInstance().getGroupMembers(groupId);
        boolean removed = members.removeIf(member -> member.getUserId() != null && member.getUserId().equals(me));
        IHandler.getInstance().putGroupMembers(groupId, members);
        if (removed) IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, null);
        if (listener != null) listener.onDataChange(removed);
    }
}
