/*
 * Checks the member detail-data screen, which lists days with the gold a member received. Each
 * test creates a union, signs in, optionally records a gift and opens the screen through an
 * explicit intent. Without a `uid` extra the screen shows the signed-in member; with one it shows
 * that member. The last test calls the refresh listener directly on a member with no gifts, to
 * check that an empty reload still clears the spinner.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.SignedInScreenTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NumberFormatter;

/** U11: a member's detail data: the days with the gifts received of the member whose uid the screen is opened with (no uid: the signed-in member's own). */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailDataActivityPearTest extends SignedInScreenTest<MemberDetailDataActivityPear> {

    @Test
    public void memberSeesItsOwnDays() throws Exception {
        BackendServer backend = BackendServer.shared();
        Store.Union union = backend.store.newUnion(signIn("5609000001"), "Pine Agency");
        // The host is signed in last, so the screen opens as this host.
        Store.User host = signIn("5609000002");
        union.join(host.uid, 2);
        backend.store.list("giftsSent").add(new HashMap<>(Map.of("uid", union.ownerUid, "targetUid", host.uid, "gold", 120L,
                "createTime", System.currentTimeMillis())));
        // The intent names the activity explicitly and carries no `uid`, so the signed-in host's
        // own days load.
        page = Robolectric.buildActivity(MemberDetailDataActivityPear.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MemberDetailDataActivityPear.class.getName())).setup();
        MemberDetailDataActivityPear screen = page.get();
        waitFor(() -> screen.adapter.getData().size() == 1);
        assertEquals(120L, screen.adapter.getData().get(0).getTotalGold());
        // The header total is the same 120 passed through `NumberFormatter.format` as a double.
        assertEquals(NumberFormatter.format(120.0), screen.headerView.totalCharmView.getText().toString());
    }

    @Test
    public void presidentSeesTheDaysOfTheMemberItOpens() throws Exception {
        BackendServer backend = BackendServer.shared();
        Store.User host = signIn("5609000012");
        // The owner is signed in last; the host's uid (cast to int) and nick go in the intent.
        Store.Union union = backend.store.newUnion(signIn("5609000011"), "Ash Agency");
        union.join(host.uid, 2);
        backend.store.list("giftsSent").add(new HashMap<>(Map.of("uid", union.ownerUid, "targetUid", host.uid, "gold", 90L,
                "createTime", System.currentTimeMillis())));
        page = Robolectric.buildActivity(MemberDetailDataActivityPear.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MemberDetailDataActivityPear.class.getName())
                        .putExtra("uid", (int) host.uid).putExtra("nick", host.nick)).setup();
        MemberDetailDataActivityPear screen = page.get();
        waitFor(() -> screen.adapter.getData().size() == 1);
        assertEquals(90L, screen.adapter.getData().get(0).getTotalGold());
    }

    @Test
    public void refreshOfAMonthWithoutGiftsEnds() throws Exception {
        Store.Union union = BackendServer.shared().store.newUnion(signIn("5609000009"), "Fir Agency");
        // The member is signed in after the owner, and no gift is recorded, so the month has no
        // days.
        union.join(signIn("5609000010").uid, 2);
        page = Robolectric.buildActivity(MemberDetailDataActivityPear.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), MemberDetailDataActivityPear.class.getName())).setup();
        MemberDetailDataActivityPear screen = page.get();
        // A pull: the spinner shows and the list reloads its first page, which holds no day.
        screen.refreshLayout.setRefreshing(true);
        // Sets the spinner and calls the listener directly, which is what a swipe would do.
        screen.refreshListener.onRefresh();
        // The refresh has ended once the spinner is off, even though the page holds no day.
        waitFor(() -> !screen.refreshLayout.isRefreshing());
    }
}
