/*
 * Packages one of three RoomBaseFragment room-info calls as a no-argument function. Each public
 * constructor takes the same values in a different parameter order, and that order alone picks
 * mode 2, 1 or 0. The Ref holders are shared by reference, so any flag, counter or result the
 * called step writes is seen by every other holder of those objects.
 */
package unnamed

import com.dorranix.live.ui.page.room.main.RoomBaseFragment
import kotlin.jvm.internal.Ref

/**
 * Runs one of the room info steps of [RoomBaseFragment]; [mode] is fixed by the constructor used.
 */
class HappyBagRecordsAction private constructor(
    val mode: Int,
    val controller: RoomBaseFragment<*>,
    val session: RoomInfo,
    val key: String,
    val changedFlag: Ref.BooleanRef,
    val doneFlag: Ref.BooleanRef,
    val callback: RoomErrorHandler?,
    val counter: Ref.IntRef,
    val resultHolder: Ref.ObjectRef<String>,
) : () -> Unit {

    /**
     * Key comes before session and the flags are changed then done: this order selects mode 2.
     */
    constructor(
        controller: RoomBaseFragment<*>,
        session: RoomInfo,
        key: String,
        changedFlag: Ref.BooleanRef,
        doneFlag: Ref.BooleanRef,
        callback: RoomErrorHandler?,
        counter: Ref.IntRef,
        resultHolder: Ref.ObjectRef<String>,
    ) : this(2, controller, session, key, changedFlag, doneFlag, callback, counter, resultHolder)

    /**
     * ChangedFlag comes between session and key: this order selects mode 1.
     */
    constructor(
        controller: RoomBaseFragment<*>,
        session: RoomInfo,
        changedFlag: Ref.BooleanRef,
        key: String,
        doneFlag: Ref.BooleanRef,
        callback: RoomErrorHandler?,
        counter: Ref.IntRef,
        resultHolder: Ref.ObjectRef<String>,
    ) : this(1, controller, session, key, changedFlag, doneFlag, callback, counter, resultHolder)

    /**
     * Key comes before session: this order selects mode 0.
     */
    constructor(
        controller: RoomBaseFragment<*>,
        key: String,
        session: RoomInfo,
        changedFlag: Ref.BooleanRef,
        doneFlag: Ref.BooleanRef,
        callback: RoomErrorHandler?,
        counter: Ref.IntRef,
        resultHolder: Ref.ObjectRef<String>,
    ) : this(0, controller, session, key, changedFlag, doneFlag, callback, counter, resultHolder)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 retries only while the controller still reports key as the active
                // request; otherwise invoke does nothing.
                if (controller.isActiveRequest(key)) {
                    // Mode 0 passes doneFlag before changedFlag, while the mode 2 branch passes
                    // them in the opposite order to the same function.
                    RoomBaseFragment.retryRequestRoomInfo(
                        controller,
                        session,
                        key,
                        doneFlag,
                        changedFlag,
                        callback,
                        counter,
                        resultHolder,
                    )
                }
            }

            // Mode 1 finishes the request with changedFlag before doneFlag and runs without the
            // active-request check.
            1 -> RoomBaseFragment.finishRoomRequest(
                controller,
                session,
                key,
                changedFlag,
                doneFlag,
                callback,
                counter,
                resultHolder,
            )

            else -> RoomBaseFragment.retryRequestRoomInfo(
                controller,
                session,
                key,
                changedFlag,
                doneFlag,
                callback,
                counter,
                resultHolder,
            )
        }
    }
}
