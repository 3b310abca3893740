// Stand-in for RongCloud IM SDK (io.rong.imlib.UserManagerImpl): the parameter checks of its user profile and online-status calls.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.PagingQueryOption;

public class UserManagerImpl {
    public static IRongCoreEnum.CoreErrorCode _lambda$getSubscribeUsersOnlineStatus$4(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getUserProfiles$1(List<?> list) {
        return LibParamsVerify.checkList(list, 100);
    }
}
