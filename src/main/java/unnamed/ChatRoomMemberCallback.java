/*
 * Response callback for an HTTP request whose service result wraps a list of chat room member
 * records; onResponse gets that result and onError the request's exception.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

final class ChatRoomMemberCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<IMChatRoomMemberSeed>>> {

    @Override
    public final void onError(Exception e) {
        throw null;
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<IMChatRoomMemberSeed>> response) {
        ServiceResultOrange result = (ServiceResultOrange) response;
        throw null;
    }
}
