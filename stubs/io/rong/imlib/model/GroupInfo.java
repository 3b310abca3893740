// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupInfo): a group's data and settings.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class GroupInfo implements Parcelable {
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

    public GroupInfo() {
    }

    protected GroupInfo(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        portraitUri = in.readString();
        introduction = in.readString();
        notice = in.readString();
        remark = in.readString();
        ownerId = in.readString();
        creatorId = in.readString();
        membersCount = in.readInt();
        createTime = in.readLong();
        joinedTime = in.readLong();
        role = GroupMemberRole.valueOf(in.readString());
        joinPermission = GroupJoinPermission.valueOf(in.readString());
        removeMemberPermission = GroupOperationPermission.valueOf(in.readString());
        invitePermission = GroupOperationPermission.valueOf(in.readString());
        groupInfoEditPermission = GroupOperationPermission.valueOf(in.readString());
        memberInfoEditPermission = GroupOperationPermission.valueOf(in.readString());
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            extProfile.put(in.readString(), in.readString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(portraitUri);
        dest.writeString(introduction);
        dest.writeString(notice);
        dest.writeString(remark);
        dest.writeString(ownerId);
        dest.writeString(creatorId);
        dest.writeInt(membersCount);
        dest.writeLong(createTime);
        dest.writeLong(joinedTime);
        dest.writeString(role.name());
        dest.writeString(joinPermission.name());
        dest.writeString(removeMemberPermission.name());
        dest.writeString(invitePermission.name());
        dest.writeString(groupInfoEditPermission.name());
        dest.writeString(memberInfoEditPermission.name());
        dest.writeInt(extProfile.size());
        for (Map.Entry<String, String> entry : extProfile.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
