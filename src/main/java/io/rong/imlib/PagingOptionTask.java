/*
 * Pairs a PagingQueryOption with a selector, and verify() returns the result of one of six
 * paging-option checks in FriendManagerImpl or GroupManagerImpl. Selectors 0 to 4 pick their own
 * check, and any other value falls to _lambda$getGroupApplications$35.
 */
package io.rong.imlib;

import io.rong.imlib.model.PagingQueryOption;

public final class PagingOptionTask implements LibParamsVerify.Task {
    public final int taskType;
    public final PagingQueryOption option;

    public PagingOptionTask(PagingQueryOption pagingQueryOption, int i) {
        this.taskType = i;
        this.option = pagingQueryOption;
    }

    @Override
    public final IRongCoreEnum.CoreErrorCode verify() {
        switch (this.taskType) {
            case 0:
                return FriendManagerImpl._lambda$getFriendApplications$13(this.option);
            case 1:
                return GroupManagerImpl._lambda$searchJoinedGroups$39(this.option);
            case 2:
                return GroupManagerImpl._lambda$searchGroupMembers$25(this.option);
            case 3:
                return GroupManagerImpl._lambda$getJoinedGroupsByRole$37(this.option);
            case 4:
                return GroupManagerImpl._lambda$getGroupMembersByRole$16(this.option);
            default:
                // Covers 5 and every selector outside 0 to 4.
                return GroupManagerImpl._lambda$getGroupApplications$35(this.option);
        }
    }
}
