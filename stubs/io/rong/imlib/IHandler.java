// Stand-in for RongCloud IM SDK (io.rong.imlib.IHandler): the service side of the client. Here it answers
// from memory: the groups' members it keeps, and no robot accounts (the stand-in has none).
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.RobotInfo;

public class IHandler {
    static final IHandler INSTANCE = new IHandler();
    private final Map<String, List<GroupMemberInfo>> groupMembers = new ConcurrentHashMap<>();
    private final Map<String, GroupInfo> groups = new ConcurrentHashMap<>();

    public static IHandler getInstance() { return INSTANCE; }

    public void putGroupMembers(String groupId, List<GroupMemberInfo> members) {
        groupMembers.put(groupId, new ArrayList<>(members));
    }

    /** Keeps a group; the backend stand-in calls this when the app's server creates or changes one. */
    public void putGroup(GroupInfo group) {
        groups.put(group.getGroupId(), group);
    }

    /** The group with the current user's role and the member count filled in, or null. */
    public GroupInfo getGroup(String groupId) {
        GroupInfo group = groupId == null ? null : groups.get(groupId);
        if (group == null) return null;
        List<GroupMemberInfo> members = getGroupMembers(groupId);
        group.setMembersCount(members.size());
        group.setRole(io.rong.imlib.model.GroupMemberRole.Undef);
        for (GroupMemberInfo member : members) {
            if (member.getUserId() != null && member.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                group.setRole(member.getRole());
            }
        }
        return group;
    }

    public List<GroupMemberInfo> getGroupMembers(String groupId) {
        List<GroupMemberInfo> members = groupMembers.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    public void getAllRobots(ChannelClientImpl.ProgressResultCallback<List<RobotInfo>> callback) {
        callback.onSuccess(new ArrayList<>());
    }

    public void getConversationsIncludingRobots(ConversationsContainingRobotsOption option,
                                                ChannelClientImpl.ProgressResultCallback<List<Conversation>> callback) {
        callback.onSuccess(new ArrayList<>());
    }

    public void getRobotById(String robotId, ChannelClientImpl.ResultCallback<RobotInfo> callback) {
        callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
    }

    /** Members of the group whose role has this ordinal, one page after the option's page token. */
    public void getGroupMembersByRoleNew(String groupId, int role, GetGroupMembersOption option,
                                         IRongCoreCallback.DefaultPageResultCallback<GroupMemberInfo> callback) {
        List<GroupMemberInfo> matching = new ArrayList<>();
        for (GroupMemberInfo member : getGroupMembers(groupId)) {
            if (member.getRole().ordinal() == role) matching.add(member);
        }
        int start = 0;
        try {
            if (option.getPageToken() != null) start = Integer.parseInt(option.getPageToken());
        } catch (NumberFormatException ignored) {
        }
        int end = Math.min(matching.size(), start + option.getCount());
        List<GroupMemberInfo> page = start < end ? new ArrayList<>(matching.subList(start, end)) : new ArrayList<>();
        callback.onSuccess(new PagingQueryResult<>(end < matching.size() ? String.valueOf(end) : "", matching.size(), page));
    }
}
