// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupInfo): a group's data and settings.
package io.rong.imlib.model;

import java.util.HashMap;
import java.util.Map;

public class GroupInfo {
    private String groupId;
    private String groupName;
    private String portraitUri;
    private String introduction;
    private String notice;
    private String remark;
    private String ownerId;
    private String creatorId;
    private int membersCount;
    private long createTime;
    private long joinedTime;
    private GroupMemberRole role = GroupMemberRole.Undef;
    private GroupJoinPermission joinPermission = GroupJoinPermission.OwnerVerify;
    private GroupOperationPermission removeMemberPermission = GroupOperationPermission.Owner;
    private GroupOperationPermission invitePermission = GroupOperationPermission.Owner;
    private GroupOperationPermission groupInfoEditPermission = GroupOperationPermission.Owner;
    private GroupOperationPermission memberInfoEditPermission = GroupOperationPermission.Owner;
    private HashMap<String, String> extProfile = new HashMap<>();

    public String getGroupId() { return groupId; }

    public void setGroupId(String groupId) { this.groupId = groupId; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getPortraitUri() { return portraitUri; }

    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getNotice() { return notice; }

    public void setNotice(String notice) { this.notice = notice; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark; }

    public String getOwnerId() { return ownerId; }

    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }

    public String getCreatorId() { return creatorId; }

    public void setCreatorId(String creatorId) { this.creatorId = creatorId; }

    public int getMembersCount() { return membersCount; }

    public void setMembersCount(int membersCount) { this.membersCount = membersCount; }

    public long getCreateTime() { return createTime; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public long getJoinedTime() { return joinedTime; }

    public void setJoinedTime(long joinedTime) { this.joinedTime = joinedTime; }

    public GroupMemberRole getRole() { return role; }

    public void setRole(GroupMemberRole role) { this.role = role; }

    public GroupJoinPermission getJoinPermission() { return joinPermission; }

    public void setJoinPermission(GroupJoinPermission joinPermission) { this.joinPermission = joinPermission; }

    public GroupOperationPermission getRemoveMemberPermission() { return removeMemberPermission; }

    public void setRemoveMemberPermission(GroupOperationPermission p) { this.removeMemberPermission = p; }

    public GroupOperationPermission getInvitePermission() { return invitePermission; }

    public void setInvitePermission(GroupOperationPermission p) { this.invitePermission = p; }

    public GroupOperationPermission getGroupInfoEditPermission() { return groupInfoEditPermission; }

    public void setGroupInfoEditPermission(GroupOperationPermission p) { this.groupInfoEditPermission = p; }

    public GroupOperationPermission getMemberInfoEditPermission() { return memberInfoEditPermission; }

    public void setMemberInfoEditPermission(GroupOperationPermission p) { this.memberInfoEditPermission = p; }

    public HashMap<String, String> getExtProfile() { return extProfile; }

    public void setExtProfile(Map<String, String> extProfile) { this.extProfile = new HashMap<>(extProfile); }
}
