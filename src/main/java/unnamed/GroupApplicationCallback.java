/*
 * Adapts the result of a group invitation action into a confirm-click callback, using the fixed
 * type given at construction to decide how the incoming value is read. On failure it shows a toast
 * from the fragment's string resources. On success it forwards a value to the listener. The
 * fragment must be attached, because getContext and getString are called on it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCoreEnum;

public final class GroupApplicationCallback implements OnDataChangeListener {
    /**
     * Selects the branch in onDataChange: 0 reads a Boolean confirm result, 1 reads a
     * CoreErrorCode confirm result, and 2 or any other value reads a Boolean reject result.
     */
    public final int type;
    public final GroupApplicationsFragment fragment;
    public final OnActionClickListener.OnConfirmClickListener listener;

    public GroupApplicationCallback(
            GroupApplicationsFragment fragment,
            OnActionClickListener.OnConfirmClickListener listener,
            int id) {
        this.type = id;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onDataChange(Object value) {
        int classKind = this.type;
        OnActionClickListener.OnConfirmClickListener listener = this.listener;
        Fragment fragment = this.fragment;
        switch (classKind) {
            case 0:
                {
                    // Unboxing a null Boolean here throws NullPointerException; the same holds for
                    // the reject branches.
                    Boolean success = (Boolean) value;
                    if (!success) {
                        ToastUtils.show(
                                fragment.getContext(),
                                fragment.getString(R.string.rc_invite_confirm_failed),
                                0);
                    }
                    // The listener receives the SUCCESS code, not the Boolean. When the result is
                    // false, the toast is the only effect and the listener is never called.
                    if (success) {
                        listener.onActionClick(IRongCoreEnum.CoreErrorCode.SUCCESS);
                    }
                    return;
                }
            case 1:
                {
                    IRongCoreEnum.CoreErrorCode status = (IRongCoreEnum.CoreErrorCode) value;
                    boolean result;
                    // Both SUCCESS and RC_GROUP_NEED_INVITEE_ACCEPT count as success. For example,
                    // RC_GROUP_NEED_INVITEE_ACCEPT is forwarded unchanged to the listener. Any
                    // other code, including null, shows the toast and is not forwarded.
                    if (status != IRongCoreEnum.CoreErrorCode.SUCCESS
                            && status
                                    != IRongCoreEnum.CoreErrorCode.RC_GROUP_NEED_INVITEE_ACCEPT) {
                        result = false;
                    } else {
                        result = true;
                    }
                    if (result == false) {
                        ToastUtils.show(
                                fragment.getContext(),
                                fragment.getString(R.string.rc_invite_confirm_failed),
                                0);
                    }
                    if (result == true) {
                        listener.onActionClick(status);
                    }
                    return;
                }
            case 2:
                {
                    Boolean result = (Boolean) value;
                    if (!result) {
                        ToastUtils.show(
                                fragment.getContext(),
                                fragment.getString(R.string.rc_invite_reject_failed),
                                0);
                    }
                    // Unlike the confirm branches, a reject calls the listener on both outcomes,
                    // passing the Boolean itself after any failure toast.
                    listener.onActionClick(result);
                    return;
                }
            default:
                {
                    // This repeats case 2, so every type other than 0 and 1 behaves as a reject.
                    Boolean result = (Boolean) value;
                    if (!result) {
                        ToastUtils.show(
                                fragment.getContext(),
                                fragment.getString(R.string.rc_invite_reject_failed),
                                0);
                    }
                    listener.onActionClick(result);
                    return;
                }
        }
    }
}
