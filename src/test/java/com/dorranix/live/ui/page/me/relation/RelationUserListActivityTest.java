/*
 * Checks that the relation list screen opened in like mode for the current user shows the users
 * who follow me. A second user follows me, and the test finds the fans fragment among the screen's
 * fragments. It then waits for that fragment's adapter to hold that one fan.
 */
package com.dorranix.live.ui.page.me.relation;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.core.user.bean.FansInfoSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RelationUserListFragment;
import com.dorranix.live.BackendTest;

/** E21: the fans tab (opened as the Me tab's fans count opens it) lists the users following me. */
@RunWith(RobolectricTestRunner.class)
public class RelationUserListActivityTest extends BackendTest {

    @Test
    public void fansTabListsMyFans() throws Exception {
        Store.User me = signIn("5560016");
        Store.User fan = backend.store.newUser();
        fan.nick = "A Fan";
        // Following is stored on the fan's side, so it is my fan count that this changes.
        backend.store.following(fan.uid).add(me.uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationUserListActivity.class)
                .putExtra("relation_mode", "like").putExtra("relation_is_me", true);
        RelationUserListActivity page = Robolectric.buildActivity(RelationUserListActivity.class, intent).setup().get();
        // fansPage is null until the fragment is attached, so it is checked before its adapter is
        // read.
        waitFor(() -> fansPage(page) != null && fansPage(page).adapter.getData().size() == 1);
        assertEquals("A Fan", ((FansInfoSeed) fansPage(page).adapter.getData().get(0)).getNick());
    }

    /**
     * Returns the first attached list fragment in mode 1, the fans mode this test relies on, or
     * null when none is attached yet.
     */
    private static RelationUserListFragment fansPage(RelationUserListActivity page) {
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RelationUserListFragment && ((RelationUserListFragment) fragment).mode == 1) {
                return (RelationUserListFragment) fragment;
            }
        }
        return null;
    }
}
