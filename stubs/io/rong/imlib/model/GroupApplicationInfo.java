// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupApplicationInfo): a request to join a group, or an invitation.
package io.rong.imlib.model;

public class GroupApplicationInfo {
    private String groupId;
    private GroupMemberInfo joinMemberInfo;
    private GroupMemberInfo inviterInfo;
    private long operationTime;

    public String getGroupId() { return groupId; }

    public void setGroupId(String groupId) { this.groupId = groupId; }

    public GroupMemberInfo getJoinMemberInfo() { return joinMemberInfo; }

    public void setJoinMemberInfo(GroupMemberInfo info) { this.joinMemberInfo = info; }

    public GroupMemberInfo getInviterInfo() { return inviterInfo; }

    public void setInviterInfo(GroupMemberInfo info) { this.inviterInfo = info; }

    public long getOperationTime() { return operationTime; }

    public void setOperationTime(long operationTime) { this.operationTime = operationTime; }
}
