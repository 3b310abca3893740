/*
 * Carries a target user's uid, nickname, picture and erbanNo as an immutable value. equals
 * compares all four fields and hashCode combines the same four, so equal events hash alike.
 * toString prints the fields inside a SendFriendsEventOrange(...) label.
 */
package unnamed;

public final class SendFriendsEvent {

    public final long targetUid;
    public final String targetNickName;
    public final String targetPic;
    public final long targetErbanNo;

    public SendFriendsEvent(long targetUid, long targetErbanNo, String targetNickName, String targetPic) {
        this.targetUid = targetUid;
        this.targetNickName = targetNickName;
        this.targetPic = targetPic;
        this.targetErbanNo = targetErbanNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFriendsEvent)) {
            return false;
        }
        SendFriendsEvent that = (SendFriendsEvent) obj;
        // Nickname and picture are compared by calling equals on this object's values, so both
        // must be non-null here.
        return targetUid == that.targetUid && targetNickName.equals(that.targetNickName) && targetPic.equals(that.targetPic) && targetErbanNo == that.targetErbanNo;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(targetUid) * 31;
        // targetErbanNo is added last with no further multiplier, after the two string fields are
        // folded in with 31.
        return Long.hashCode(targetErbanNo) + MiscUtils.hashString(MiscUtils.hashString(hashCode, 31, targetNickName), 31, targetPic);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonHelper.buildLongString(targetUid, "SendFriendsEventOrange(targetUid=", ", targetNickName=", targetNickName);
        CommonUtils2.appendThree(sb, ", targetPic=", targetPic, ", targetErbanNo=");
        return MiscUtils.appendLongString(sb, targetErbanNo, ")");
    }
}
