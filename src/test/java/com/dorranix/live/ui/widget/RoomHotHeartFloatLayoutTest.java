package com.dorranix.live.ui.widget;

import static com.dorranix.live.TestApp.waitFor;
import static com.dorranix.live.ui.page.room.main.RoomMainActivityAppleTest.runFrames;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.room.main.EnteredRoomTest;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.CountdownGameDialogTest;

/**
 * X8 (the floating hearts): 30 s after a guest entered a room the chat shows the gift guide; as it
 * shows, hearts float up from the send-gift icon, and a tap on it opens the gift panel.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHotHeartFloatLayoutTest extends EnteredRoomTest {

    @Test
    public void theGiftGuideFloatsHeartsAndOpensTheGiftPanel() throws Exception {
        RoomMainActivityApple screen = guestEnters("5611201", "Hearts", "5611202");
        RoomFragmentLemon page = CountdownGameDialogTest.page(screen);
        // The guide comes 30 s after the room page was made (the chat takes its lines in batches on
        // the clock of the machine); each heart it floats lives about 8 s, so frames wait for the
        // clock (else Robolectric moves the clock on with each frame and a heart is gone at once).
        ShadowChoreographer.setPaused(true);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return page.getHotHeartLayoutLazy().isInitialized()
                    && ((RoomHotHeartFloatLayout) page.getHotHeartLayoutLazy().getValue()).getChildCount() > 0;
        });
        MessageViewMango chat = screen.findViewById(R.id.message_view);
        String guide = screen.getString(R.string.support_with_a_gift);
        View text = GiftPanelTest.find(chat.recyclerView, view -> view instanceof TextView && guide.contentEquals(((TextView) view).getText()));
        ((View) text.getParent()).performClick();
        runFrames(screen, () -> page.giftController != null && page.giftController.isShowing());
        page.giftController.dismiss();
    }
}
