/*
 * Runs one of several actions on a target object, chosen by the task id given at construction.
 * Each case casts the target to the type it expects. Some cases post this same runnable again on a
 * handler, so a single instance becomes a repeating loop. The activity constructor holds the
 * activity only through a weak reference, so that task can find it already collected.
 */
package unnamed;

import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.SendLuckyGiftView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TaskRunnable3 implements Runnable {

    // Selects which action run() performs on the target.
    public final int taskId;
    /**
     * Its type depends on taskId: the view, manager or activity cast in run(), or for task 2 a
     * WeakReference to the activity.
     */
    public final Object target;

    /**
     * The caller must pair the id with a target of the matching type, or the cast in run() throws
     * ClassCastException.
     */
    public TaskRunnable3(Object target, int id) {
        this.taskId = id;
        this.target = target;
    }

    /**
     * Holding the activity weakly means a pending run does not keep it alive; the id is fixed at
     * 2.
     */
    public TaskRunnable3(RoomMainActivityApple activity){
        this.taskId = 2;
        this.target = new WeakReference<>(activity);
    }

    @Override
    public final void run() {
        // Any id without a case, such as 4, does nothing.
        switch (this.taskId){
            case 1: {
                // It refreshes the timer text once and does not reschedule itself.
                RoomCountdownGameEntranceView gameEntranceView = (RoomCountdownGameEntranceView)target;
                int state = RoomCountdownGameEntranceView.DEFAULT_STATE;
                gameEntranceView.updateTimerText();
                return;
            }
            case 2: {
                // get() returns null once the activity has been collected, and the gift config
                // reload is then skipped.
                RoomMainActivityApple roomMainActivity = (RoomMainActivityApple)((WeakReference<?>)target).get();
                if(roomMainActivity != null){
                    GiftApi giftApi = (GiftApi) ServiceLocator.get(GiftApi.class);
                    giftApi.reloadGiftConfig();
                }
                return;
            }
            case 3: {
                SendLuckyGiftView sendLuckyGiftView = (SendLuckyGiftView)this.target;
                if(sendLuckyGiftView.diffuseView != null){
                    sendLuckyGiftView.diffuseView.start();
                }
                // It reposts itself whether or not diffuseView exists, so the animation restarts
                // every 200 ms for as long as the loop runs.
                sendLuckyGiftView.postDelayed(this, 200);
                return;
            }
            case 5: {
                RoomChatManager chatManager = (RoomChatManager)target;
                Map < String, Long > map = chatManager.lastSeenMap;
                Map< String, List<ChatRoomMessageSeed>> map2 = chatManager.firstSeenMap;
                // If either map is missing or no timestamps are recorded, it only checks again in
                // 2 s.
                if (map2 == null || map == null || map.size() <= 0) {
                    chatManager.uiHandler.postDelayed(this, 2000);
                    int chatConfig = ChatRoomConfig.sCount;
                    return;
                }
                List < String > removeIds = new ArrayList < > ();
                // Merge gift messages older than two seconds into their first message.
                for (Map.Entry < String, Long > next: map.entrySet()) {
                    String key = next.getKey();
                    long value = next.getValue();
                    // For example, a key stamped at t is skipped at t+1500 and merged at t+2000.
                    if (System.currentTimeMillis() - value < 2000) {
                        continue;
                    }

                    List < ChatRoomMessageSeed > list = map2.get(key);
                    // A key with no message list stays in both maps and is checked again on the
                    // next pass.
                    if (list != null && list.size() > 0) {
                        ChatRoomMessageSeed info = list.get(0);
                        int allgiftnum = 0;
                        // The sum includes the first message; counts 1, 2 and 5 give 8.
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            ChatRoomMessageSeed msg = list.get(i2);
                            GiftAttachment nGiftAttachment = (GiftAttachment) msg.getAttachment();
                            if (nGiftAttachment != null) {
                                GiftReceiveInfoSeed giftRecieveInfo = nGiftAttachment.getGiftRecieveInfo();
                                if (giftRecieveInfo != null) {
                                    allgiftnum += giftRecieveInfo.getGiftNum();
                                }
                            }
                        }
                        // The first message is changed in place, so its own count is replaced by
                        // the total before it is added.
                        GiftAttachment nGiftAttachment = (GiftAttachment) info.getAttachment();
                        if (nGiftAttachment != null) {
                            GiftReceiveInfoSeed giftRecieveInfo = nGiftAttachment.getGiftRecieveInfo();
                            if (giftRecieveInfo != null) {
                                giftRecieveInfo.setGiftNum(allgiftnum);
                            }
                        }
                        chatManager.addLocalMessage(info);
                        removeIds.add(key);
                    }
                }
                // Keys are removed only after the loop because removing from the map while
                // iterating its entrySet would throw ConcurrentModificationException.
                for (String id: removeIds) {
                    map2.remove(id);
                    map.remove(id);
                }

                // Rescheduling makes this case poll every 2 s.
                chatManager.uiHandler.postDelayed(this, 2000);
                int chatConfig = ChatRoomConfig.sCount;
                return;
            }
            case 19: {
                WebCommonWebViewActivityMango webActivity = (WebCommonWebViewActivityMango)target;
                // It adds 3 every 10 ms; from 0 it reaches 96 and stops, since 96 is not below 96.
                // It posts the activity's own loadingRunnable, not this one.
                if(webActivity.progressValue < 96){
                    webActivity.progressValue += 3;
                    webActivity.handler.postDelayed(webActivity.loadingRunnable, 10);
                }
                return;
            }
            default:
                return;
        }
    }

}
