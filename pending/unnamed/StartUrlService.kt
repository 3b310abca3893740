package unnamed

import com.dorranix.live.v2.api.model.ApiResponse

/**
 * Both calls take the same string parameter map and return the address as a String payload.
 */
interface StartUrlService {
    
    /**
     * 获取app游戏资源地址
     */
    @KHQK
    @gTNmNx("/room/game/start/url")
    suspend fun getGameStartUrl(@GKvKTHG params: Map<String, String>): ApiResponse<String>
    
    /**
     * 获取活动游戏地址
     */
    @KHQK
    @gTNmNx("/activityserv/play/start/url")
    suspend fun getActivityPlayUrl(@GKvKTHG params: Map<String, String>): ApiResponse<String>
}
