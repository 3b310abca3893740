/*
 * Seeds an event at the front of the backend's "roomActivities" list and opens the details screen
 * with open(). It then waits on the view model's LiveData until the content is visible. The test
 * checks the content text, the header's title and formatted start time, then taps the subscribe
 * row and waits for the count to reach 1 with status 1. A second test opens an id that was never
 * seeded and waits for the screen to finish.
 */
package com.dorranix.live.ui.page.home.find.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.SignedInTest;

/** H11: an event's details open from its id (the "aid" extra that start() passes) and subscribe; a gone event closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsActivityRaspberryTest extends SignedInTest {

    @Test
    public void detailsShowTheReleasedEvent() throws Exception {
        Store.User user = signIn("5563002");
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", 9101L);
        event.put("title", "Karaoke");
        event.put("remark", "Sing along all night");
        // The start is one hour (3,600,000 ms) ahead.
        long start = System.currentTimeMillis() + 3600000L;
        event.put("startTime", start);
        event.put("duration", 3600L);
        event.put("uid", user.uid);
        // Inserting at index 0 puts the event at the head of the list.
        BackendServer.shared().store.list("roomActivities").add(0, event);
        ActivityDetailsActivityRaspberry details = open(9101);
        waitFor(() -> Boolean.TRUE.equals(details.viewModel.contentVisible.getValue()));
        assertEquals("Sing along all night", details.viewModel.activityContent.getValue());
        // The header shows the event's title and start; a tap on the subscribe row subscribes.
        assertEquals("Karaoke", details.binding2.infoText.getText().toString());
        // The expected text uses this pattern in the default locale and time zone, so the screen
        // must format the start time the same way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(start)),
                details.binding2.timeText.getText().toString());
        tap(details.binding2.actionRow);
        // Integer.valueOf(1).equals(...) tolerates a null LiveData value while polling.
        waitFor(() -> Integer.valueOf(1).equals(details.viewModel.count.getValue()));
        assertEquals(1, details.viewModel.subscribeStatus.getValue());
    }

    @Test
    public void goneEventClosesTheScreen() throws Exception {
        signIn("5563003");
        // No event with id 9199 is seeded here, so the screen should close itself.
        ActivityDetailsActivityRaspberry details = open(9199);
        waitFor(details::isFinishing);
    }

    private static ActivityDetailsActivityRaspberry open(int aid) {
        // The id is put as an int extra under "aid".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailsActivityRaspberry.class).putExtra("aid", aid);
        return Robolectric.buildActivity(ActivityDetailsActivityRaspberry.class, intent).setup().get();
    }
}
