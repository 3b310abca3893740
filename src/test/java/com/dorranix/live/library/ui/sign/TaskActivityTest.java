/*
 * Drives the tasks page under Robolectric. A daily mission is added to the store, the page is
 * opened, and the test waits until the adapter holds that mission with its name and status 1. It
 * then waits for the sign-in header to accept clicks, taps it, and waits for the fragment tagged
 * daysign. Finally it lays out the list by hand until a row shows the mission's name, and checks
 * the header's label.
 */
package com.dorranix.live.library.ui.sign;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.MsgBlackberryFragmentTest;
import com.dorranix.live.SignedInTest;

/** H19: the tasks page lists the operator's daily tasks with the user's state of each, under its sign-in label, which opens the sign-in popup (H20). */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest extends SignedInTest {

    private ActivityController<TaskActivity> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void tasksPageListsDailyTasks() throws Exception {
        signIn("5563017");
        Map<String, Object> mission = new ConcurrentHashMap<>();
        mission.put("missionId", 8);
        mission.put("missionName", "Visit three rooms");
        mission.put("mcoinAmount", 5);
        mission.put("type", "daily");
        backend.store.list("mcoinMissions").add(mission);

        screen = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity tasks = screen.get();
        // Id, status and name must all match in one item, so another mission's row or a
        // not-yet-updated state does not end the wait.
        waitFor(() -> {
            for (Object item : tasks.adapter.getData()) {
                MengCoinBeanSeed task = (MengCoinBeanSeed) item;
                if (task.getMissionId() == 8 && task.getMissionStatus() == 1 && "Visit three rooms".equals(task.getMissionName())) {
                    return true;
                }
            }
            return false;
        });

        // Once the sign-in state is in, a tap on the header's sign-in opens the daily sign-in popup.
        waitFor(() -> tasks.findViewById(R.id.ly_sign).hasOnClickListeners());
        tap(tasks.findViewById(R.id.ly_sign));
        // The popup is added as a fragment by tag, which may happen after the tap returns, so it
        // is awaited.
        waitFor(() -> tasks.getSupportFragmentManager().findFragmentByTag("daysign") != null);

        // The page shows the task's row, and the header's sign-in label.
        RecyclerView rows = tasks.getBinding().recyclerView;
        waitFor(() -> {
            // Lays out the list on each poll because rows are only created once the RecyclerView
            // has been measured and laid out.
            MsgBlackberryFragmentTest.layOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.tv_mission_name);
                // The null check skips children without a mission-name view, such as a header row.
                if (name != null && "Visit three rooms".contentEquals(name.getText())) return true;
            }
            return false;
        });
        // Read straight from the header view, with no wait, since the popup check above already
        // needed the header's loaded state.
        assertEquals("Daily sign-in", ((TextView) tasks.findViewById(R.id.tv_sign)).getText().toString());
    }
}
