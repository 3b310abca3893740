package com.dorranix.live.library.ui;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    /** S17: back from a hidden page returns to the tab that opened it; back on Home sends the task back instead of closing. */
    @Test
    public void backReturnsHiddenPagesToTheirTab() throws Exception {
        signIn("5561701");
        ActivityController<MainActivityApple> controller = Robolectric.buildActivity(MainActivityApple.class).setup();
        MainActivityApple main = controller.get();
        // The rank page (hidden from the tab bar) returns to Home; another tab returns to Home too.
        for (int page : new int[] {6, 3}) {
            main.switchTab(page);
            main.onBackPressed();
            assertEquals(0, main.mainPosition);
        }
        assertEquals(View.VISIBLE, main.mainTabLayout.getVisibility());
        main.onBackPressed();
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }
}
