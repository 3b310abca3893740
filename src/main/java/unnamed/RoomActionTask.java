/*
 * Runs one of several actions on a room fragment, chosen by the int code given at construction,
 * which lets each action be posted as a Runnable. Most cases check isStateReady or the fragment's
 * attachment first and do nothing if the check fails. The actions include expanding or collapsing
 * and scrolling the content view, refreshing or wiring the micro view, posting a local gift-guide
 * chat message, checking the gold balance, and prefetching reward and contribution data. Any code
 * not listed explicitly falls to the default case.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.library.room.avroom.activity.presenter.RoomPresenterPineapple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class RoomActionTask implements Runnable {
    public final RoomFragmentLemon fragment;
    public final int action;

    public RoomActionTask(RoomFragmentLemon roomFragment, int i) {
        this.action = i;
        this.fragment = roomFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        String str = "";
        int i2 = 0;
        RoomFragmentLemon roomFragment = this.fragment;
        // Case 0 expands the scroll view only when the state is ready. Its break has the same
        // effect as a return, since nothing follows the switch.
        switch (i) {
            case 0:
                int i3 = RoomFragmentLemon.MODE_DEFAULT;
                if (roomFragment.isStateReady()) {
                    roomFragment.animateScrollViewExpand(true);
                    break;
                } else {
                    return;
                }
            case 1:
                int i4 = RoomFragmentLemon.MODE_DEFAULT;
                roomFragment.playRoomEntryEffect();
                return;
            case 2:
                int i5 = RoomFragmentLemon.MODE_DEFAULT;
                roomFragment.getMicroView().refreshViews();
                return;
            // Codes 3 and 4 both scroll the content to the bottom (130 is View.FOCUS_DOWN) without
            // any readiness check.
            case 3:
                int i6 = RoomFragmentLemon.MODE_DEFAULT;
                ((RoomMainBinding2) roomFragment.getBinding()).svContent.fullScroll(130);
                return;
            case 4:
                int i7 = RoomFragmentLemon.MODE_DEFAULT;
                ((RoomMainBinding2) roomFragment.getBinding()).svContent.fullScroll(130);
                return;
            case 5:
                int i8 = RoomFragmentLemon.MODE_DEFAULT;
                if (roomFragment.isStateReady()) {
                    boolean isSelfInRoom = RoomChatState.getInstance().isSelfInRoom();
                    // The gift-guide message is added only while the fragment is attached and
                    // isSelfInRoom is false. The room id stays an empty string when there is no
                    // current room.
                    if (roomFragment.isAdded() && !roomFragment.isDetached() && !isSelfInRoom) {
                        ChatRoomMessageSeed chatRoomMessageSeed = new ChatRoomMessageSeed();
                        chatRoomMessageSeed.setRoute("RoomGiftGuide");
                        chatRoomMessageSeed.setContent(roomFragment.getString(R.string.support_with_a_gift));
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        if (roomInfo != null) {
                            String valueOf = String.valueOf(roomInfo.getRoomId());
                            if (valueOf != null) {
                                str = valueOf;
                            }
                        }
                        chatRoomMessageSeed.setRoom_id(str);
                        RoomChatManager.getInstance().addLocalMessage(chatRoomMessageSeed);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                int i9 = RoomFragmentLemon.MODE_DEFAULT;
                if (roomFragment.isStateReady()) {
                    // Code 6 installs a CallbackAdapter with code 1 as the micro-item click
                    // handler.
                    roomFragment.getMicroView().setOnMicroItemClickListener(new CallbackAdapter(roomFragment, 1));
                    return;
                }
                return;
            // Code 7 has no readiness check, and its two preference checks are independent. Reward
            // items 1 to 5 are fetched while "treasure" is false. While "room_rank" is false and a
            // room is current, contributions are queried for every pair of 1..2 and 1..3 (six
            // queries), and the room info is loaded by uid.
            case 7:
                int i10 = RoomFragmentLemon.MODE_DEFAULT;
                FragmentActivity activity = roomFragment.getActivity();
                LinkedBlockingQueue linkedBlockingQueue = StarImageQueues.pendingUrls;
                if (!ConfigCache.getInstance("").prefs.getBoolean("treasure", false)) {
                    StarImageQueues.fetchTreasureReward(activity, 1);
                    StarImageQueues.fetchTreasureReward(activity, 2);
                    StarImageQueues.fetchTreasureReward(activity, 3);
                    StarImageQueues.fetchTreasureReward(activity, 4);
                    StarImageQueues.fetchTreasureReward(activity, 5);
                }
                if (!ConfigCache.getInstance("").prefs.getBoolean("room_rank", false)) {
                    RoomInfo roomInfo2 = RoomChatState.getInstance().currentRoom;
                    if (roomInfo2 != null) {
                        new RoomPresenterPineapple().queryRoomContribution(1, 1, roomInfo2.getUid());
                        new RoomPresenterPineapple().queryRoomContribution(1, 2, roomInfo2.getUid());
                        new RoomPresenterPineapple().queryRoomContribution(1, 3, roomInfo2.getUid());
                        new RoomPresenterPineapple().queryRoomContribution(2, 1, roomInfo2.getUid());
                        new RoomPresenterPineapple().queryRoomContribution(2, 2, roomInfo2.getUid());
                        new RoomPresenterPineapple().queryRoomContribution(2, 3, roomInfo2.getUid());
                        new RoomViewModel().loadRoomInfo("" + roomInfo2.getUid());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                int i11 = RoomFragmentLemon.MODE_DEFAULT;
                if (roomFragment.isStateReady()) {
                    roomFragment.checkGoldBalance();
                    return;
                }
                return;
            // Codes 8 and 9 behave the same, checking the gold balance once the state is ready.
            case 9:
                int i12 = RoomFragmentLemon.MODE_DEFAULT;
                if (roomFragment.isStateReady()) {
                    roomFragment.checkGoldBalance();
                    return;
                }
                return;
            case 10:
                int i13 = RoomFragmentLemon.MODE_DEFAULT;
                // Code 10 needs an attached fragment whose activity is present and not finishing.
                // It collapses the scroll view, then scrolls the content to the bottom.
                if (roomFragment.isAdded() && roomFragment.getActivity() != null) {
                    Activity activity2 = roomFragment.getActivity();
                    if (!(activity2 != null && activity2.isFinishing())) {
                        roomFragment.animateScrollViewExpand(false);
                        ((RoomMainBinding2) roomFragment.getBinding()).svContent.fullScroll(130);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                int i14 = RoomFragmentLemon.MODE_DEFAULT;
                // Code 11 expands only when the content view is already VISIBLE (0).
                if (roomFragment.isStateReady() && ((RoomMainBinding2) roomFragment.getBinding()).svContent.getVisibility() == 0) {
                    roomFragment.animateScrollViewExpand(true);
                    return;
                }
                return;
            case 12:
                // Code 12 clears the dialog reference without checking the fragment's state.
                roomFragment.roomInfoDialog = null;
                return;
            default:
                // Every other code plays the entry effect only while the fragment has a view and
                // queued messages remain. A null queue counts as zero.
                if (roomFragment.isAdded() && roomFragment.getView() != null) {
                    ConcurrentLinkedQueue concurrentLinkedQueue = RoomChatState.getInstance().messageQueue;
                    if (concurrentLinkedQueue != null) {
                        i2 = concurrentLinkedQueue.size();
                    }
                    if (i2 > 0) {
                        roomFragment.playRoomEntryEffect();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
