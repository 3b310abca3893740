/*
 * Implements the robot queries of RobotManager by sending each request to an IHandler through
 * LibManagerProvider. Every public method first drops a null callback with only an error log,
 * because there is nothing to report to. Otherwise it builds a DefaultInfoManagerAction around the
 * callback. Its onInfoManagerEnabled calls the matching IHandler method with the arguments wrapped
 * in a channel callback adapter. Methods that take arguments also hand execute selector-tagged
 * LibParamsVerify tasks for those arguments. The static helpers map one argument each to a
 * LibParamsVerify check, and the paging and option checks use a limit of 100.
 */
package io.rong.imlib;

import io.rong.common.rlog.RLog;
import io.rong.imlib.internal.manager.RobotManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationsContainingRobotsOption;
import io.rong.imlib.model.GetGroupMembersOption;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.RobotInfo;

import java.util.List;

class RobotManagerImpl implements RobotManager {
    private static final String TAG = "RobotManagerImpl";

    public RobotManagerImpl() {
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getConversationsIncludingRobots$4(ConversationsContainingRobotsOption option) {
        // Checks the option against a limit of 100.
        return LibParamsVerify.checkConversationsContainingRobotsOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupMembersByRole$1(String groupId) {
        return LibParamsVerify.checkGroupId(groupId);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupMembersByRole$2(GroupMemberRole role) {
        return LibParamsVerify.checkEnum(role, GroupMemberRole.class);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getGroupMembersByRole$3(GetGroupMembersOption option) {
        // The GetGroupMembersOption is checked as a paging query option against a limit of 100.
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }

    public static IRongCoreEnum.CoreErrorCode _lambda$getRobotById$0(String robotId) {
        return LibParamsVerify.checkRobotId(robotId);
    }

    @Override
    public void getAllRobots(IRongCoreCallback.ResultCallback<List<RobotInfo>> callback) {
        // A null callback ends the call here. Nothing is queued, and no error code is delivered.
        if (callback == null) {
            RLog.e(TAG, "getAllRobots error,callback is null");
        } else {
            final IRongCoreCallback.ResultCallback<List<RobotInfo>> resultCallback = callback;
            LibManagerProvider.DefaultInfoManagerAction action = new LibManagerProvider.DefaultInfoManagerAction(callback) {
                @Override
                public void onInfoManagerEnabled(IHandler im) throws Exception {
                    im.getAllRobots(new ChannelClientImpl.ProgressResultCallback<>(resultCallback));
                }
            };
            // Takes no arguments, so execute receives no verification tasks.
            LibManagerProvider.execute(action);
        }
    }

    @Override
    public void getConversationsIncludingRobots(ConversationsContainingRobotsOption option, IRongCoreCallback.ResultCallback<List<Conversation>> callback) {
        if (callback == null) {
            RLog.e(TAG, "getConversationsIncludingRobots error,callback is null");
        } else {
            // Final copies give the anonymous action fixed values to capture.
            final ConversationsContainingRobotsOption conversationsContainingRobotsOption = option;
            final IRongCoreCallback.ResultCallback<List<Conversation>> resultCallback = callback;
            LibManagerProvider.DefaultInfoManagerAction action = new LibManagerProvider.DefaultInfoManagerAction(callback) {
                @Override
                public void onInfoManagerEnabled(IHandler im) throws Exception {
                    im.getConversationsIncludingRobots(conversationsContainingRobotsOption, new ChannelClientImpl.ProgressResultCallback<>(resultCallback));
                }
            };
            // The option is the only argument checked. Its task uses selector 7.
            LibManagerProvider.execute(action, new LibParamsVerify.Task[] {
                    new OptionParamsTask(option, 7)
            });
        }
    }

    @Override
    public void getGroupMembersByRole(final String groupId, final GroupMemberRole role, final GetGroupMembersOption option, IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        if (callback == null) {
            RLog.e(TAG, "getGroupMembersByRole error,callback is null");
        } else {
            final IRongCoreCallback.PageResultCallback<GroupMemberInfo> pageResultCallback = callback;
            LibManagerProvider.DefaultInfoManagerAction action = new LibManagerProvider.DefaultInfoManagerAction(callback) {
                @Override
                public void onInfoManagerEnabled(IHandler im) throws Exception {
                    // The role goes to the handler as its enum ordinal, so the handler depends on
                    // GroupMemberRole's declaration order. The null check on callback does not
                    // cover role, and the action dereferences it.
                    im.getGroupMembersByRoleNew(groupId, role.ordinal(), option, new IRongCoreCallback.DefaultPageResultCallback<>(pageResultCallback));
                }
            };
            // One task per argument: the group id with selector 3, the role with selector 2 and
            // the option with selector 8.
            LibManagerProvider.execute(action, new LibParamsVerify.Task[] {
                    new StringParamTask(groupId, 3),
                    new EnumParamTask(role, 2),
                    new OptionParamsTask(option, 8)
            });
        }
    }

    @Override
    public void getRobotById(final String robotId, IRongCoreCallback.ResultCallback<RobotInfo> callback) {
        if (callback == null) {
            RLog.e(TAG, "getRobotById error,callback is null");
        } else {
            final IRongCoreCallback.ResultCallback<RobotInfo> resultCallback = callback;
            LibManagerProvider.DefaultInfoManagerAction action = new LibManagerProvider.DefaultInfoManagerAction(callback) {
                @Override
                public void onInfoManagerEnabled(IHandler im) throws Exception {
                    // The result goes through ChannelClientImpl.ResultCallback, not the progress
                    // wrapper used by the list queries.
                    im.getRobotById(robotId, new ChannelClientImpl.ResultCallback<>(resultCallback));
                }
            };
            // Only the robot id is checked, with selector 2.
            LibManagerProvider.execute(action, new LibParamsVerify.Task[] {
                    new StringParamTask(robotId, 2)
            });
        }
    }
}
