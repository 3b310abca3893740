package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.util.List;

/**
 * Handles a response wrapping a list of UserModelRspSeed.
 */
final class UserListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<UserModelRspSeed>>> {
    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception e) {
        throw null;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(ServiceResultOrange<List<UserModelRspSeed>> obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        // Only a non-null result with code 200 takes this branch.
        if (result != null && result.getCode() == 200) {
            throw null;
        }
        throw null;
    }
}
