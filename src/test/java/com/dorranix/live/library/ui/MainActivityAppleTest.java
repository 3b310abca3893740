package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S8: a signed-in user's main screen opens on Home and switches to Explore, Messages and Me. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAppleTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    @After
    public void signOut() {
        com.dorranix.live.TestApp.signOut();
    }

    @Test
    public void tabsOpen() throws Exception {
        signIn("5560003");
        MainActivityApple main = Robolectric.buildActivity(MainActivityApple.class).setup().get();
        waitFor(() -> main.homeFragment != null && main.homeFragment.isVisible());
        String[] tags = {"DiscoverFragment", "RongCloudMsgListFragmentWaxberry", "MeFragmentHami"};
        for (int tab = 1; tab <= 3; tab++) {
            main.switchTab(tab);
            String tag = tags[tab - 1];
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                    && main.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
            assertTrue(!main.homeFragment.isVisible());
        }
    }
}
