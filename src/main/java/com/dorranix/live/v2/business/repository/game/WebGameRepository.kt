/*
 * Starts a web game by building request parameters and asking one of two service endpoints for the
 * play URL, with ApiCallRunner turning the response or a thrown exception into an ApiResult.
 */
package com.dorranix.live.v2.business.repository.game

import com.dorranix.live.v2.api.call.ApiCallRunner
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.ParamMapFactory
import unnamed.StartUrlService

class WebGameRepository {
    private val api = ApiClient.retrofitService.create(StartUrlService::class.java)
    private val baseParams: () -> Map<String, String> = ParamMapFactory::create

    suspend fun startGame(roomUid: String, gameUrl: String,gameId:String?,companyId:String?): ApiResult {
        return ApiCallRunner.execute({
            val params = LinkedHashMap(baseParams())
            params["roomUid"] = roomUid
            params["gameUrl"] = gameUrl
            // Both ids must be non-blank: gameId "7" with companyId null falls back to
            // getGameStartUrl.
            if (!gameId.isNullOrBlank() && !companyId.isNullOrBlank()){
                params["gameId"] = gameId?:""
                params["companyId"] = companyId?:""
                //带 gameId 与 companyId 时走活动游戏链接
                api.getActivityPlayUrl(params)
            }else{
                //其他游戏链接
                api.getGameStartUrl(params)
            }
        },)
    }
}
