package unnamed

import kotlin.jvm.internal.Ref

internal class RoomBatchHandler(
    private val tClickEvent: HomeRoomStateLoader,
        private val callbackFlag: Ref.BooleanRef,
        private val callbackLoader: HomeRoomStateLoader,
        private val requestVersion: Long,
        private val query: RequestRecord
) : ItemFunction {

    override fun invoke(obj: Any?) {
        val successRoomBatch = obj as HomeRoomBatch?
        if (HomeRoomStateLoader.canRunCallback(callbackFlag, callbackLoader, requestVersion, query) && successRoomBatch != null && tClickEvent.getState().rooms.isEmpty()) {
            val state = tClickEvent.getState()
            tClickEvent.updateState(
                state.copy(
                    rooms = successRoomBatch.rooms.map {
                        toRoomItem(it)
                    },
                    failedPage = null,
                    roomContentVersion = 0
                ),
                false
            )
            // Banners are forwarded only when present.
            successRoomBatch.banners?.run {
                tClickEvent.eventListener.invoke(toList())
            }
        }
    }

}
