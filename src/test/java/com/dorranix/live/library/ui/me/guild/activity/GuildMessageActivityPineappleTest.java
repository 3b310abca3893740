/*
 * Follows the president from the guild home page to the applications screen. The home page's
 * message icon starts that screen, and the test reuses the started intent to build it. The
 * screen's first fragment lists waiting applications, and its tab title counts them. The row's
 * pass button agrees to one application; the test then checks that the list and the count update
 * and that the union records the applicant's role.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuildMessageFragment;
import unnamed.PagerNavigator;
import com.dorranix.live.SignedInScreenTest;

/** U14: the president opens the guild's applications from its home page, sees the waiting count on its tab and agrees to a join application. */
@RunWith(RobolectricTestRunner.class)
public class GuildMessageActivityPineappleTest extends SignedInScreenTest<GuildMessageActivityPineapple> {

    @Test
    public void presidentPassesAJoinApplication() throws Exception {
                // The applicant signs in first, so the president, signed in through newUnion,
                // views the home and applications screens.
                Store.User host = signIn("5562942");
        Store.Union union = backend.store.newUnion(signIn("5562941"), "Hill Agency");
        // A type 1, status 0 application seeded straight into the union, which the waiting tab
        // lists.
        union.applications.add(new HashMap<>(Map.of("id", union.id * 100000L + 1L, "uid", host.uid, "unionId", union.id,
                "type", 1, "status", 0, "createTime", 0L, "remark", "")));
        MyGuildHomeV2Activity home = open(MyGuildHomeV2Activity.class, new Intent().putExtra("guildBean", GuildTests.guildBean()));
        home.findViewById(R.id.iv_guild_message).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        page = Robolectric.buildActivity(GuildMessageActivityPineapple.class, opened).setup();
        // The first fragment is the pending list that the tab at index 0 titles.
        GuildMessageFragment pending = (GuildMessageFragment) page.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> pending.messageAdapter.getData().size() == 1);
        PagerNavigator tabs = (PagerNavigator) ((MagicIndicatorApple) page.get().findViewById(R.id.mi_guild_message_indicator)).getNavigator();
        String waiting = page.get().getString(R.string.guild_message_tab_pending);
        // The tab title appends the waiting count in parentheses once the data has loaded.
        waitFor(() -> (waiting + "(1)").contentEquals(((TextView) tabs.titleContainer.getChildAt(0)).getText()));
        // Laying out the RecyclerView binds the row, so its pass button can be found.
        pending.binding.recyclerView.measure(0, 0);
        pending.binding.recyclerView.layout(0, 0, 1000, 2000);
        ViewGroup pass = pending.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sl_pass);
        assertEquals("Agree", ((TextView) pass.getChildAt(0)).getText().toString());
        pass.performClick();
        // Passed, the application leaves the waiting list, and the host is a member.
        waitFor(() -> pending.messageAdapter.getData().isEmpty() && (waiting + "(0)").contentEquals(((TextView) tabs.titleContainer.getChildAt(0)).getText()));
        assertTrue(union.roles.containsKey(host.uid));
        // Agreeing gives the applicant role 2, the role the other guild tests use for plain
        // members.
        assertEquals(2, (int) union.roles.get(host.uid));
    }
}
