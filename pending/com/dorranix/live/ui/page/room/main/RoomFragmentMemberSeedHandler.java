/*
 * Takes a chat-room member seed item and, once the item, a RoomMainActivityApple host and the
 * current room info are all present, starts a coroutine in the fragment's view lifecycle scope.
 * That coroutine receives the fragment, the activity, the activity's generation value, the room
 * code and the item. Any missing piece makes the call do nothing, and every path returns Unit.
 */
package com.dorranix.live.ui.page.room.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import unnamed.CoroutineLauncher;
import unnamed.ItemFunction;
import unnamed.RoomInfo;
import kotlin.Unit;

public final class RoomFragmentMemberSeedHandler implements ItemFunction {

    public final RoomFragmentLemon lemon;

    public RoomFragmentMemberSeedHandler(RoomFragmentLemon lemon) {
        this.lemon = lemon;
    }

    @Override
    public final Object invoke(Object obj) {
        final IMChatRoomMemberSeed item = (IMChatRoomMemberSeed) obj;
        final Unit result = Unit.INSTANCE;
        if (item != null) {
            final RoomFragmentLemon fragment = this.lemon;
            final FragmentActivity hostActivity = fragment.getActivity();
            // Any other host activity type, or no host because the fragment is detached, yields
            // null, and the item is dropped.
            final RoomMainActivityApple activity = hostActivity instanceof RoomMainActivityApple ? (RoomMainActivityApple) hostActivity : null;
            if (activity != null) {
                final RoomInfo value = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                if (value != null) {
                    final String roomCode = String.valueOf(value.getRoomCode());
                    if (roomCode != null) {
                        // The generation is read now, on the calling thread, so the coroutine gets
                        // the value as it was when the item arrived, not a later one.
                        final long currentSessionId = activity.generation;
                        // Tying the launch to the view lifecycle scope means the coroutine is
                        // cancelled when the fragment's view is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                                new RoomFragmentLemon$onViewCreated$4$1(fragment, currentSessionId, activity, roomCode, item, null),
                                3);
                    }
                }
            }
        }

        // Unit is returned whether or not a coroutine was launched, so callers cannot tell the two
        // cases apart.
        return result;
    }
}
