/*
 * Callback bound to an account cancellation activity; its kind is chosen once in the constructor.
 * Kind 0 receives a load-wait state and shows or dismisses the activity's loading dialog. Any
 * other kind receives a Boolean and finishes the activity when it is true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.dorranix.live.library.ui.me.setting.activity.AccountCancellationActivityLemon;
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

/**
 * 注销页面的回调
 */
public final class AccountCancelObserver implements Function1 {
    public final int kind; // 0：加载状态 1:退出页面
    public final AccountCancellationActivityLemon activity;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                BaseViewModelEncourage.LoadWaitViewStateEncourage status = (BaseViewModelEncourage.LoadWaitViewStateEncourage)obj;
                int blue = AccountCancellationActivityLemon.DEFAULT_FLAG;
                // A null status maps to -1 and each constant to its ordinal plus one. The first
                // constant does nothing, the second shows the dialog and the third dismisses it.
                switch (status == null ? -1 : status.ordinal() + 1) {
                    case 1:
                        break;

                    case 2:
                        activity.getLoadingDialog().show(activity);
                        return Unit.INSTANCE;

                    case 3:
                        activity.getLoadingDialog().dismiss();
                        break;

                    default:
                        // Hit for a null status or any constant beyond the third.
                        ErrorThrower.throwNoWhenBranch();
                        return null;
                }
            }
            default -> {
                Boolean isThinning = (Boolean)obj;
                int blue = AccountCancellationActivityLemon.DEFAULT_FLAG;
                // Unboxing means a null Boolean throws NullPointerException here; false leaves the
                // activity open.
                if (!isThinning)
                    return Unit.INSTANCE;
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public AccountCancelObserver(AccountCancellationActivityLemon _activity, int _kind) {
        kind = _kind;
        activity = _activity;
    }
}
