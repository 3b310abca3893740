/*
 * Immutable value that pairs two users with their shared level, day count and experience progress.
 * equals, hashCode and toString all walk the nineteen fields in declaration order. Every field
 * that equals compares also feeds hashCode, so equal objects hash alike. When null, cpId, the uids
 * and the avatars hash as 0, but the two nicknames are dereferenced directly.
 */
package unnamed;

/**
 * 用户CP关系信息
 *
 * @param cpId             CP ID
 * @param leftUid          左侧用户唯一标识
 * @param leftNickname     左侧用户名称
 * @param leftAvatar       左侧用户头像
 * @param leftHasGifRight  左侧用户是否有GIF权限
 * @param leftMemberLevel  左侧用户会员等级
 * @param leftColorName    左侧用户名称是否为彩色
 * @param rightUid         右侧用户唯一标识
 * @param rightNickname    右侧用户名称
 * @param rightAvatar      右侧用户头像
 * @param rightHasGifRight 右侧用户是否有GIF权限
 * @param rightMemberLevel 右侧用户会员等级
 * @param rightColorName   右侧用户名称是否为彩色
 * @param totalDays        关系持续天数
 * @param currentLevel     当前等级
 * @param nextLevel        下一等级
 * @param hasNextLevel     是否存在下一等级
 * @param currentExperience 当前经验值
 * @param targetExperience  目标经验值
 */

public final class UserCpInfo {
    public final String cpId;
    public final String leftUid;
    public final String leftNickname;
    public final String leftAvatar;
    public final boolean leftHasGifRight;
    public final int leftMemberLevel;
    public final boolean leftColorName;
    public final String rightUid;
    public final String rightNickname;
    public final String rightAvatar;
    public final boolean rightHasGifRight;
    public final int rightMemberLevel;
    public final boolean rightColorName;
    public final int totalDays;
    public final int currentLevel;
    public final int nextLevel;
    public final boolean hasNextLevel;
    public final long currentExperience;
    public final long targetExperience;

    /**
     * Stores every argument as given, with no checks. leftNickname and rightNickname should be
     * non-null, because equals calls equals on them directly.
     */
    public UserCpInfo(String cpId, String leftUid, String leftNickname, String leftAvatar, boolean leftHasGifRight, int leftMemberLevel, boolean leftColorName, String rightUid, String rightNickname, String rightAvatar, boolean rightHasGifRight, int rightMemberLevel, boolean rightColorName, int totalDays, int currentLevel, int nextLevel, boolean hasNextLevel, long currentExperience, long targetExperience) {
        this.cpId = cpId;
        this.leftUid = leftUid;
        this.leftNickname = leftNickname;
        this.leftAvatar = leftAvatar;
        this.leftHasGifRight = leftHasGifRight;
        this.leftMemberLevel = leftMemberLevel;
        this.leftColorName = leftColorName;
        this.rightUid = rightUid;
        this.rightNickname = rightNickname;
        this.rightAvatar = rightAvatar;
        this.rightHasGifRight = rightHasGifRight;
        this.rightMemberLevel = rightMemberLevel;
        this.rightColorName = rightColorName;
        this.totalDays = totalDays;
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
        this.hasNextLevel = hasNextLevel;
        this.currentExperience = currentExperience;
        this.targetExperience = targetExperience;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Anything that isn't a UserCpInfo, null
        // included, falls through to false.
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserCpInfo) {
            UserCpInfo other = (UserCpInfo) obj;
            // && stops at the first mismatch. A null leftNickname on this object therefore throws
            // NullPointerException only once cpId and leftUid already match, while a null nickname
            // on the argument just yields false.
            return ObjectsUtil.areEqual(this.cpId, other.cpId) && ObjectsUtil.areEqual(this.leftUid, other.leftUid) && this.leftNickname.equals(other.leftNickname) && ObjectsUtil.areEqual(this.leftAvatar, other.leftAvatar) && this.leftHasGifRight == other.leftHasGifRight && this.leftMemberLevel == other.leftMemberLevel && this.leftColorName == other.leftColorName && ObjectsUtil.areEqual(this.rightUid, other.rightUid) && this.rightNickname.equals(other.rightNickname) && ObjectsUtil.areEqual(this.rightAvatar, other.rightAvatar) && this.rightHasGifRight == other.rightHasGifRight && this.rightMemberLevel == other.rightMemberLevel && this.rightColorName == other.rightColorName && this.totalDays == other.totalDays && this.currentLevel == other.currentLevel && this.nextLevel == other.nextLevel && this.hasNextLevel == other.hasNextLevel && this.currentExperience == other.currentExperience && this.targetExperience == other.targetExperience;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each nullable string adds 0 when null. For example, with cpId null and leftUid hashing
        // to 5, the value passed on is (0 + 5) * 31 = 155.
        int result = (this.cpId == null ? 0 : this.cpId.hashCode()) * 31;
        result = DataClassHelpers.hashString((result + (this.leftUid == null ? 0 : this.leftUid.hashCode())) * 31, 31, this.leftNickname);
        result = DataClassHelpers.hashBoolean((result + (this.leftAvatar == null ? 0 : this.leftAvatar.hashCode())) * 31, 31, this.leftHasGifRight);
        // hashString, hashBoolean and hashLong take the running value first. hashInt takes the
        // field first and the running value second. Keep these argument orders when adding a
        // field.
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.leftMemberLevel, result, 31), 31, this.leftColorName);
        result = DataClassHelpers.hashString((result + (this.rightUid == null ? 0 : this.rightUid.hashCode())) * 31, 31, this.rightNickname);
        result = DataClassHelpers.hashBoolean((result + (this.rightAvatar != null ? this.rightAvatar.hashCode() : 0)) * 31, 31, this.rightHasGifRight);
        result = DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.rightMemberLevel, result, 31), 31, this.rightColorName);
        result = DataClassHelpers.hashInt(this.totalDays, result, 31);
        result = DataClassHelpers.hashInt(this.currentLevel, result, 31);
        result = DataClassHelpers.hashLong(DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.nextLevel, result, 31), 31, this.hasNextLevel), 31, this.currentExperience);
        // targetExperience is added last with no further multiply by 31, so it closes the chain.
        return Long.hashCode(this.targetExperience) + result;
    }

    @Override
    public final String toString() {
        // Each helper call takes field values together with the labels that follow them, so the
        // argument order mirrors the output. Every call ends on the label of the next field to be
        // appended.
        StringBuilder sb = DataClassHelpers.builderOf("UserCpInfo(cpId=", this.cpId, ", leftUid=", this.leftUid, ", leftNickname=");
        DataClassHelpers.appendPairs(sb, this.leftNickname, ", leftAvatar=", this.leftAvatar, ", leftHasGifRight=");
        sb.append(this.leftHasGifRight);
        sb.append(", leftMemberLevel=");
        sb.append(this.leftMemberLevel);
        sb.append(", leftColorName=");
        sb.append(this.leftColorName);
        sb.append(", rightUid=");
        sb.append(this.rightUid);
        sb.append(", rightNickname=");
        DataClassHelpers.appendPairs(sb, this.rightNickname, ", rightAvatar=", this.rightAvatar, ", rightHasGifRight=");
        sb.append(this.rightHasGifRight);
        sb.append(", rightMemberLevel=");
        sb.append(this.rightMemberLevel);
        sb.append(", rightColorName=");
        sb.append(this.rightColorName);
        sb.append(", totalDays=");
        sb.append(this.totalDays);
        sb.append(", currentLevel=");
        // appendIntPair takes the two ints first and the StringBuilder last, unlike appendPairs.
        DataClassHelpers.appendIntPair(this.currentLevel, this.nextLevel, ", nextLevel=", ", hasNextLevel=", sb);
        // finish receives targetExperience, its label and the closing parenthesis, and returns the
        // finished string.
        return DataClassHelpers.finish(sb.append(this.hasNextLevel).append(", currentExperience=").append(this.currentExperience), this.targetExperience,
                ", targetExperience=", ")");
    }
}
