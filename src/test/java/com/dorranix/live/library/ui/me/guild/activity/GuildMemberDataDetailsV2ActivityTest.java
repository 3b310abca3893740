/*
 * Opens the member-data detail screen with the extras the member-data search rows send, and checks
 * who may see a member's settled salary. GuildTests.settle seeds a settled week into the shared
 * store before the screen opens. Each test removes that week in a finally block, so later tests
 * start without it. Once loaded, the screen's helper holds the salary views. When the viewer may
 * not see them, helper stays null and a NetworkErrorView fills the content.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U12: the president opens a member's weekly host salary from the member-data search, as its rows do. */
@RunWith(RobolectricTestRunner.class)
public class GuildMemberDataDetailsV2ActivityTest extends SignedInScreenTest<GuildMemberDataDetailsV2Activity> {

    /**
     * isShowSalary asks for the salary section; the member's avatar and nick are passed as extras
     * from the store user.
     */
    private GuildMemberDataDetailsV2Activity open(Store.User member) {
        page = Robolectric.buildActivity(GuildMemberDataDetailsV2Activity.class, new Intent()
                .putExtra("guildBean", GuildTests.guildBean()).putExtra("targetUid", member.uid)
                .putExtra("isShowSalary", true).putExtra("avatar", member.avatar).putExtra("nick", member.nick)).setup();
        return page.get();
    }

    @Test
    public void presidentSeesAMembersSettledWeek() throws Exception {
        Store store = backend.store;
        Store.User host = signIn("5577120001");
        Store.Union union = store.newUnion(signIn("5577120002"), "Pine Agency");
        // Role 2 makes the host a plain member. The president, signed in last through newUnion, is
        // the viewer.
        union.join(host.uid, 2);
        GuildTests.settle(store, host.uid, union.id, 30, 12.5);
        try {
            GuildMemberDataDetailsV2Activity screen = open(host);
            waitFor(() -> screen.helper != null);
            // The total 42.5 is the two settled amounts, 30 plus 12.5; view4 shows the 30 on its
            // own.
            assertEquals("42.5$", ((TextView) screen.helper.label).getText().toString());
            assertEquals("30$", ((TextView) screen.helper.view4).getText().toString());
            assertEquals(GuildTests.LAST_WEEK, ((TextView) screen.helper.view3).getText().toString());
        } finally {
            GuildTests.clearSalaries(store, host.uid);
        }
    }

    /** A plain member may not look at another member's salary: the page shows the network error, no figures. */
    @Test
    public void memberCannotSeeAnotherMembersSalary() throws Exception {
        Store store = backend.store;
        Store.User other = signIn("5577120003");
        Store.Union union = store.newUnion(signIn("5577120004"), "Fir Agency");
        union.join(other.uid, 2);
        GuildTests.settle(store, other.uid, union.id, 30, 0);
        try {
            // A second plain member is signed in last, so the viewer is not the president.
            union.join(signIn("5577120005").uid, 2);
            GuildMemberDataDetailsV2Activity screen = open(other);
            FrameLayout content = (FrameLayout) screen.getBinding().content;
            // The error view becomes the content frame's only child, and no salary helper is
            // built.
            waitFor(() -> content.getChildCount() == 1 && content.getChildAt(0) instanceof NetworkErrorView);
            assertNull(screen.helper);
        } finally {
            GuildTests.clearSalaries(store, other.uid);
        }
    }
}
