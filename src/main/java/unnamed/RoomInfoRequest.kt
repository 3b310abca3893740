/*
 * Deferred step, run through invoke, that applies room info only if the fragment still shows the
 * requested room. Outside preview mode it passes every captured value to
 * RoomBaseFragment.applyRoomInfo. The Ref holders are shared with the caller, so changes made to
 * them are visible there.
 */
package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple

import kotlin.jvm.internal.Ref

/**
 * 请求房间信息
 */
class RoomInfoRequest(
    private val fragment: RoomBaseFragment<*>,
    private val isFirstEnterRoom: Boolean,
    private val roomId: Long?,
    private val roomCode: String,
    private val firstEnterFlag: Ref.BooleanRef,
    private val onComplete: ValueProvider3?,
    private val userId: Long?,
    private val callback: RoomEntryRequest?,
    private val resultRef: Ref.ObjectRef<RoomInfo?>,
) : ValueProvider3 {
    override fun invoke() {
        // If the fragment has moved to another room, nothing is applied and nothing is logged.
        if (!RoomBaseFragment.isSameRoom(fragment, roomId, roomCode)) {
            return
        }
        // A null activity, or one that is not RoomMainActivityApple, counts as not preview.
        val isPreview = (fragment.activity as? RoomMainActivityApple)?.previewMode ?: false
        if (!isPreview) {
            RoomBaseFragment.applyRoomInfo(
                firstEnterFlag,
                onComplete,
                userId,
                fragment,
                callback,
                resultRef,
                roomId,
                roomCode
            )
        }
        // Logged in preview mode too, even though no room info was applied.
        AppLogger2.logInfo(fragment.logTag, "room info requests started, isFirstEnterRoom=$isFirstEnterRoom")
    }
}
