package unnamed;

import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel;
import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

/**
 * Sends one change to a fragment chosen by caseIndex. The fragment and extra must match that
 * case's casts, or onChanged throws ClassCastException.
 */
public final class FragmentObserver implements ChangeObserver {
    public final int caseIndex;
    public final BaseViewModelFragment fragment;
    public final Object extra;

    public FragmentObserver(BaseViewModelFragment baseViewModelFragment, Object obj, int i) {
        this.caseIndex = i;
        this.fragment = baseViewModelFragment;
        this.extra = obj;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object list) {
        int i = this.caseIndex;
        Object obj = this.extra;
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        // Cases 0 to 3 pass a ContactListComponent and a member list. Any other index takes the
        // user-profile branch, which expects a GroupMemberInfo instead of a list.
        switch (i) {
            case 0:
                ((AddGroupMembersFragment) baseViewModelFragment).vgNTxxNH((ContactListComponent) obj, (List) list);
                return;
            case 1:
                ((GroupMemberSelectionFragment) baseViewModelFragment).vgNTxxNH((ContactListComponent) obj, (List) list);
                return;
            case 2:
                ((GroupMentionFragment) baseViewModelFragment).GvgvGN((ContactListComponent) obj, (List) list);
                return;
            case 3:
                ((RemoveGroupMembersFragment) baseViewModelFragment).vgNTxxNH((ContactListComponent) obj, (List) list);
                return;
            default:
                ((UserProfileFragment) baseViewModelFragment).KxKTNGmN((UserProfileViewModel) obj, (GroupMemberInfo) list);
                return;
        }
    }
}
