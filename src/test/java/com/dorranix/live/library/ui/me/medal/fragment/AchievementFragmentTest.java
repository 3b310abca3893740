package com.dorranix.live.library.ui.me.medal.fragment;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AchievementSeedProvider;
import unnamed.ServiceLocator;
import com.dorranix.live.SignedInScreenTest;

/**
 * E19: a profile shows the achievements its user holds: the launch fetches the achievement catalog
 * (config "achieve_conf"), and the profile's first visit lists the held ones.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementFragmentTest extends SignedInScreenTest<UserInfoActivityApple> {

    @After
    public void dropCatalog() {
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

        // The launch syncs the configs, the catalog among them; the profile's first visit lists the held one.
        open(SplashActivity.class, null);
        AchievementSeedProvider catalog = (AchievementSeedProvider) ServiceLocator.get(AchievementSeedProvider.class);
        waitFor(() -> catalog.findAchievementById(19002) != null);
        UserInfoActivityApple page = open(other.uid);
        waitFor(() -> page.headerBinding != null && page.headerBinding.flowlayoutAchievement.getChildCount() == 1);
    }

    private UserInfoActivityApple open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", uid);
        return open(UserInfoActivityApple.class, intent);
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
