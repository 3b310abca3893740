/*
 * Pairs a raw List with a selector, and verify() returns the result of one of thirteen
 * FriendManagerImpl, GroupManagerImpl or UserManagerImpl checks on that list. Selectors 0 to 11
 * each pick a distinct check, and every other value takes the default branch. The fields are
 * final, so one instance always runs the same check.
 */
package io.rong.imlib;

import java.util.List;

public final class ListParamsTask implements LibParamsVerify.Task {
    public final int taskType;
    /**
     * Raw type, passed to each check unchanged.
     */
    public final List list;

    public ListParamsTask(List list, int i) {
        this.taskType = i;
        this.list = list;
    }

    @Override
    public final IRongCoreEnum.CoreErrorCode verify() {
        switch (this.taskType) {
            case 0:
                return FriendManagerImpl._lambda$getFriendsInfo$18(this.list);
            case 1:
                return FriendManagerImpl._lambda$deleteFriends$3(this.list);
            case 2:
                return FriendManagerImpl._lambda$checkFriends$10(this.list);
            case 3:
                return GroupManagerImpl._lambda$kickGroupMembers$7(this.list);
            case 4:
                return GroupManagerImpl._lambda$getJoinedGroups$40(this.list);
            case 5:
                return GroupManagerImpl._lambda$getGroupMembers$18(this.list);
            case 6:
                return GroupManagerImpl._lambda$createGroup$2(this.list);
            case 7:
                return GroupManagerImpl._lambda$updateGroupFollows$44(this.list);
            case 8:
                return GroupManagerImpl._lambda$updateGroupManagers$13(this.list);
            case 9:
                return GroupManagerImpl._lambda$inviteUsersToGroup$28(this.list);
            case 10:
                return GroupManagerImpl._lambda$getGroupsInfo$5(this.list);
            case 11:
                return UserManagerImpl._lambda$getSubscribeUsersOnlineStatus$4(this.list);
            default:
                // Used for 12 and for any selector outside 0 to 11.
                return UserManagerImpl._lambda$getUserProfiles$1(this.list);
        }
    }
}
