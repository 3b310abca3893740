// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.BaseUiConversation): a conversation
// as a conversation-list row shows it; mCore is the conversation itself.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    protected final Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        this.mContext = context;
        this.mCore = conversation;
    }

    public Conversation getConversation() { return mCore; }

    public void onConversationUpdate(Conversation conversation) { mCore = conversation; }

    public void onUserInfoUpdate(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null && userInfo.getUserId().equals(mCore.getTargetId())) {
            mCore.setConversationTitle(userInfo.getName());
            mCore.setPortraitUrl(userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
        }
    }

    public void onGroupInfoUpdate(Group group) {
        if (group != null && group.getId() != null && group.getId().equals(mCore.getTargetId())) {
            mCore.setConversationTitle(group.getName());
            mCore.setPortraitUrl(group.getPortraitUri() == null ? null : group.getPortraitUri().toString());
        }
    }

    public void onGroupMemberUpdate(GroupUserInfo groupUserInfo) {
    }
}
