package unnamed

interface SettleInfoApi {
    /**
     * This is a suspend function, so it must be called from a coroutine or another suspend
     * function.
     */
    @KHQK
    @gTNmNx("union/exportSettleInfo")
    suspend fun exportSettleInfo(
        @KHgxHGNT("giveMonth") giveMonth: String,
        @KHgxHGNT("unionId") unionId: Long,
        @KHgxHGNT("ticket") ticket: String,
        @KHgxHGNT("uid") uid: String,
        @KHgxHGNT("language") language: String,
    ): ResponseWrapper;
}
