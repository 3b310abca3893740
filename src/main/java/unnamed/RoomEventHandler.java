/*
 * Serves MainActivityApple as three callbacks. As an Rx consumer, it receives RoomEvent objects
 * and calls refreshRoomState for certain codes from rooms that pass its checks. As a user-info
 * provider, it forwards requested ids to the activity. As an insets listener, it stores the bottom
 * inset and uses it to set the tab layout's bottom margin.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.RelativeLayout;

import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.library.ui.MainActivityApple;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

public final class RoomEventHandler implements io.reactivex.functions.Consumer, UserDataProvider.UserInfoProvider, OnApplyWindowInsetsListener {
    public final MainActivityApple activity;

    public RoomEventHandler(MainActivityApple mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivityApple mainActivity = activity;
        RoomEvent roomEvent = (RoomEvent) obj;
        if (roomEvent == null || roomEvent.getEvent_Lemon() == 0) {
            return;
        }
        // Codes 2, 8, 20 and 68 are the only room-scoped ones.
        boolean roomScoped = roomEvent.getEvent_Lemon() == 2 || roomEvent.getEvent_Lemon() == 8 || roomEvent.getEvent_Lemon() == 20 || roomEvent.getEvent_Lemon() == 68;
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        // Room-scoped events are handled only for the current room, others only when the filter accepts their source room
        if ((roomScoped && roomEvent.getSourceRoomIdLemon() != null && (roomInfo == null || roomEvent.getSourceRoomIdLemon().equals(String.valueOf(roomInfo.getRoomId())))) || RoomFilter.accepts(roomEvent.getSourceRoomIdLemon())) {
            // Only codes 2, 8, 20, 36 and 68 lead to refreshRoomState; every other code changes
            // nothing.
            int event_Lemon = roomEvent.getEvent_Lemon();
            if (event_Lemon == 1) {
                RoomInfo roomInfo2 = RoomChatState.getInstance().currentRoom;
            } else if (event_Lemon != 2 && event_Lemon != 8 && event_Lemon != 68) {
                // Codes 2, 8, 68 and 20 all end in refreshRoomState().
                if (event_Lemon == 20) {
                    mainActivity.refreshRoomState();
                } else if (event_Lemon == 36) {
                    // Code 36 is not room-scoped, so it gets here only through RoomFilter.accepts.
                    mainActivity.refreshRoomState();
                }
            } else {
                mainActivity.refreshRoomState();
            }
        } else {
            roomEvent.getEvent_Lemon();
            roomEvent.getSourceRoomIdLemon();
        }
    }

    @Override
    public final UserInfo getUserInfo(String str) {
        // The id is only emitted through userIdRequests, and the null return means this call
        // supplies no UserInfo itself.
        activity.userIdRequests.onNext(str);
        return null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Takes the bottom edge of the insets for type mask 2.
        int bottomInset = windowInsets.getInsets(2).bottom;
        MainActivityApple mainActivity = activity;
        // Store the inset before updateTabBottomMargin() runs.
        mainActivity.bottomOffset = bottomInset;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainActivity.mainTabLayout.getLayoutParams();
        // The margin is the inset minus 12dp, clamped at 0: if dpToPx(12) gives 36, an inset of 48
        // leaves 12 and an inset of 20 gives 0.
        layoutParams.bottomMargin = Math.max(0, mainActivity.bottomOffset - DisplayUtils.dpToPx(12.0f));
        mainActivity.mainTabLayout.setLayoutParams(layoutParams);
        mainActivity.updateTabBottomMargin();
        return windowInsets;
    }
}
