/*
 * Tests the room chat's new-message tip for a guest connected to the chat service. Forty lines
 * from the owner fill the chat, and a simulated finger drag scrolls back. One more line must then
 * show the tip, and tapping it must return to the bottom and hide it. The static helpers
 * atLastLine and drag hold the position check and the gesture.
 */
package com.dorranix.live.ui.widget.msg;

import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.enter;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.openRoom;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatRoomMessageListenerTest.memberSays;
import static unnamed.ChatRoomMessageListenerTest.shown;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.ConnectedRoomTest;
import com.dorranix.live.ui.page.room.main.MicActionHandlerTest;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest;

import java.time.Duration;
import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImTestSupport;
import unnamed.RoomChatManager;
import unnamed.RoomInfo;

/** X5: a guest reads back up the room's chat; new lines then show the new-messages tip, whose tap brings him to the last line. */
@RunWith(RobolectricTestRunner.class)
public class MessageViewMangoTest extends ConnectedRoomTest {

    static boolean atLastLine(MessageViewMango chat) {
        // With an empty chat both sides are -1 (no completely visible item, and 0 - 1), so an
        // empty chat counts as being at its last line.
        return chat.layoutManager.findLastCompletelyVisibleItemPosition() == chat.messageAdapter.getItemCount() - 1;
    }

    /** A finger drags the chat down by dy pixels, back to earlier lines. */
    /** A finger drags the chat down by dy pixels, back to earlier lines. */
    static void drag(View list, int dy) {
        // All events share this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        // Starting a quarter of the way down keeps a drag of half the height inside the list: at
        // 800 px tall, from 200 to 600.
        int x = list.getWidth() / 2;
        int y = list.getHeight() / 4;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each a tenth further. With dy 400 the finger is 40, 80 ... 400
        // px below the start; multiplying before dividing keeps the integer steps exact.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        // The finger lifts 10 ms after the last move, at the full offset.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void newLinesBelowShowTheTip() throws Exception {
        RoomInfo room = openRoom("5579021", "Busy");
        // The room's owner, looked up by the number openRoom was given, is the one who says every
        // line.
        Store.User owner = backend.store.userByPhone("5579021");
        ImTestSupport.signInConnected("5579022");
        MicActionHandlerTest.online();
        RoomMainActivityApple screen = enter(room.getUid());
        // Waits for the chat connection before any line is sent.
        runFrames(screen, () -> RoomChatManager.getInstance().isConnected());
        for (int i = 0; i < 40; i++) {
            memberSays(room, owner, "Ann", "Line " + i);
        }
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        runFrames(screen, () -> shown(chat, "Line 39") == 1 && atLastLine(chat));
        // The chat's scroll to its last line, 100 ms after the lines came, is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Dragging down by half the list's height moves back toward earlier lines.
        drag(chat.recyclerView, chat.recyclerView.getHeight() / 2);
        // Scroll state 0 is idle, so any fling has settled; the chat must then be off its last
        // line.
        runFrames(screen, () -> chat.recyclerView.getScrollState() == 0 && !atLastLine(chat));
        // Scrolling back alone must leave the tip hidden; only a new line may show it.
        assertEquals(View.GONE, chat.newMessageTip.getVisibility());
        memberSays(room, owner, "Ann", "Line 40");
        runFrames(screen, () -> chat.newMessageTip.getVisibility() == View.VISIBLE);
        chat.newMessageTip.performClick();
        // The tip's click must bring the last line fully into view and hide the tip again.
        runFrames(screen, () -> atLastLine(chat));
        assertEquals(View.GONE, chat.newMessageTip.getVisibility());
    }
}
