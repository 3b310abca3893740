/*
 * Drives the invite screen under Robolectric, opened with a RoomInfo whose uid is the signed-in
 * user. The store holds one fan who follows that user and one room the user owns. The test waits
 * for the fan to be listed, switches to select mode, ticks the fan's checkbox, presses share,
 * confirms the tip dialog and waits for the success dialog. It then expects exactly one fan invite
 * in the store, aimed at that fan.
 */
package com.dorranix.live.library.ui.message.activity;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.InviteMultipleChoiceTipDialog;
import unnamed.InviteSuccessDialog;
import unnamed.RoomInfo;
import com.dorranix.live.SignedInScreenTest;

/** M17: the room owner picks fans from the invite screen and shares the room with them. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityCherryTest extends SignedInScreenTest<InviteActivityCherry> {

    @Test
    public void chosenFanIsInvitedIntoMyRoom() throws Exception {
        Store store = backend.store;
        Store.User me = TestApp.signIn("5566501");
        Store.User fan = store.newUser();
        fan.nick = "Fan";
        store.following(fan.uid).add(me.uid);
        // A room in the store's rooms list owned by the signed-in user; the screen only gets the
        // owner uid through RoomInfo, not this room id.
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("roomId", 3966501);
        room.put("uid", me.uid);
        room.put("title", "My room");
        store.list("rooms").add(room);

        // As the room's share panel opens it.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setUid(me.uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivityCherry.class).putExtra("roomInfo", roomInfo);
        InviteActivityCherry invite = open(InviteActivityCherry.class, intent);
        // Exactly one row is awaited, so the signed-in user, who does not follow themself, must
        // not be listed.
        waitFor(() -> invite.inviteListAdapterCherry.getData().size() == 1);

        invite.findViewById(R.id.iv_select_mode).performClick();
        // Advances the main looper clock by a second so the mode switch, including delayed work,
        // finishes before the row's checkbox is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = invite.findViewById(R.id.recycler_view);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        invite.findViewById(R.id.tv_share).performClick();
        // Runs pending main-thread work so the tip dialog fragment is added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        InviteMultipleChoiceTipDialog tip = (InviteMultipleChoiceTipDialog) invite.getSupportFragmentManager()
                .findFragmentByTag(InviteMultipleChoiceTipDialog.class.getSimpleName());
        // requireView throws if the dialog has no view yet, which is why the idle above comes
        // first.
        tip.requireView().findViewById(R.id.tv_confirm).performClick();

        // The invite goes through the backend, so the success dialog is awaited rather than
        // asserted straight away.
        waitFor(() -> invite.getSupportFragmentManager().findFragmentByTag(InviteSuccessDialog.class.getSimpleName()) != null);
        List<Object> invites = store.listOrEmpty("roomFanInvites");
        assertEquals(1, invites.size());
        assertEquals(fan.uid, ((Map<?, ?>) invites.get(0)).get("targetUid"));
    }
}
