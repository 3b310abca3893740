package unnamed;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListViewModel;
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCoreEnum;

import java.util.List;

/**
 * One listener class serves many screens. kind decides which type target is cast to and which
 * payload type is expected, and a mismatch throws ClassCastException when the callback fires.
 */
public final class DataChangeDispatcher implements OnDataChangeListener {
    public final int kind;
    public final Object target;

    public DataChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDataChange(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // The payload is a List for kinds 0, 2, 5 and 6, a Boolean for 1, 3, 4, 8 and 9, a
        // UiMessage for 7, and a CoreErrorCode for every other kind.
        switch (i) {
            case 0:
                ((AddGroupMembersViewModel) obj2).QmvHKK((List) obj);
                return;
            case 1: {
                ApplyFriendListFragment applyFriendListFragment = (ApplyFriendListFragment) obj2;
                // A failed application gives no toast and no reload.
                if (((Boolean) obj).booleanValue()) {
                    ToastUtils.show(applyFriendListFragment.getContext(), applyFriendListFragment.getString(R.string.rc_send_apply_success), 0);
                    applyFriendListFragment.getViewModel().loadFriendApplications(false);
                    return;
                }
                return;
            }
            case 2:
                ((FriendSelectViewModel) obj2).QmvHKK((List) obj);
                return;
            case 3: {
                GroupAddFollowsFragment groupAddFollowsFragment = (GroupAddFollowsFragment) obj2;
                Boolean bool = (Boolean) obj;
                // Both outcomes show a toast, but the screen closes only on success.
                ToastUtils.show(groupAddFollowsFragment.getActivity(), groupAddFollowsFragment.getString(bool.booleanValue() ? R.string.rc_add_success : R.string.rc_add_failed), 0);
                if (bool.booleanValue()) {
                    groupAddFollowsFragment.finishActivity();
                    return;
                }
                return;
            }
            case 4: {
                GroupFollowsFragment groupFollowsFragment = (GroupFollowsFragment) obj2;
                Boolean bool2 = (Boolean) obj;
                // The reload starts before the toast is shown. On failure the list is left as it
                // is.
                if (bool2.booleanValue()) {
                    groupFollowsFragment.getViewModel().refreshGroupFollows();
                }
                ToastUtils.show(groupFollowsFragment.getContext(), bool2.booleanValue() ? groupFollowsFragment.getString(R.string.rc_remove_success) : groupFollowsFragment.getString(R.string.rc_remove_failed), 0);
                return;
            }
            case 5:
                ((GroupFollowsViewModel) obj2).QmvHKK((List) obj);
                return;
            case 6:
                ((GroupMemberListViewModel) obj2).QmvHKK((List) obj);
                return;
            case 7:
                MessageViewModel.GgG((MessageViewModel) obj2, (UiMessage) obj);
                return;
            case 8:
                ((MyProfileViewModel) obj2).QmvHKK((Boolean) obj);
                return;
            case 9: {
                RemoveGroupMembersFragment removeGroupMembersFragment = (RemoveGroupMembersFragment) obj2;
                if (((Boolean) obj).booleanValue()) {
                    ToastUtils.show(removeGroupMembersFragment.getActivity(), removeGroupMembersFragment.getString(R.string.rc_group_members_kick_success), 0);
                    // The hosting activity is finished only while the fragment is still attached.
                    if (removeGroupMembersFragment.getActivity() != null) {
                        removeGroupMembersFragment.getActivity().finish();
                        return;
                    }
                    return;
                }
                ToastUtils.show(removeGroupMembersFragment.getActivity(), removeGroupMembersFragment.getString(R.string.rc_group_members_kick_failed), 0);
                return;
            }
            // Every kind other than 0–9 lands here. RC_FRIEND_NEED_ACCEPT counts as a sent
            // application, the same as SUCCESS.
            default: {
                UserProfileFragment userProfileFragment = (UserProfileFragment) obj2;
                IRongCoreEnum.CoreErrorCode coreErrorCode = (IRongCoreEnum.CoreErrorCode) obj;
                if (coreErrorCode == IRongCoreEnum.CoreErrorCode.SUCCESS || coreErrorCode == IRongCoreEnum.CoreErrorCode.RC_FRIEND_NEED_ACCEPT) {
                    ToastUtils.show(userProfileFragment.getContext(), userProfileFragment.getString(R.string.rc_send_apply_success), 0);
                    userProfileFragment.getViewModel().getUserProfile();
                    return;
                }
                ToastUtils.show(userProfileFragment.getContext(), userProfileFragment.getString(R.string.rc_send_apply_fail), 0);
                return;
            }
        }
    }
}
