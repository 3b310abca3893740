// Stand-in for RongCloud IM SDK (io.rong.imlib.listener.GroupEventListener): changes to the groups the user is in.
package io.rong.imlib.listener;

import java.util.List;

import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;

public interface GroupEventListener {
    void onGroupOperation(String groupId, GroupMemberInfo operatorInfo, GroupInfo groupInfo, GroupOperation operation,
                          List<GroupMemberInfo> memberInfos, long operationTime);

    void onGroupInfoChanged(GroupMemberInfo operatorInfo, GroupInfo fullGroupInfo, List<String> changedKeys, long operationTime);

    void onGroupMemberInfoChanged(String groupId, GroupMemberInfo operatorInfo, GroupMemberInfo memberInfo, long operationTime);

    void onGroupApplicationEvent(GroupApplicationInfo info);

    void onGroupRemarkChangedSync(String groupId, GroupOperationType operationType, String groupRemark, long operationTime);

    void onGroupFollowsChangedSync(String groupId, GroupOperationType operationType, List<String> userIds, long operationTime);
}
