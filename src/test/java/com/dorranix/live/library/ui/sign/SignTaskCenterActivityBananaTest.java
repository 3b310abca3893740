/*
 * Drives the task centre under Robolectric. A daily mission is added to the store and reported
 * through the presenter's requestSignStatus with its id before the screen opens. The test waits
 * for that mission's row to show status 2, taps the row's button, and waits for the coin value to
 * read the mission's 20 coins. row finds the mission by id, so other missions in the shared list
 * do not change which row is used.
 */
package com.dorranix.live.library.ui.sign;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.library.presenter.sign.TaskCenterPresenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInTest;

/** H18: a shared page makes its daily task claimable in the task centre; claiming it adds its coins. */
@RunWith(RobolectricTestRunner.class)
public class SignTaskCenterActivityBananaTest extends SignedInTest {

    private ActivityController<SignTaskCenterActivityBanana> screen;

    @After
    public void close() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void doneTaskIsClaimedForItsCoins() throws Exception {
        signIn("5563014");
        Map<String, Object> mission = new ConcurrentHashMap<>();
        mission.put("missionId", 7);
        mission.put("missionName", "Share the app");
        mission.put("mcoinAmount", 20);
        mission.put("type", "daily");
        backend.store.list("mcoinMissions").add(mission);
        new TaskCenterPresenter().requestSignStatus(7);

        screen = Robolectric.buildActivity(SignTaskCenterActivityBanana.class).setup();
        SignTaskCenterActivityBanana tasks = screen.get();
        // row is re-evaluated on each poll because the adapter may still be unset or loading.
        waitFor(() -> row(tasks) >= 0 && ((MengCoinBeanSeed) tasks.adapter.getData().get(row(tasks))).getMissionStatus() == 2);
        RecyclerView list = tasks.taskList;
        // Adapter data positions leave out header rows, so the header count is added to get the
        // RecyclerView position; one header and data index 0 give position 1.
        int position = row(tasks) + tasks.adapter.getHeaderLayoutCount();
        // A view holder exists only once that position has been laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_task_list_btn).performClick();
        // The shown value must equal the mission's 20 coins exactly, so the user is expected to
        // start the test with none.
        waitFor(() -> "20".equals(tasks.coinValueView.getText().toString()));
    }

    /** The position of the share task in the list, or -1. */
    private static int row(SignTaskCenterActivityBanana tasks) {
        // The null check in the loop condition makes the method return -1 while the adapter is
        // unset.
        for (int i = 0; tasks.adapter != null && i < tasks.adapter.getData().size(); i++) {
            if (((MengCoinBeanSeed) tasks.adapter.getData().get(i)).getMissionId() == 7) {
                return i;
            }
        }
        return -1;
    }
}
