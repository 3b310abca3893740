package com.dorranix.live.library.ui.me.medal.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AchievementSeedProvider;
import unnamed.ServiceLocator;

/**
 * E19: a profile shows the achievements its user holds: the first visit fetches the achievement
 * catalog (config "achieve_conf"), and the profile then lists the held ones.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementFragmentTest {

    private static BackendServer backend;

    private final List<ActivityController<UserInfoActivityApple>> screens = new ArrayList<>();

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    /** The screens take session events through ServiceLocator's static clients: let them go, the account and the catalog. */
    @After
    public void closeScreens() {
        for (ActivityController<UserInfoActivityApple> screen : screens) {
            screen.pause().stop().destroy();
        }
        signOut();
        backend.store.configData.remove("achieve_conf");
    }

    @Test
    public void profileListsHeldAchievements() throws Exception {
        backend.store.configData.put("achieve_conf", Arrays.asList(achievement(19001), achievement(19002)));
        signIn("5567019");
        Store.User other = backend.store.newUser();
        Map<String, Object> held = new LinkedHashMap<>();
        held.put("uid", other.uid);
        held.put("achieveId", 19002);
        backend.store.list("userAchieves").add(held);

        open(other.uid);
        AchievementSeedProvider catalog = (AchievementSeedProvider) ServiceLocator.get(AchievementSeedProvider.class);
        waitFor(() -> catalog.findAchievementById(19002) != null);
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.headerBinding != null && page.headerBinding.flowlayoutAchievement.getChildCount() == 1);
    }

    private UserInfoActivityApple open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", uid);
        ActivityController<UserInfoActivityApple> screen = Robolectric.buildActivity(UserInfoActivityApple.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** An achievement of the catalog, as the config gives it (type 2: shown on profiles). */
    private static Map<String, Object> achievement(int id) {
        Map<String, Object> achievement = new LinkedHashMap<>();
        achievement.put("id", id);
        achievement.put("achieveName", "Achievement " + id);
        achievement.put("achieveType", 2);
        achievement.put("achieveStatus", 1);
        achievement.put("achieveGifUrl", "");
        achievement.put("vggWidth", 300);
        achievement.put("vggHeight", 100);
        achievement.put("seq", id);
        return achievement;
    }
}
