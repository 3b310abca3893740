/*
 * Pairs a GroupInfo with a selector, and verify() returns the result of one of four
 * GroupManagerImpl checks on it. Selectors 0, 1 and 2 each pick their own check, and any other
 * value falls through to _lambda$updateGroupInfo$4. Both fields are final, so the choice is fixed
 * when the task is built.
 */
package io.rong.imlib;

import io.rong.imlib.model.GroupInfo;

public final class GroupInfoTask implements LibParamsVerify.Task {
    public final int taskType;
    public final GroupInfo groupInfo;

    public GroupInfoTask(GroupInfo groupInfo, int i) {
        this.taskType = i;
        this.groupInfo = groupInfo;
    }

    @Override
    public final IRongCoreEnum.CoreErrorCode verify() {
        switch (this.taskType) {
            case 0:
                return GroupManagerImpl._lambda$createGroup$0(this.groupInfo);
            case 1:
                return GroupManagerImpl._lambda$createGroup$1(this.groupInfo);
            case 2:
                return GroupManagerImpl._lambda$updateGroupInfo$3(this.groupInfo);
            default:
                // Reached for 3 and for any unexpected selector, including negative values.
                return GroupManagerImpl._lambda$updateGroupInfo$4(this.groupInfo);
        }
    }
}
