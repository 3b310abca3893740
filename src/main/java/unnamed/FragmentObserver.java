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

import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear;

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

    public FragmentObserver(ListAdapterHolder findFragment, int i) {
        this.caseIndex = i;
        this.fragment = null;
        this.extra = findFragment;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object list) {
        int i = this.caseIndex;
        Object obj = this.extra;
        BaseViewModelFragment baseViewModelFragment = this.fragment;
        // Cases 0 to 3 (a ContactListComponent and a member list) and the user-profile branch are
        // IMKit's own; they stand in FragmentObserverInternals.java.txt.
        switch (i) {
            // Kind 15 (the find page, ListAdapterHolder in extra): a loaded game launch URL opens the
            // web game, and every loaded result resets the state so it is acted on once.
            case 15: {
                ListAdapterHolder findFragment = (ListAdapterHolder) obj;
                if (list instanceof GameUrlLoaded) {
                    ApiResult result = ((GameUrlLoaded) list).result;
                    if (result instanceof SuccessResult) {
                        FishingWebViewActivityPear.start(ApplicationApp.appContext, (String) ((SuccessResult) result).data);
                    }
                    findFragment.gameViewModel.resetState();
                }
                return;
            }
            default:
                return;
        }
    }
}
