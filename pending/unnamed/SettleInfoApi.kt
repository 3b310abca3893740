package unnamed

interface SettleInfoApi {
    /**
     * This is a suspend function, so it must be called from a coroutine or another suspend
     * function.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("union/exportSettleInfo")
    suspend fun exportSettleInfo(
        @retrofit2.http.Field("giveMonth") giveMonth: String,
        @retrofit2.http.Field("unionId") unionId: Long,
        @retrofit2.http.Field("ticket") ticket: String,
        @retrofit2.http.Field("uid") uid: String,
        @retrofit2.http.Field("language") language: String,
    ): ResponseWrapper;
}
