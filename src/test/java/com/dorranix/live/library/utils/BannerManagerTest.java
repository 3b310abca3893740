/*
 * Signs in test accounts, opens the main screen, and injects chat-room messages on the
 * "rc_global_room" channel into the IM client as if the server had sent them. The test then
 * inspects the banner popups kept on the shared AppUtils.utils object. Each payload is JSON with a
 * "first"/"second" number pair and a "data" object: the gift test sends 14/141 and the box test
 * sends 62/621, and each pair raises a different popup field. Each test taps the popup's container
 * and checks that the room screen starts with the expected "uid" extra. Because the popups and the
 * busy flag live on that shared object, the @After hook resets them so one test's banner cannot
 * show up in the next.
 */
package com.dorranix.live.library.utils;

import static com.dorranix.live.TestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import backend.Store;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.PromptDialog;
import com.dorranix.live.SignedInScreenTest;

/** S16: a big gift announced on the global channel floats over the main screen as a banner; tapping it offers to go to the room. */
@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest extends SignedInScreenTest<MainActivityApple> {

    @After
    public void clearBanners() {
        AppUtils.utils.clearBanners();
        // The flag is reset together with the banners so every test starts with the shared object
        // idle.
        AppUtils.utils.notificationBusy = false;
    }

    @Test
    public void globalGiftBannerLeadsToTheRoom() throws Exception {
        // One account sends the gift and the other is named as its target, and the target fields
        // in the payload are filled from the second account.
        Store.User sender = signIn("5561161");
        sender.nick = "Karim";
        Store.User me = signIn("5561162");
        me.nick = "Lina";
        me.avatar = backend.baseUrl() + "/files/lina.png";
        page = Robolectric.buildActivity(MainActivityApple.class).setup();
        // "roomId" carries the sender's uid as a string, and the final assertion expects that same
        // uid as a long extra, so the banner is expected to parse it on the way to the room.
        JSONObject gift = new JSONObject()
                .put("uid", sender.uid).put("nick", sender.nick)
                .put("targetUid", me.uid).put("targetNick", me.nick)
                .put("giftId", 1).put("giftNum", 3).put("gifttype", 1)
                .put("giftPic", backend.baseUrl() + "/files/rose.png")
                .put("roomId", String.valueOf(sender.uid));
        // The gift object is nested under "data" inside the outer message, which is serialised to
        // a string before it is wrapped in the chat message.
        String data = new JSONObject().put("first", 14).put("second", 141).put("data", gift).toString();
        // The server's announcement on the global channel.
        RongIMClient.getInstance().receiveMessage(Message.obtain("rc_global_room", Conversation.ConversationType.CHATROOM,
                RCSCKTMessage.obtain(data, System.currentTimeMillis(), "global", "")));
        // Delivered on the main thread: the banner is up at once (it slides out again after 3.5 s).
        assertTrue(AppUtils.utils.notificationPopup != null && AppUtils.utils.notificationPopup.isShowing());
        PopupWindow banner = AppUtils.utils.notificationPopup;
        TextView content = banner.getContentView().findViewById(R.id.tv_content);
        TextView number = banner.getContentView().findViewById(R.id.tv_gif_number);
        assertTrue(content.getText().toString().contains("Karim"));
        // "Karim Send Lina" and "x3" stand apart in the banner as laid out, not one drawn over the other.
        shadowOf(Looper.getMainLooper()).idle();
        // A giftNum of 3 is expected to render as "x3".
        assertEquals("x3", number.getText().toString());
        // A zero width would make any rectangle trivially non-overlapping, so the width is checked
        // first.
        assertTrue(number.getWidth() > 0 && !Rect.intersects(inBanner(banner, content), inBanner(banner, number)));
        // Tapping the banner only raises a confirmation dialog, and the room opens only after its
        // positive button is pressed.
        banner.getContentView().findViewById(R.id.container).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent room = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), room.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the comparison rather than pass by accident.
        assertEquals(sender.uid, room.getLongExtra("uid", 0L));
    }

    @Test
    public void jewelBoxBannerLeadsToItsRoom() throws Exception {
        Store.User me = signIn("5561163");
        me.nick = "Nadia";
        me.avatar = backend.baseUrl() + "/files/nadia.png";
        page = Robolectric.buildActivity(MainActivityApple.class).setup();
        // A room uid above the int range.
        long roomUid = 3000000001L;
        JSONObject box = new JSONObject().put("avatar", "").put("roomId", roomUid).put("uid", me.uid)
                .put("boxLevel", 1).put("roomUid", roomUid).put("topAvatar", "");
        String data = new JSONObject().put("first", 62).put("second", 621).put("data", box).toString();
        RongIMClient.getInstance().receiveMessage(Message.obtain("rc_global_room", Conversation.ConversationType.CHATROOM,
                RCSCKTMessage.obtain(data, System.currentTimeMillis(), "global", "")));
        assertTrue(AppUtils.utils.slot1Popup != null && AppUtils.utils.slot1Popup.isShowing());
        // The new account's own profile prompt is not the banner's doing.
        shadowOf(page.get()).clearNextStartedActivities();
        AppUtils.utils.slot1Popup.getContentView().findViewById(R.id.container).performClick();
        Intent room = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RoomMainActivityApple.class.getName(), room.getComponent().getClassName());
        assertEquals(roomUid, room.getLongExtra("uid", 0L));
    }

    /**
     * Starts from a rectangle at the view's own origin with its size, then shifts it by the
     * offsets of every parent up to the banner's content view. For example, a view at (10,5)
     * inside a child placed at (20,0) yields a rectangle whose left edge is 30 and top is 5. Views
     * in different nested parents can then be compared in one coordinate space.
     */
    private static Rect inBanner(PopupWindow banner, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) banner.getContentView()).offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }
}
