// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel): the group
// members the user follows (kept in memory for the session).
package io.rong.imkit.usermanage.group.follows;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.usermanage.group.GroupViewModel;
import io.rong.imlib.IHandler;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupFollowsViewModel extends GroupViewModel {
    /**
     * This is one in-memory list for all groups, while the kit keeps follows per group on the IM
     * server, so here following a user counts in every group.
     */
    private static final List<String> followed = new ArrayList<>();
    private final MutableLiveData<List<GroupMemberInfo>> follows = new MutableLiveData<>();

    public GroupFollowsViewModel(Bundle bundle) {
        super(bundle);
        refresh();
    }

    public LiveData<List<GroupMemberInfo>> getAllGroupFollowsLiveData() { return follows; }

    public void follow(List<String> userIds) {
        synchronized (followed) {
            for (String id : userIds) if (!followed.contains(id)) followed.add(id);
        }
        refresh();
    }

    public void removeGroupFollows(List<String> userIds, io.rong.imkit.usermanage.interfaces.OnDataChangeListener<Boolean> listener) {
        boolean removed;
        synchronized (followed) {
            removed = followed.removeAll(userIds);
        }
        refresh();
        if (listener != null) listener.onDataChange(removed);
    }

    public void refreshGroupFollows() {
        refresh();
    }

    private void refresh() {
        List<GroupMemberInfo> found = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(conversationIdentifier.getTargetId())) {
            synchronized (followed) {
                if (followed.contains(member.getUserId())) found.add(member);
            }
        }
        follows.postValue(found);
    }
}
