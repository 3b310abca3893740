/*
 * Declares two Retrofit suspend endpoints that POST form-encoded parameter maps and return an
 * ApiResponse carrying a String: one for an app game resource URL, one for an activity game URL.
 */
package unnamed

import com.dorranix.live.v2.api.model.ApiResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StartUrlService {
    
    /**
     * 获取app游戏资源地址
     */
    @FormUrlEncoded
    @POST("/room/game/start/url")
    suspend fun getGameStartUrl(@FieldMap params: Map<String, String>): ApiResponse<String>
    
    /**
     * 获取活动游戏地址
     */
    @FormUrlEncoded
    @POST("/activityserv/play/start/url")
    suspend fun getActivityPlayUrl(@FieldMap params: Map<String, String>): ApiResponse<String>
}
