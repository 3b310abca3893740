// Stand-in for RongCloud IM kit (io.rong.imkit.userinfo.UserManageHelper): fetches group members for the
// user-info cache from the stand-in's service side.
package io.rong.imkit.userinfo;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IHandler;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.model.GroupMemberInfo;

public class UserManageHelper {
    private static final UserManageHelper INSTANCE = new UserManageHelper();

    public static UserManageHelper getInstance() { return INSTANCE; }

    /** The members of the group among userIds; the in-memory answer needs no retry. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void requestGroupMembersWithRetry(String groupId, List userIds, int attempt, IRongCoreCallback.ResultCallback callback) {
        List<GroupMemberInfo> result = new ArrayList<>();
        for (GroupMemberInfo member : IHandler.getInstance().getGroupMembers(groupId)) {
            if (userIds == null || userIds.contains(member.getUserId())) result.add(member);
        }
        if (callback != null) callback.onSuccess(result);
    }
}
