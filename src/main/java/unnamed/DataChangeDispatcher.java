/*
 * Turns one OnDataChangeListener callback into results for three fragments, chosen by an integer
 * kind fixed at construction. The target is cast to the fragment type its kind expects, and the
 * payload to Boolean or CoreErrorCode. A mismatched pair therefore throws ClassCastException when
 * data arrives. Kind 3 reports adding group follows and closes the screen on success. Kind 4
 * reports removing follows and refreshes the list on success. All other kinds report the result of
 * sending an application from a user profile.
 */
package unnamed;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsFragment;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCoreEnum;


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
        switch (i) {
            case 3: {
                GroupAddFollowsFragment groupAddFollowsFragment = (GroupAddFollowsFragment) obj2;
                // The payload must be a non-null Boolean, because unboxing null would throw.
                Boolean bool = (Boolean) obj;
                ToastUtils.show(groupAddFollowsFragment.getActivity(), groupAddFollowsFragment.getString(bool.booleanValue() ? R.string.rc_add_success : R.string.rc_add_failed), 0);
                // Only success finishes the activity, and it does so after the toast has been
                // raised. On failure the screen stays open.
                if (bool.booleanValue()) {
                    groupAddFollowsFragment.finishActivity();
                    return;
                }
                return;
            }
            case 4: {
                GroupFollowsFragment groupFollowsFragment = (GroupFollowsFragment) obj2;
                Boolean bool2 = (Boolean) obj;
                // The follows list is refreshed before the toast, and only on success; after a
                // failure the list is left as it is.
                if (bool2.booleanValue()) {
                    groupFollowsFragment.getViewModel().refreshGroupFollows();
                }
                ToastUtils.show(groupFollowsFragment.getContext(), bool2.booleanValue() ? groupFollowsFragment.getString(R.string.rc_remove_success) : groupFollowsFragment.getString(R.string.rc_remove_failed), 0);
                return;
            }
            // Every kind other than 3 and 4 lands here. RC_FRIEND_NEED_ACCEPT counts as a sent
            // application, the same as SUCCESS.
            default: {
                UserProfileFragment userProfileFragment = (UserProfileFragment) obj2;
                IRongCoreEnum.CoreErrorCode coreErrorCode = (IRongCoreEnum.CoreErrorCode) obj;
                if (coreErrorCode == IRongCoreEnum.CoreErrorCode.SUCCESS || coreErrorCode == IRongCoreEnum.CoreErrorCode.RC_FRIEND_NEED_ACCEPT) {
                    ToastUtils.show(userProfileFragment.getContext(), userProfileFragment.getString(R.string.rc_send_apply_success), 0);
                    // After a sent or pending application, the profile is fetched again. Any other
                    // code only shows the failure toast, and the profile is not reloaded.
                    userProfileFragment.getViewModel().getUserProfile();
                    return;
                }
                ToastUtils.show(userProfileFragment.getContext(), userProfileFragment.getString(R.string.rc_send_apply_fail), 0);
                return;
            }
        }
    }
}
