// Stand-in for RongCloud IM SDK (io.rong.imlib.LibParamsVerify): the parameter checks run before a call.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.PagingQueryOption;

public class LibParamsVerify {
    public interface Task {
        IRongCoreEnum.CoreErrorCode verify();
    }

    static IRongCoreEnum.CoreErrorCode check(boolean ok) {
        return ok ? IRongCoreEnum.CoreErrorCode.SUCCESS : IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
    }

    public static IRongCoreEnum.CoreErrorCode checkGroupId(String groupId) {
        return check(!TextUtils.isEmpty(groupId) && groupId.length() <= 64);
    }

    public static IRongCoreEnum.CoreErrorCode checkRobotId(String robotId) {
        return check(!TextUtils.isEmpty(robotId) && robotId.length() <= 64);
    }

    public static IRongCoreEnum.CoreErrorCode checkEnum(Enum<?> value, Class<? extends Enum<?>> type) {
        return check(value != null && type.isInstance(value));
    }

    public static IRongCoreEnum.CoreErrorCode checkPagingQueryOption(PagingQueryOption option, int maxCount) {
        return check(option != null && option.getCount() > 0 && option.getCount() <= maxCount);
    }

    public static IRongCoreEnum.CoreErrorCode checkConversationsContainingRobotsOption(ConversationsContainingRobotsOption option, int maxCount) {
        return check(option != null && option.getCount() > 0 && option.getCount() <= maxCount);
    }

    public static IRongCoreEnum.CoreErrorCode checkList(java.util.List<?> list, int maxCount) {
        return check(list != null && !list.isEmpty() && list.size() <= maxCount);
    }
}
