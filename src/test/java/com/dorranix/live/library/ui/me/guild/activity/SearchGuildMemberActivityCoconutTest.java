/*
 * Checks the guild member-data search for one member found by ID. A member joins a president's
 * guild, and the page is opened with the guild bean and a one-month window as extras, as the
 * member-data page passes them. After the member's erbanNo is typed, the main looper is advanced
 * one second for the debounced search. The single row is checked against the member's uid and
 * erbanNo, and its details area is tapped.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.os.Looper;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** U10: the president searches the guild's member data by a member's ID. */
@RunWith(RobolectricTestRunner.class)
public class SearchGuildMemberActivityCoconutTest extends SignedInScreenTest<SearchGuildMemberActivityCoconut> {

    @Test
    public void presidentFindsAMemberByID() throws Exception {
        Store.User member = signIn("5562934");
        Store.Union union = backend.store.newUnion(signIn("5562933"), "Lake Agency");
        // The president signs in last, so the search runs as the president.
        union.join(member.uid, 2);
        // As the member-data page opens it: the guild, and the month shown there.
        page = Robolectric.buildActivity(SearchGuildMemberActivityCoconut.class, new Intent()
                .putExtra("guildBean", GuildTests.guildBean())
                .putExtra("startTime", "2026-12-01 00:00:00").putExtra("endTime", "2026-12-31 23:59:59")).setup();
        SearchGuildMemberActivityCoconut screen = page.get();
        // The search uses erbanNo, while the row is checked against both erbanNo and uid.
        screen.searchEditText.setText(String.valueOf(member.erbanNo));
        // The search waits for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the one member matches, so exactly one row is expected.
        waitFor(() -> screen.adapter.getData().size() == 1);
        PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean row =
                (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) screen.adapter.getData().get(0);
        assertEquals(member.uid, row.getUid());
        assertEquals(member.erbanNo, row.getErbanNo());
        // The row's figures open the member's detail data.
        tap(screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_details_data));
        // getLongExtra falls back to 0, so a missing targetUid fails the assert unless the uid
        // itself were 0.
        assertEquals(member.uid, shadowOf(screen).getNextStartedActivity().getLongExtra("targetUid", 0));
    }
}
