/*
 * Checks that the friend list opened for an event shows a friend and that tapping that friend
 * records a share of the event to them. Following each other both ways is what makes the two users
 * friends here. The test then waits for the list data and for the row's view holder, clicks the
 * row, and waits for the screen to finish.
 */
package com.dorranix.live.ui.page.home.find.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H12: the friend list an event's details open lists the user's friends; tapping one sends them the event and closes. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityPearTest extends SignedInTest {

    private ActivityController<FriendListActivityPear> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void tappedFriendIsSentTheEvent() throws Exception {
        Store.User me = signIn("5563015");
        Store store = backend.store;
        Store.User friend = store.newUser();
        friend.nick = "Amani";
        // Both follow directions are added, so the other user counts as a mutual friend.
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", 9101L);
        event.put("title", "Poetry hour");
        event.put("uid", me.uid);
        store.list("roomActivities").add(event);

        // As the event details screen opens it (FriendListActivityPear.launch).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FriendListActivityPear.class)
                .putExtra("aid", 9101).putExtra("title", "Poetry hour");
        screen = Robolectric.buildActivity(FriendListActivityPear.class, open).setup();
        FriendListActivityPear friends = screen.get();
        // The list arrives asynchronously, so the test polls until it holds exactly the one
        // friend.
        waitFor(() -> friends.userList != null && friends.userList.size() == 1);
        RecyclerView list = friends.recyclerView;
        // Adapter positions count header views, so the first friend's row sits at the header
        // count; with no header that is 0.
        int row = friends.adapter.getHeaderLayoutCount();
        // The holder only exists once the RecyclerView has laid out that row.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor(friends::isFinishing);
        List<Object> shares = store.list("activityShares");
        // The newest share is the last one in the list, so earlier entries in the shared store do
        // not affect the check.
        Map<?, ?> share = (Map<?, ?>) shares.get(shares.size() - 1);
        assertEquals(friend.uid, ((Number) share.get("targetUid")).longValue());
    }
}
