/*
 * Applies a fetched room batch to the tClickEvent loader, but only when canRunCallback accepts the
 * flag, loader, request version and query, the batch is non-null, and the loader's state has no
 * rooms yet. The state's rooms are then replaced with items made by ItemCopier.copy, and any
 * banners are passed to the loader's event listener as a list.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class RoomBatchHandler(
    private val tClickEvent: HomeRoomStateLoader,
        private val callbackFlag: Ref.BooleanRef,
        private val callbackLoader: HomeRoomStateLoader,
        private val requestVersion: Long,
        private val query: HomeRoomQuery
) : ItemFunction {

    override fun invoke(obj: Any?) {
        val successRoomBatch = obj as HomeRoomBatch?
        if (HomeRoomStateLoader.canRunCallback(callbackFlag, callbackLoader, requestVersion, query) && successRoomBatch != null && tClickEvent.state.rooms.isEmpty()) {
            val state = tClickEvent.state
            tClickEvent.updateState(
                // Mask 188 keeps the loading flags, hasMore, error and hasLoaded.
                HomeRoomListState.`copy$default`(state,
                    ArrayList(successRoomBatch.rooms.map {
                        ItemCopier.copy(it)
                    }),
                    false, false, null,
                    null,
                    0, 188
                ),
                false
            )
            successRoomBatch.banners?.run {
                tClickEvent.eventListener.invoke(toList())
            }
        }
    }

}
