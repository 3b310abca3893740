package unnamed;

import android.net.Uri;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Handles a response wrapping a list of UserModelRspSeed: the users that the IM's user info
 * provider asked for go to the IM's user info cache, which shows their nick and avatar.
 */
final class UserListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<UserModelRspSeed>>> {
    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception e) {
        // The cache stays as it is; the ids are asked for again the next time the IM needs them.
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(ServiceResultOrange<List<UserModelRspSeed>> obj) {
        ServiceResultOrange<List<UserModelRspSeed>> result = obj;
        // Only a non-null result with code 200 takes this branch.
        if (result != null && result.getCode() == 200 && result.getData() != null) {
            for (UserModelRspSeed user : result.getData()) {
                String avatar = user.getAvatar();
                RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(user.getUid()), user.getNick(), avatar == null ? null : Uri.parse(avatar)));
            }
        }
    }
}
