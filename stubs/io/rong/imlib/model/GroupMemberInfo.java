// Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupMemberInfo): one member of a group.
package io.rong.imlib.model;

public class GroupMemberInfo {
    private String userId;
    private String name;
    private String nickname;
    private String portraitUri;
    private String extra;
    private long joinedTime;
    private GroupMemberRole role = GroupMemberRole.Normal;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getNickname() { return nickname; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getPortraitUri() { return portraitUri; }

    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public long getJoinedTime() { return joinedTime; }

    public void setJoinedTime(long joinedTime) { this.joinedTime = joinedTime; }

    public GroupMemberRole getRole() { return role; }

    public void setRole(GroupMemberRole role) { this.role = role; }
}
