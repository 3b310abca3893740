/*
 * Reacts to the result of a room request on behalf of the host's main activity. Case 0 reads a
 * ServiceResultOrange. On success it takes the first listed room whose hasRoomPassword is false,
 * otherwise null. Any other index treats the value as a Throwable and stores null. Both paths
 * store the choice as pendingRoomInfo and reschedule welcomeRunnable 5000 ms later. Both return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.library.ui.MainActivityApple;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RoomEventResultFunction implements ItemFunction {
    public final int caseIndex;
    public final RoomEventHandler host;

    public RoomEventResultFunction(RoomEventHandler host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // The value stays null if the request failed, the list is null or every room has a
                // password.
                HomeRoomInfo roomInfoToSet = null;
                ServiceResultOrange serviceResult = (ServiceResultOrange) value;
                if (serviceResult.isSuccessOrange()) {
                    List roomInfoList = (List) serviceResult.getData();
                    if (roomInfoList != null) {
                        for (Object element : roomInfoList) {
                            HomeRoomInfo info = (HomeRoomInfo) element;
                            boolean unavailable = info.hasRoomPassword();
                            // The first room without a password wins, and the loop stops there.
                            if (!unavailable) {
                                roomInfoToSet = info;
                                break;
                            }
                        }
                    }
                }
                MainActivityApple activity = host.activity;
                WeakReference weakRef = MainActivityApple.currentActivityRef;

                activity.pendingRoomInfo = roomInfoToSet;
                // Any queued welcomeRunnable is removed before posting, so repeated results
                // restart the 5-second delay instead of running it twice.
                activity.mainHandler.removeCallbacks(activity.welcomeRunnable);
                activity.mainHandler.postDelayed(activity.welcomeRunnable, 5000L);
                return unit;
            default:
                Throwable error = (Throwable) value;
                MainActivityApple activity2 = host.activity;
                WeakReference weakRef2 = MainActivityApple.currentActivityRef;

                // On error the pending room is cleared, but the welcome runnable is still
                // rescheduled.
                activity2.pendingRoomInfo = null;
                activity2.mainHandler.removeCallbacks(activity2.welcomeRunnable);
                activity2.mainHandler.postDelayed(activity2.welcomeRunnable, 5000L);
                return unit;
        }
    }
}
