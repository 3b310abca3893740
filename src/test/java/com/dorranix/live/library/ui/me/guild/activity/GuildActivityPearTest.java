/*
 * Checks the host-application rules screen. With the rules box unchecked, submit starts nothing;
 * once checked, submit starts AnchorApplyActivityFig. A second screen is opened for a user whose
 * waiting application is seeded straight into a union. It reports applyStatus 1, starts nothing on
 * submit, and its button reads as under review.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import backend.Store;

import com.dorranix.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/** U1: applying as a host needs the rules accepted, and is refused while an application is under review. */
@RunWith(RobolectricTestRunner.class)
public class GuildActivityPearTest extends BackendTest {

    @Test
    public void rulesGateTheApplicationAndAWaitingOneBlocksIt() throws Exception {
        signIn("5562911");
        GuildActivityPear screen = Robolectric.buildActivity(GuildActivityPear.class).setup().get();
        screen.submitButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.selectAllCheckBox.setChecked(true);
        screen.submitButton.performClick();
        assertEquals(AnchorApplyActivityFig.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A different user is signed in to own the union. The host is signed in last, so the
        // second screen loads the host's application.
        Store.Union union = backend.store.newUnion(signIn("5562912"), "Moon Agency");
        Store.User host = signIn("5562913");
        // status 0 is the waiting state, which the screen shows as applyStatus 1.
        union.applications.add(new java.util.HashMap<String, Object>(java.util.Map.of("id", 1L, "uid", host.uid, "unionId", union.id,
                "type", 1, "status", 0, "createTime", 0L, "remark", "")));
        GuildActivityPear waiting = Robolectric.buildActivity(GuildActivityPear.class).setup().get();
        waitFor(() -> waiting.applyStatus == 1);
        waiting.selectAllCheckBox.setChecked(true);
        waiting.submitButton.performClick();
        assertNull(shadowOf(waiting).getNextStartedActivity());
        assertEquals(waiting.getString(R.string.raspberry_under_review), waiting.submitButton.getText().toString());
    }
}
