/*
 * Checks that a country's room page fills its header from that country's rooms only and puts the
 * top gift giver's avatar first. A TZ room and a UY room are stored, plus a 700-gold gift from a
 * TZ user to the TZ host. The page opens for TZ, and the test waits for the header to name the TZ
 * room before checking what else is shown.
 */
package com.dorranix.live.ui.page.home.find.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AvatarGroupInfo;
import com.dorranix.live.SignedInTest;

/** H14: a country's room page lists that country's open rooms, with its top giver at the head of the top three. */
@RunWith(RobolectricTestRunner.class)
public class FirstCountryRoomActivityPearTest extends SignedInTest {

    private ActivityController<FirstCountryRoomActivityPear> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void countryPageListsItsRoomsAndTopThree() throws Exception {
        Store.User me = signIn("5563013");
        Store.User host = user("TZ", "host.png");
        Store.User giver = user("TZ", "giver.png");
        room(3900031L, host, "Dar es Salaam beats");
        room(3900032L, user("UY", ""), "Montevideo mornings");
        // A ConcurrentHashMap like the helpers' maps, so none of its values may be null.
        Map<String, Object> sent = new ConcurrentHashMap<>();
        sent.put("uid", giver.uid);
        sent.put("targetUid", host.uid);
        sent.put("gold", 700L);
        sent.put("createTime", System.currentTimeMillis());
        // The gift targets the host, which should make its sender the first avatar of the header's
        // first room item.
        backend.store.list("giftsSent").add(sent);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), FirstCountryRoomActivityPear.class).putExtra("countryCode", "TZ");
        screen = Robolectric.buildActivity(FirstCountryRoomActivityPear.class, open).setup();
        FirstCountryRoomActivityPear page = screen.get();
        // The first three rooms head the page; only the country's one room is there.
        waitFor(() -> !page.headerView.items.isEmpty() && "Dar es Salaam beats".equals(
                ((TextView) page.headerView.findViewById(R.id.room_name_first)).getText().toString()));
        // With one room in the country, the header's second slot stays hidden.
        assertEquals(View.GONE, page.headerView.secondContainer.getVisibility());
        // The one room sits in the header, so the list below it is empty.
        assertEquals(0, page.rooms.size());
        assertEquals("giver.png", ((AvatarGroupInfo) page.headerView.items.get(0)).getFirstAvatar());
    }

    /**
     * Creates a backend user with just a country and an avatar set; an empty avatar is allowed.
     */
    private static Store.User user(String country, String avatar) throws Exception {
        Store.User user = backend.store.newUser();
        user.countryCode = country;
        user.avatar = avatar;
        return user;
    }

    /**
     * Stores an open room as the backend keeps it; valid is set true so the room counts as open.
     */
    private static void room(long roomId, Store.User owner, String title) throws Exception {
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", roomId);
        room.put("uid", owner.uid);
        room.put("title", title);
        room.put("valid", true);
        backend.store.list("rooms").add(room);
    }
}
