package com.dorranix.live.library.ui.me.medal.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import androidx.fragment.app.Fragment;

import backend.Store;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMedalFragment;
import unnamed.MedalActivityDialog;
import com.dorranix.live.BackendTest;

/** E17: an activity medal whose progress reached its first gear is activated from the medal wall. */
@RunWith(RobolectricTestRunner.class)
public class MedalActivityLimeTest extends BackendTest {

    @Test
    public void activatesReachedGear() throws Exception {
        Store.User me = signIn("5567002");
        medal(backend.store, me, 7, "Night owl", "activity", 50L, "10", "100");

        MedalActivityLime page = Robolectric.buildActivity(MedalActivityLime.class).setup().get();
        waitFor(() -> activityMedals(page) != null && activityMedals(page).adapter.getData().size() == 1);
        activityMedals(page).recyclerView.getChildAt(0).performClick();
        waitFor(() -> dialog(page) != null && dialog(page).activateButton != null);
        dialog(page).activateButton.performClick();
        waitFor(() -> backend.store.medalGears.getOrDefault(me.uid, new HashMap<>()).getOrDefault(7L, 0) == 1);
    }

    /** Puts a medal with a gear for each upgrade condition on the backend, and the user's progress towards it. */
    public static void medal(Store store, Store.User user, int id, String name, String type, long progress, String... conditions) {
        Map<String, Object> medal = new LinkedHashMap<>();
        medal.put("medalId", id);
        medal.put("name", name);
        medal.put("type", type);
        medal.put("imageUrl", "");
        medal.put("skipUrl", "");
        medal.put("activityStatus", 1);
        medal.put("gearsParams", Arrays.stream(conditions).map(MedalActivityLimeTest::gear).toList());
        store.list("medals").add(medal);
        store.medalProgress.computeIfAbsent(user.uid, uid -> new HashMap<>()).put((long) id, progress);
    }

    private static Map<String, Object> gear(String condition) {
        Map<String, Object> gear = new LinkedHashMap<>();
        gear.put("upgradeCondition", condition);
        gear.put("imageUrl", "");
        gear.put("desc", "");
        gear.put("invalidImage", "");
        gear.put("vggUrl", "");
        return gear;
    }

    private static ActivityMedalFragment activityMedals(MedalActivityLime page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActivityMedalFragment) {
                return (ActivityMedalFragment) fragment;
            }
        }
        return null;
    }

    private static MedalActivityDialog dialog(MedalActivityLime page) {
        return (MedalActivityDialog) activityMedals(page).getChildFragmentManager().findFragmentByTag("MedalActivityDialog");
    }
}
