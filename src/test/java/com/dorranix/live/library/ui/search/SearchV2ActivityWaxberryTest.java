/*
 * Drives the search screen under Robolectric, whose two pages list users and rooms for the keyword
 * typed into et_search. The test adds one user with a matching nick and one room with a matching
 * title to the store, types the keyword in lower case, and runs the main looper for 600 ms. The
 * user page must then show exactly that nick, and after a tap on the room tab the room page must
 * show exactly that room.
 */
package com.dorranix.live.library.ui.search;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import backend.Store;

import com.dorranix.live.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.SearchFragment;
import unnamed.SearchHistoryFragment;
import com.dorranix.live.SignedInTest;

/** H6: a typed keyword finds the users whose nick holds it and the rooms whose title holds it. */
@RunWith(RobolectricTestRunner.class)
public class SearchV2ActivityWaxberryTest extends SignedInTest {

    private ActivityController<SearchV2ActivityWaxberry> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void keywordFindsUsersAndRooms() throws Exception {
        signIn("5563008");
        Store.User owner = backend.store.newUser();
        owner.nick = "Quokkakeeper";
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", 3900021L);
        room.put("uid", owner.uid);
        room.put("title", "Quokka corner");
        room.put("valid", true);
        backend.store.list("rooms").add(room);

        screen = Robolectric.buildActivity(SearchV2ActivityWaxberry.class).setup();
        SearchV2ActivityWaxberry search = screen.get();
        ((EditText) search.findViewById(R.id.et_search)).setText("quokka");
        // Advances the main looper clock by 600 ms so that posted and delayed work started by the
        // typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SearchFragment users = (SearchFragment) search.fragments.get(0);
        // The lower-case keyword must find the capitalised nick, so matching ignores case.
        waitFor(() -> nicks(users).contains("Quokkakeeper"));
        // Exactly one user: the signed-in user and any other store users must not match the
        // keyword.
        assertEquals(1, nicks(users).size());

        search.findViewById(R.id.tv_tab_room).performClick();
        SearchHistoryFragment rooms = (SearchHistoryFragment) search.fragments.get(1);
        // getView is checked first because the room page may have no view until its tab is shown.
        waitFor(() -> rooms.getView() != null && rooms.mAdapter.getData().size() == 1
                && "Quokka corner".equals(((SearchRoomBeanSeed) rooms.mAdapter.getData().get(0)).getTitle()));
    }

    private static List<String> nicks(SearchFragment users) {
        List<String> nicks = new ArrayList<>();
        // Returns an empty list until the page has a view, so the wait keeps polling instead of
        // reaching the adapter too early.
        if (users.getView() != null) {
            for (Object user : users.mAdapter.getData()) {
                nicks.add(((SearchUserBeanSeed) user).getNick());
            }
        }
        return nicks;
    }
}
