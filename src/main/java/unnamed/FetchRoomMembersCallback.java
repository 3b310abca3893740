/*
 * Response callback typed for a service result holding room member data from OkHttpManagerCherry
 * requests.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.room.model.FetchRoomMembersV3ModelSeed;

final class FetchRoomMembersCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<FetchRoomMembersV3ModelSeed>> {
    /**
     * Package-private, no-argument constructor; the class keeps no state.
     */
    FetchRoomMembersCallback() {
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception e) {
        throw null;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(ServiceResultOrange<FetchRoomMembersV3ModelSeed> o) {
        // Casts to the raw ServiceResultOrange type, dropping the generic element type.
        ServiceResultOrange result = (ServiceResultOrange) o;
        throw null;
    }
}
