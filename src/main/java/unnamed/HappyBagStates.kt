package unnamed

import com.dorranix.live.ui.page.room.happybag.model.HappyBagReceiveResponse

// What HappyBagViewModel publishes for a room's happy bag list, for sending a bag and for grabbing
// one.

/** The happy bags of a room: not loaded, loading, loaded or failed. */
abstract class RoomItemsState

abstract class ObjectBase : RoomItemsState()

data class RoomItemsLoading(val roomId: Long) : RoomItemsState()

data class RoomItemsError(val roomId: Long, val message: String) : RoomItemsState()

/** Sending a happy bag: not sent, sending, sent or failed. */
abstract class BaseResult

object SendInitialState : BaseResult()

/** isProcessing: the server is still working on the request, which is sent again on the next try. */
data class SendFailedState(val request: SendType, val code: Int, val message: String, val isProcessing: Boolean) :
    BaseResult()

data class SendSuccessState(val request: SendType, val response: HappyBagApi.Reply<Any>) : BaseResult()

/** The happy bag to grab and the amount shown for it. */
data class ReceiveParams(val id: Long, val amount: Long)

/** A grab the server refused or that failed on the way; code says why. */
data class ReceiveFailedState(val receiveParams: ReceiveParams, val code: Int, val message: String) : UiState()

data class ReceiveSuccessState(val receiveParams: ReceiveParams, val response: HappyBagApi.Reply<HappyBagReceiveResponse>) :
    UiState()
