// Stand-in for RongCloud IM SDK (io.rong.imlib.FriendManagerImpl): the parameter checks of its friend calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.PagingQueryOption;

public class FriendManagerImpl {
    public static IRongCoreEnum.CoreErrorCode _lambda$checkFriends$10(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$deleteFriends$3(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getFriendApplications$13(PagingQueryOption option) {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getFriendsInfo$18(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }
}
