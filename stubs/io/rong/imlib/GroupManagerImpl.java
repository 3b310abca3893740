// Stand-in for RongCloud IM SDK (io.rong.imlib.GroupManagerImpl): the parameter checks of its group calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.PagingQueryOption;

public class GroupManagerImpl {
    public static IRongCoreEnum.CoreErrorCode _lambda$createGroup$0(GroupInfo groupInfo) {
        return LibParamsVerify.checkGroupId(groupInfo == null ? null : groupInfo.getGroupId());
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$createGroup$1(GroupInfo groupInfo) {
        return LibParamsVerify.check(groupInfo != null && groupInfo.getGroupName() != null && !groupInfo.getGroupName().isEmpty());
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$createGroup$2(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupApplications$35(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupMembers$18(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupMembersByRole$16(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupsInfo$5(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getJoinedGroups$40(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getJoinedGroupsByRole$37(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$inviteUsersToGroup$28(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$kickGroupMembers$7(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$searchGroupMembers$25(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$searchJoinedGroups$39(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$updateGroupFollows$44(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$updateGroupInfo$3(GroupInfo groupInfo) {
        return LibParamsVerify.checkGroupId(groupInfo == null ? null : groupInfo.getGroupId());
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$updateGroupInfo$4(GroupInfo groupInfo) {
        return LibParamsVerify.check(groupInfo != null && groupInfo.getGroupName() != null && !groupInfo.getGroupName().isEmpty());
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$updateGroupManagers$13(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }
}
