/*
 * Tests the medal wall: seeded medals show in their tab, a tapped row opens that medal's gear
 * dialog, and activating a reached gear is stored on the backend. Each test signs in, seeds a
 * medal and the user's progress in the shared backend store through medal(), then builds the
 * activity and polls with waitFor. The UI is asynchronous, so every step first waits until the
 * fragment, row or dialog it needs exists. The helpers find the tab fragments in the activity's
 * fragment manager and the dialogs in each fragment's child fragment manager. The last test only
 * checks the presenter's lifecycle value after a pause and resume.
 */
package com.dorranix.live.library.ui.me.medal.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import backend.Store;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.allevo.libcommon.base.PresenterEvent;

import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import unnamed.AchievementMedalFragment;
import unnamed.ActivityMedalFragment;
import unnamed.MedalAchievementDialog;
import unnamed.MedalActivityDialog;
import com.dorranix.live.BackendTest;

/** E17: an activity medal, and an achievement medal, whose progress reached its first gear is activated from the medal wall. */
@RunWith(RobolectricTestRunner.class)
public class MedalActivityLimeTest extends BackendTest {

    @Test
    public void activatesReachedGear() throws Exception {
        Store.User me = signIn("5567002");
        // Progress 50 against the conditions "10" and "100" passes the first gear's 10 but not the
        // second's 100, so activation should store gear 1 for medal 7.
        medal(backend.store, me, 7, "Night owl", "activity", 50L, "10", "100");

        MedalActivityLime page = Robolectric.buildActivity(MedalActivityLime.class).setup().get();
        // Waiting for exactly one medal in the adapter makes row 0 this medal, and it ensures the
        // fragment exists before the row is clicked.
        waitFor(() -> activityMedals(page) != null && activityMedals(page).adapter.getData().size() == 1);
        // The click should open the MedalActivityDialog in the fragment's child fragment manager,
        // which dialog() then finds by its tag.
        activityMedals(page).recyclerView.getChildAt(0).performClick();
        waitFor(() -> dialog(page) != null && dialog(page).activateButton != null);
        dialog(page).activateButton.performClick();
        // Both getOrDefault calls let this poll run before the store holds any entry for the user
        // or the medal. The key is the Long 7L, because medal() stores progress and gears under a
        // long id.
        waitFor(() -> backend.store.medalGears.getOrDefault(me.uid, new HashMap<>()).getOrDefault(7L, 0) == 1);
    }

    /** E17: an achievement medal's gear dialog opens from its tab and activates the gear reached. */
    @Test
    public void activatesReachedAchievementGear() throws Exception {
        Store.User me = signIn("5567038");
        medal(backend.store, me, 38, "Gift giver", "achievement", 50L, "10", "100");

        MedalActivityLime page = Robolectric.buildActivity(MedalActivityLime.class).setup().get();
        // This waits for laid-out child views, not only adapter data, because a row view is
        // clicked next.
        waitFor(() -> medals(page, AchievementMedalFragment.class) != null && medals(page, AchievementMedalFragment.class).recyclerView.getChildCount() > 0);
        AchievementMedalFragment medals = medals(page, AchievementMedalFragment.class);
        List<?> shown = medals.adapter.getData();
        // The tab can list other medals, so the test looks up medal 38's position in the adapter
        // and uses it as the child index. getAsInt throws if the medal is missing, and the medal
        // must be among the laid-out rows.
        medals.recyclerView.getChildAt(IntStream.range(0, shown.size())
                .filter(i -> ((MedalBeanSeed.AchievementMedalBean) shown.get(i)).getMedalId() == 38).findFirst().getAsInt()).performClick();
        // The achievement dialog is tagged "medal_gears" in the tab fragment's child manager.
        // Polling until its button is enabled makes sure the click below lands on an active
        // button.
        waitFor(() -> medals.getChildFragmentManager().findFragmentByTag("medal_gears") instanceof MedalAchievementDialog
                && ((MedalAchievementDialog) medals.getChildFragmentManager().findFragmentByTag("medal_gears")).activateButton.isEnabled());
        ((MedalAchievementDialog) medals.getChildFragmentManager().findFragmentByTag("medal_gears")).activateButton.performClick();
        // Both the backend record and the fragment's own gearsMedal must show gear 1, so the
        // screen updated after the save.
        waitFor(() -> backend.store.medalGears.getOrDefault(me.uid, new HashMap<>()).getOrDefault(38L, 0) == 1 && medals.gearsMedal.getGears() == 1);
    }

    /** E17: an activity medal that has no gears yet opens its dialog from the medal wall. */
    @Test
    public void opensMedalWithoutGears() throws Exception {
        Store.User me = signIn("5567004");
        // No conditions are passed, so the medal's gearsParams is an empty list and the dialog
        // must open with no gears.
        medal(backend.store, me, 4, "Coming soon", "activity", 0L);
        // The finally block removes medal 4 from the store's medal list whether or not the waits
        // succeed.
        try {
            MedalActivityLime page = Robolectric.buildActivity(MedalActivityLime.class).setup().get();
            waitFor(() -> activityMedals(page) != null && activityMedals(page).recyclerView.getChildCount() > 0);
            List<?> shown = activityMedals(page).adapter.getData();
            activityMedals(page).recyclerView.getChildAt(IntStream.range(0, shown.size())
                    .filter(i -> ((MedalBeanSeed.ActivityMedalBean) shown.get(i)).getMedalId() == 4).findFirst().getAsInt()).performClick();
            // isResumed shows the dialog is actually on screen, not only added to the fragment
            // manager.
            waitFor(() -> dialog(page) != null && dialog(page).isResumed());
        } finally {
            // medal() stores the id as an Integer, so equals(4) matches only this test's medal.
            backend.store.list("medals").removeIf(medal -> ((Map<?, ?>) medal).get("medalId").equals(4));
        }
    }

    /** Leaving the medal wall and coming back resumes its presenter again. */
    @Test
    public void presenterResumesAfterThePageComesBack() throws Exception {
        signIn("5567005");
        ActivityController<MedalActivityLime> screen = Robolectric.buildActivity(MedalActivityLime.class).setup();
        // Pausing and then resuming the controller drives the activity's onPause and onResume in
        // order.
        screen.pause().resume();
        // The presenter's lifecycle must hold RESUME_Apple as its latest value after the page
        // comes back.
        assertEquals(PresenterEvent.RESUME_Apple, screen.get().getPresenter().lifecycle.getValue());
    }

    /** Puts a medal with a gear for each upgrade condition on the backend, and the user's progress towards it. */
    public static void medal(Store store, Store.User user, int id, String name, String type, long progress, String... conditions) {
        // A LinkedHashMap keeps the keys in insertion order. Every field except id, name, type and
        // gears is fixed.
        Map<String, Object> medal = new LinkedHashMap<>();
        medal.put("medalId", id);
        medal.put("name", name);
        medal.put("type", type);
        medal.put("imageUrl", "");
        medal.put("skipUrl", "");
        medal.put("activityStatus", 1);
        // One gear map is built per condition, in the order given. Gear n is reached once progress
        // meets the n-th condition.
        medal.put("gearsParams", Arrays.stream(conditions).map(MedalActivityLimeTest::gear).toList());
        store.list("medals").add(medal);
        // Progress is kept per user and keyed by the medal id widened to long. computeIfAbsent
        // creates the user's map when their first medal is seeded.
        store.medalProgress.computeIfAbsent(user.uid, uid -> new HashMap<>()).put((long) id, progress);
    }

    /**
     * Only upgradeCondition varies between gears. The other fields are left empty.
     */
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
        return medals(page, ActivityMedalFragment.class);
    }

    /**
     * Returns the first attached fragment of the given type, or null while the tab is not yet
     * attached. Callers poll this until it returns a fragment.
     */
    private static <T extends Fragment> T medals(MedalActivityLime page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Returns null until the dialog is shown. It dereferences the activity tab fragment, so
     * callers must check that the fragment exists first.
     */
    private static MedalActivityDialog dialog(MedalActivityLime page) {
        return (MedalActivityDialog) activityMedals(page).getChildFragmentManager().findFragmentByTag("MedalActivityDialog");
    }
}
