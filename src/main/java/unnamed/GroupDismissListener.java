/*
 * Listens for group events but acts only on group operations; every other callback ignores its
 * event. When a group is dismissed, or the current user is among the kicked members, it posts the
 * str argument to the observable held lazily by the view model.
 */
package unnamed;

import kotlin.Lazy;

import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;

import java.util.List;

public final class GroupDismissListener implements GroupEventListener {
	public final ConversationListViewModel2 viewModel;

	public GroupDismissListener(ConversationListViewModel2 conversationListViewModel) {
		this.viewModel = conversationListViewModel;
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupApplicationEvent(GroupApplicationInfo groupApplicationInfo) {
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupFollowsChangedSync(String str, GroupOperationType groupOperationType, List list, long j) {
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupInfoChanged(GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, List list, long j) {
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupMemberInfoChanged(String str, GroupMemberInfo groupMemberInfo, GroupMemberInfo groupMemberInfo2, long j) {
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupOperation(String str, GroupMemberInfo groupMemberInfo, GroupInfo groupInfo, GroupOperation groupOperation, List list, long j) {
		ConversationListViewModel2 conversationListViewModel = this.viewModel;
		// The Lazy is resolved through getValue only when a matching operation arrives.
		Lazy lazy = conversationListViewModel.eventBusHolder;
		if (groupOperation == GroupOperation.Dismiss) {
			((ObservableData) lazy.getValue()).postValue(str);
		} else if (groupOperation == GroupOperation.Kick && list != null && !list.isEmpty()) {
			// The current user's long id is turned into a string for the comparison, so id 42
			// matches a member whose id is "42". A null member maps to a null id instead of being
			// dereferenced.
			long currentUserId = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUserId();
			for (GroupMemberInfo member : (List<GroupMemberInfo>) list) {
				String userId = member != null ? member.getUserId() : null;
				// The loop does not break, so if the user appears more than once in the list, one
				// post is made per match.
				if (ObjectsUtil.equals(userId, String.valueOf(currentUserId))) {
					((ObservableData) lazy.getValue()).postValue(str);
				}
			}
		}
	}

	@Override // io.rong.imlib.listener.GroupEventListener
	public final void onGroupRemarkChangedSync(String str, GroupOperationType groupOperationType, String str2, long j) {
	}
}
