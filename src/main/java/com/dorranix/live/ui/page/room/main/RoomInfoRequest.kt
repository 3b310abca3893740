/*
 * Loads room info by running a RoomEntryLoader, built from the constructor values, inside a
 * coroutine scope, and reports any failure other than cancellation as a code and message. A
 * RoomEntryException supplies both. Anything else gets code -1 and the network-error string, and
 * that string also replaces an empty message. The error goes to the current callback's handler, or
 * to the pending repository handler when none is set.
 */
package com.dorranix.live.ui.page.room.main

import com.dorranix.live.R
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import unnamed.RoomCallbacks
import unnamed.RoomEntryRequest
import unnamed.ScopedRepository
import unnamed.StringUtils3
import unnamed.ValueProvider2
import unnamed.ViewFinder

class RoomInfoRequest(
    private val initialCallbacks: RoomCallbacks,
    private val pending: ScopedRepository?,
    private val viewModel: RoomMainViewModelFig,
    private val entry: RoomEntryRequest?,
    private val roomId: String,
    private val roomUid: String,
    private val isFirstEnterRoom: Boolean,
) {
    suspend operator fun invoke() {
        // Held in a Ref so RoomEntryLoader can swap the callback; the catch reads it afterwards, so
        // the latest one gets the error.
        val callback = Ref.ObjectRef<RoomCallbacks?>().apply { element = initialCallbacks }
        try {
            fun infoFetch(): RoomEntryLoader {
                return RoomEntryLoader(
                    pending,
                    viewModel,
                    callback,
                    entry,
                    roomId,
                    roomUid,
                    isFirstEnterRoom,
                )
            }
            // coroutineScope waits for every child the loader launches, so their failures also
            // land in the catch below.
            coroutineScope { infoFetch().invoke(this) }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not reported as a room-entry error.
            throw e
        } catch (e: Exception) {
            val exception = e as? RoomMainViewModelFig.RoomEntryException
            val code = exception?.code ?: -1
            val message = (exception?.message
                ?: ViewFinder.getContext().getString(R.string.kiwi_network_error_reload)).let {
                if (StringUtils3.isEmpty(it)) ViewFinder.getContext().getString(R.string.kiwi_network_error_reload) else it
            }
            val errorCallback = callback.element?.callback
            if (errorCallback != null) {
                errorCallback(code, message)
            } else {
                // If there is no pending repository either, the error reaches no handler.
                pending?.repository?.invoke(code, message)
            }
        }
    }
}
