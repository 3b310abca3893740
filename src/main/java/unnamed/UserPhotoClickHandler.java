/*
 * Routes a user-photo click on the user info screen three ways. While the view model's loading
 * value is TRUE it opens the photo editor. For one fixed user id it sends a settings request, and
 * for any other id it runs the activity's blacklist check.
 */
package unnamed;

import android.content.Intent;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.util.HashMap;

public final class UserPhotoClickHandler {
    public final UserInfoActivityApple activity;

    public UserPhotoClickHandler(UserInfoActivityApple activity) {
        this.activity = activity;
    }

    /**
     * Every read of mUserInfoVM is null-checked. The throw null is reached only if
     * throwNotInitialized returns.
     */
    public final void onUserPhotoClick() {
        PageViewModel userInfoViewModel = activity.mUserInfoVM;
        if (userInfoViewModel == null) {
            ObjectsUtil.throwNotInitialized("mUserInfoVMApple");
            throw null;
        }

        // areEqual against Boolean.TRUE treats a null value like false, so both skip the editor.
        boolean loading = ObjectsUtil.areEqual(userInfoViewModel.loading.getValue(), Boolean.TRUE);
        PageViewModel viewModel = activity.mUserInfoVM;
        if (loading) {
            if (viewModel == null) {
                ObjectsUtil.throwNotInitialized("mUserInfoVMApple");
                throw null;
            }
            long id = viewModel.getUserId();
            Intent intent = new Intent(activity, UserModifyPhotosActivityLemon.class);
            // The view model's user id goes in as a long extra named userId.
            intent.putExtra("userId", id);
            activity.startActivity(intent);
            return;
        }

        if (viewModel == null) {
            ObjectsUtil.throwNotInitialized("mUserInfoVMApple");
            throw null;
        }
        // The fixed id to compare against depends on whether the build config reports itself
        // debuggable.
        if (viewModel.getUserId() == (BasicConfig.INSTANCE_Apple.isDebuggableApple() ? 100711L : 1094274L)) {

            HashMap params = ParamMapFactory.create();
            UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
            // The request queries the signed-in user's id, not the viewed user's, and
            // SendLikeCallback gets the activity for the reply.
            params.put("queryUid", String.valueOf(userSession.getCurrentUserId()));
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/user/setting/v1/get"), params, new SendLikeCallback(activity));
            return;
        }

        // Every other id reaches the blacklist check with a null argument.
        activity.checkBlacklist(null);
    }
}
