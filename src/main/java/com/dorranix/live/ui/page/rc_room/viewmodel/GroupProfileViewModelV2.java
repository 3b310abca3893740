/*
 * Adds a refresh to RongCloud's group profile view model. The refresh reloads the conversation's
 * top and notification status, the members fetched with GroupMemberRole.Undef, the group info, and
 * the current user's own member entry.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel;

import android.os.Bundle;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.UserInfo;

import java.util.Arrays;

public class GroupProfileViewModelV2 extends GroupProfileViewModel {
    public GroupProfileViewModelV2(Bundle bundle) {
        super(bundle);
    }

    public void refreshGroupInfo() {
        conversationStatusHandler.getConversationTopStatus();
        conversationStatusHandler.getConversationNotificationStatus();
        groupMembersPagedHandler.getGroupMembersByRole(GroupMemberRole.Undef);
        groupInfoHandler.getGroupsInfo();
        // With no current user info, such as before login data is loaded, the user's own member
        // entry is not requested.
        UserInfo userInfo = RongUserInfoManager.getInstance().getCurrentUserInfo();
        if (userInfo != null) {
            groupInfoHandler.getGroupMembers(Arrays.asList(userInfo.getUserId()));
        }
    }
}
