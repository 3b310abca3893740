/*
 * Tests the event square on the Explore tab and the two list tabs of its room events page. The
 * first test stores one upcoming event and one that has ended, then polls the square's adapter
 * titles until the upcoming one appears. The second test taps the my-posts tab and then the square
 * tab, waiting each time for the bold style. It then checks that the first tab has lost it. Both
 * tests reach the fragments through the DiscoverFragment tag and its child fragment manager.
 */
package com.dorranix.live.ui.page.home.find.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertFalse;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.TestApp;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.home.find.ExploreFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityInfo;
import unnamed.RoomActivityFragment;
import com.dorranix.live.SignedInTest;

/** H9: the Explore tab's event square lists the released events that have not ended. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySquareItemFragmentTest extends SignedInTest {

    @Test
    public void squareListsOpenEvents() throws Exception {
        Store.User user = signIn("5563001");
        long now = System.currentTimeMillis();
        // Starts one hour from now, so it has not ended.
        release(user, 9001L, "Quiz night", now + 3600000L);
        // Started two hours ago and runs one hour, so it ended an hour ago and must be left off
        // the square.
        release(user, 9002L, "Old party", now - 7200000L);
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        main.switchTab(1);
        waitFor(() -> titles(main).contains("Quiz night"));
        assertFalse(titles(main).contains("Old party"));
    }

    /** On the room events page, a tapped list tab is the only bold one: the tab left is no longer bold. */
    @Test
    public void onlyTheTappedTabIsBold() throws Exception {
        signIn("5563002");
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        main.switchTab(1);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment") != null);
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        waitFor(() -> explore.binding != null);
        TestApp.tap(explore.binding.eventTabRoomActivity);
        // The events page is added as a child fragment, so the test waits until one exists and has
        // a view.
        waitFor(() -> explore.getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof RoomActivityFragment && page.getView() != null));
        View events = explore.getChildFragmentManager().getFragments().stream().filter(page -> page instanceof RoomActivityFragment).findFirst().get().requireView();
        TextView myPosts = events.findViewById(R.id.tvTabMyPost);
        TextView square = events.findViewById(R.id.tvTabSquare);
        TestApp.tap(myPosts);
        // Each wait confirms that the tap took effect before the next tap is made.
        waitFor(() -> myPosts.getTypeface().getStyle() == Typeface.BOLD);
        TestApp.tap(square);
        waitFor(() -> square.getTypeface().getStyle() == Typeface.BOLD);
        assertFalse(myPosts.getTypeface().getStyle() == Typeface.BOLD);
    }

    /** An event as the release endpoint keeps it: an hour long, starting at the given time. */
    private static void release(Store.User user, long id, String title, long startTime) throws Exception {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", id);
        event.put("title", title);
        event.put("startTime", startTime);
        event.put("duration", 3600L);
        event.put("uid", user.uid);
        // Inserted at index 0 rather than appended, so the newest release comes first in the
        // stored list.
        BackendServer.shared().store.list("roomActivities").add(0, event);
    }

    /** The titles the square page of the Explore tab shows. */
    private static List<String> titles(MainActivityApple main) {
        List<String> titles = new ArrayList<>();
        // Returns an empty list while the Explore fragment does not yet exist, so waitFor can call
        // this before the tab has loaded.
        Fragment explore = main.getSupportFragmentManager().findFragmentByTag("DiscoverFragment");
        for (Fragment page : explore == null ? new ArrayList<Fragment>() : explore.getChildFragmentManager().getFragments()) {
            if (page instanceof RoomActivityFragment) {
                for (Fragment list : page.getChildFragmentManager().getFragments()) {
                    // Every child of the events page is cast to the square item fragment, so any
                    // other child type would throw here.
                    ActivitySquareItemFragment square = (ActivitySquareItemFragment) list;
                    // Only the list whose type is 1 is read, and only once its adapter exists;
                    // other lists are skipped.
                    if (square.activityListType == 1 && square.adapter != null) {
                        for (Object item : square.adapter.getData()) {
                            titles.add(((ActivityInfo) item).getTitle());
                        }
                    }
                }
            }
        }
        return titles;
    }
}
