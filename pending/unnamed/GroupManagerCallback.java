/*
 * Routes the result of an asynchronous group operation back to the fragment that started it, using
 * kind to decide how to cast the stored fragment and its two arguments. Kind 0 reports added group
 * managers to GroupAddManagerFragment, and kind 1 reports a removed manager to
 * GroupManagerListFragment. Every other kind handles a remark update in GroupRemarkFragment. The
 * creator must pair each kind with the matching fragment and argument types, because onDataChange
 * casts without checks and a mismatch raises ClassCastException. The data passed in must be a
 * Boolean success flag.
 */
package unnamed;

import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.ExtendedGroup;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment;
import io.rong.imkit.usermanage.group.remark.GroupRemarkFragment;
import io.rong.imkit.usermanage.group.remark.GroupRemarkViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

import java.util.List;

/**
 * A {@link OnDataChangeListener} that passes operation results for group managers
 * and group remarks back to the fragment that started them.
 */
public final class GroupManagerCallback implements OnDataChangeListener {

    /**
     * Selects the branch in onDataChange and so fixes what fragment, arg1 and arg2 must hold.
     */
    public final int kind;
    public final BaseViewModelFragment fragment;
    /**
     * Kind 0 needs a ConversationIdentifier, kind 1 a target id String, and any other kind a
     * GroupRemarkViewModel.
     */
    public final Object arg1;
    /**
     * Kind 0 needs the selected members List, kind 1 a GroupMemberInfo, and any other kind the new
     * remark String.
     */
    public final Object arg2;

    public GroupManagerCallback(final BaseViewModelFragment target,
                                final Object arg1,
                                final Object arg2,
                                final int kind) {
        this.kind = kind;
        this.fragment = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onDataChange(Object data) {
        // There is no bounds check on kind, so any value other than 0 or 1 falls to the remark
        // branch.
        switch (this.kind) {
            case 0: {
                final GroupAddManagerFragment groupAddManagerFragment =
                        (GroupAddManagerFragment) this.fragment;
                final ConversationIdentifier conversationIdentifier =
                        (ConversationIdentifier) this.arg1;
                final List selectedMembers = (List) this.arg2;
                final Boolean success = (Boolean) data;

                // Delegate the result handling to the fragment that initiated the operation
                groupAddManagerFragment.onAddGroupManagersResult(conversationIdentifier.getTargetId(),
                        selectedMembers, success);

                break;
            }

            case 1: {
                final GroupManagerListFragment groupManagerListFragment =
                        (GroupManagerListFragment) this.fragment;
                final String targetId = (String) this.arg1;
                final GroupMemberInfo groupMemberInfo = (GroupMemberInfo) this.arg2;
                final Boolean success = (Boolean) data;

                // Delegate the result handling to the fragment that initiated the operation
                groupManagerListFragment.onGroupManagerRemovalResult(targetId, groupMemberInfo,
                        success);

                break;
            }

            default: {
                final GroupRemarkFragment groupRemarkFragment =
                        (GroupRemarkFragment) this.fragment;
                final GroupRemarkViewModel groupRemarkViewModel =
                        (GroupRemarkViewModel) this.arg1;
                final String remark = (String) this.arg2;
                // The value is unboxed to a primitive here, so a null result throws
                // NullPointerException in this branch; kinds 0 and 1 only cast to Boolean and do
                // not unbox at this point.
                final boolean success = (Boolean) data;

                // The cache is touched only when the view model's LiveData holds a group and the
                // manager already caches that group id, so no new cache entry is ever created. The
                // success toast and finishActivity run whether or not the cache was updated.
                if (success) {
                    // If setting remark was successful
                    GroupInfo groupInfo = (GroupInfo) groupRemarkViewModel.getGroupInfoLiveData().getValue();

                    // If group info exists in local cache, update it
                    if (groupInfo != null && RongUserInfoManager.getInstance()
                            .getGroupInfo(groupInfo.getGroupId()) != null) {
                        // Update group info object with new remark
                        groupInfo.setRemark(remark);

                        // Refresh the cached group info with the new remark
                        RongUserInfoManager.getInstance()
                                .refreshGroupInfoCache(ExtendedGroup.obtain(groupInfo));
                    }

                    // Show success message and finish activity
                    ToastUtils.show(
                            groupRemarkFragment.getActivity(),
                            groupRemarkFragment.getString(R.string.rc_set_success),
                            Toast.LENGTH_SHORT);
                    // Only the success path closes the hosting activity; on failure the screen
                    // stays open after the toast.
                    groupRemarkFragment.finishActivity();
                } else {
                    // Show an error message indicating that remark setting failed
                    ToastUtils.show(
                            groupRemarkFragment.getActivity(),
                            groupRemarkFragment.getString(R.string.rc_set_failed),
                            Toast.LENGTH_SHORT);
                }

                break;
            }
        }
    }

}
