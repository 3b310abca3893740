/*
 * Walks a host through the guild search page. First comes a query that matches nothing, then the
 * guild's erbanNo, a tap on the result's join area and the confirm dialog. The search runs only
 * after typing pauses, so each setText is followed by advancing the main looper two seconds.
 * Afterwards the test checks that the guild holds one application from the host and that the apply
 * activity was started. It also checks that the host has no role yet.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** U2: a host searches guilds (no match: the page says so), finds one by its ID and applies to join it. */
@RunWith(RobolectricTestRunner.class)
public class SearchGuildListActivityMangoTest extends BackendTest {

    @Test
    public void searchThenApplyToJoin() throws Exception {
        // The president creates the guild and the host signs in last, so the page searches and
        // applies as the host.
        Store.Union union = backend.store.newUnion(signIn("5562901"), "Star Agency");
        Store.User host = signIn("5562902");
        SearchGuildListActivityMango screen = Robolectric.buildActivity(SearchGuildListActivityMango.class).setup().get();
        // No guild matches: the page says so.
        screen.searchEditText.setText("Zephyr77");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The empty view is absent until the search answers, so findViewById is polled until it is
        // non-null.
        waitFor(() -> screen.findViewById(R.id.tvEmpty) != null);
        assertEquals(screen.getString(R.string.peach_search_no_data),
                ((TextView) screen.findViewById(R.id.status_layout).findViewById(R.id.tvEmpty)).getText().toString());
        // The guild is found by its erbanNo, not by its name.
        screen.searchEditText.setText(String.valueOf(union.erbanNo));
        // The search waits for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> screen.adapter.getData().size() == 1);
        // Lets pending main-thread work run so that the new row has a view holder before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.find_him_layout).performClick();
        ((AlertDialog) screen.getLoadingDialog().dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page finishes once the application is taken, which is when the store can be checked.
        waitFor(screen::isFinishing);
        assertEquals(1, union.applications.size());
        assertEquals(host.uid, union.applications.get(0).get("uid"));
        assertEquals(AnchorApplyActivityFig.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The host is a member only once the guild passes the application.
        assertFalse(union.roles.containsKey(host.uid));
    }
}
