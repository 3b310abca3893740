// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.handler.GroupInfoHandler): loads a group's data
// and chosen members from the in-memory service side into live data.
package io.rong.imkit.usermanage.handler;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IHandler;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupInfoHandler {
    private final String groupId;
    public final MutableLiveData<GroupInfo> groupInfo = new MutableLiveData<>();
    public final MutableLiveData<List<GroupMemberInfo>> members = new MutableLiveData<>();

    public GroupInfoHandler(String groupId) { this.groupId = groupId; }

    public void getGroupsInfo() {
        groupInfo.postValue(IHandler.getInstance().getGroup(groupId));
    }

    public void getGroupMembers(List<String> userIds) {
        List<GroupMemberInfo> found = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(groupId)) {
            if (userIds.contains(member.getUserId())) found.add(member);
        }
        members.postValue(found);
    }
}
