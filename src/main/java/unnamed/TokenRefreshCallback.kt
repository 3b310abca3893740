/*
 * On any reply, even a null one, asks LiveRoomAuthService to refresh with UserSession's current
 * token; errors are ignored.
 */
package unnamed

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import org.json.JSONObject

class TokenRefreshCallback :
    OkHttpManagerCherry.ResponseCallback<JSONObject>() {

    override fun onError(e: Exception?) {

    }

    override fun onResponse(response: JSONObject?) {
        ServiceLocator.get(LiveRoomAuthService::class.java)
            .refreshToken(ServiceLocator.get(UserSession::class.java).getToken())
    }

}
