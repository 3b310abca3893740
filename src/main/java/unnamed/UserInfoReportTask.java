/*
 * Task that reports the shown user's id to the VerificationCallback from ServiceLocator. Mode 0
 * calls onCodeSent and any other mode calls onCodeFailed, both with the id converted to a string.
 */
package unnamed;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

public final class UserInfoReportTask extends ReflectionInvoker {
    public final int mode;
    public final UserInfoActivityApple activity;

    public UserInfoReportTask(UserInfoActivityApple activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void execute() {
        switch (mode) {
            case 0:
                VerificationCallback callback = ServiceLocator.get(VerificationCallback.class);
                PageViewModel userInfoVM = this.activity.mUserInfoVM;
                // Without a user view model, the missing field is reported and a
                // NullPointerException is thrown, so no callback runs.
                if (userInfoVM == null) {
                    ObjectsUtil.reportNull("mUserInfoVMApple");
                    throw null;
                } else {
                    // Concatenating with "" turns the id into its string form, e.g. 42 becomes
                    // "42".
                    callback.onCodeSent("" + userInfoVM.getUserId());
                    return;
                }
            default:
                VerificationCallback arg = ServiceLocator.get(VerificationCallback.class);
                PageViewModel userInfoViewModelOrThrow = this.activity.mUserInfoVM;
                if (userInfoViewModelOrThrow == null) {
                    ObjectsUtil.reportNull("mUserInfoVMApple");
                    throw null;
                } else {
                    arg.onCodeFailed("" + userInfoViewModelOrThrow.getUserId());
                    return;
                }
        }
    }
}
