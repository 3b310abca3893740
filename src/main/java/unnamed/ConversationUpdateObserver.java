/*
 * User data observer that pushes user, group member and group updates into every conversation in
 * the view model's list. It then asks the view model to dispatch the updated list. All three
 * handlers share one guard: while the view model's queryDelayMillis equals 5000, the update is
 * ignored, no item is touched and nothing is dispatched.
 */
package unnamed;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Iterator;

public final class ConversationUpdateObserver implements RongUserInfoManager.UserDataObserver {

    public final ConversationListViewModel2 holder;

    public ConversationUpdateObserver(ConversationListViewModel2 conversationListViewModel) {
        this.holder = conversationListViewModel;
    }

    @Override
    public final void onUserUpdate(UserInfo user) {
        // Only the user handler also skips a null argument; the group handlers forward theirs to
        // each item unchecked.
        if (this.holder.queryDelayMillis == 5000 || user == null) {
            return;
        }
        Iterator it = this.holder.conversationList.iterator();
        it.getClass();
        while (it.hasNext()) {
            BaseUiConversation next = (BaseUiConversation) it.next();
            next.onUserInfoUpdate(user);
        }
        // The dispatch runs once after the whole loop, not per item, and it also runs when the
        // list is empty.
        ConversationListViewModel2.dispatchListUpdate(this.holder);
    }

    @Override
    public final void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
        if (this.holder.queryDelayMillis == 5000) {
            return;
        }
        Iterator it = this.holder.conversationList.iterator();
        it.getClass();
        while (it.hasNext()) {
            BaseUiConversation next = (BaseUiConversation) it.next();
            next.onGroupMemberUpdate(groupUserInfo);
        }
        ConversationListViewModel2.dispatchListUpdate(this.holder);
    }

    @Override
    public final void onGroupUpdate(Group group) {
        if (this.holder.queryDelayMillis == 5000) {
            return;
        }
        Iterator it = this.holder.conversationList.iterator();
        it.getClass();
        while (it.hasNext()) {
            BaseUiConversation next = (BaseUiConversation) it.next();
            next.onGroupInfoUpdate(group);
        }
        ConversationListViewModel2.dispatchListUpdate(this.holder);
    }
}
