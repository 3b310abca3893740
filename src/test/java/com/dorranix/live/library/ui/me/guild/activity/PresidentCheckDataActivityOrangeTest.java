/*
 * Drives the president's data page, opened by class name, through two of its tabs: show rooms and
 * leave applications. Each test seeds the shared backend store with a guild, a member and either a
 * room or a pending leave application. openTab builds the page into the inherited page field and
 * returns the requested tab. firstRow lays out that tab's list and returns its first data row, and
 * the test then waits on the store or the rows. leavingCount reads the badge of the third tab
 * title through page, so it only works after openTab has run.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BadgePagerTitleLayout;
import unnamed.GuildShowRoomFragment;
import unnamed.GuildSignOutApplyFragment;

/**
 * U15: the guild's show rooms, on the president's data page opened by class name: its members' rooms, one shown by a tap.
 * U14: the same page's leave applications: the president passes one and the member leaves the guild.
 */
@RunWith(RobolectricTestRunner.class)
public class PresidentCheckDataActivityOrangeTest extends SignedInScreenTest<PresidentCheckDataActivityOrange> {

    @Test
    public void presidentShowsAMembersRoom() throws Exception {
        // One shared server holds the store that each test seeds and then checks.
        BackendServer backend = BackendServer.shared();
        Store.User host = signIn("5609000004");
        // The president signs in after the host, so the page opens as the president.
        Store.Union union = backend.store.newUnion(signIn("5609000003"), "Oak Agency");
        union.join(host.uid, 2);
        // The host's room, as /room/open keeps it.
        Map<String, Object> room = new ConcurrentHashMap<>(Map.of("roomId", 3909001L, "uid", host.uid, "title", "Oak Room"));
        backend.store.list("rooms").add(room);
        // The store is shared beyond this test, so the finally block removes the seeded room even
        // when an assertion or wait fails.
        try {
            GuildShowRoomFragment rooms = openTab(GuildShowRoomFragment.class);
            // The tab loads its rooms asynchronously; exactly one row is expected because only the
            // host's room was seeded.
            waitFor(() -> rooms.getAdapter().getData().size() == 1);
            ShowRoomInfoSeed.RoomFamilyListVosDTO row = rooms.getAdapter().getData().get(0);
            assertEquals("Oak Room", row.getTitle());
            firstRow(rooms, rooms.getAdapter()).performClick();
            // The tap is expected to change this same row object, which is polled until its
            // showStatus reads 1.
            waitFor(() -> row.getShowStatus() == 1);
        } finally {
            backend.store.list("rooms").remove(room);
        }
    }

    @Test
    public void presidentPassesALeaveApplication() throws Exception {
        BackendServer backend = BackendServer.shared();
        Store.User host = signIn("5609000006");
        Store.Union union = backend.store.newUnion(signIn("5609000005"), "Elm Agency");
        union.join(host.uid, 2);
        // The application id is derived from the union id so that it stays distinct for each
        // guild, e.g. union 7 gives 7 * 100000 + 1 = 700001.
        union.applications.add(new HashMap<>(Map.of("id", union.id * 100000L + 1L, "uid", host.uid, "unionId", union.id,
                "type", 2, "status", 0, "createTime", 0L, "remark", "")));
        GuildSignOutApplyFragment leaving = openTab(GuildSignOutApplyFragment.class);
        waitFor(() -> leaving.mAdapterJujube.getData().size() == 1);
        // tv_adopt passes the application; success shows up in the store as the host losing its
        // role entry.
        firstRow(leaving, leaving.mAdapterJujube).findViewById(R.id.tv_adopt).performClick();
        waitFor(() -> !union.roles.containsKey(host.uid));
    }

    @Test
    public void passedLeaveApplicationsLeaveNoCount() throws Exception {
        Store.User host = signIn("5609000008");
        Store.Union union = BackendServer.shared().store.newUnion(signIn("5609000007"), "Yew Agency");
        union.join(host.uid, 2);
        union.applications.add(new HashMap<>(Map.of("id", union.id * 100000L + 1L, "uid", host.uid, "unionId", union.id,
                "type", 2, "status", 0, "createTime", 0L, "remark", "")));
        GuildSignOutApplyFragment leaving = openTab(GuildSignOutApplyFragment.class);
        // Waiting for the badge here means the later null check shows the count being cleared, not
        // a count that never appeared.
        waitFor(() -> leaving.mAdapterJujube.getData().size() == 1 && leavingCount() != null);
        firstRow(leaving, leaving.mAdapterJujube).findViewById(R.id.tv_adopt).performClick();
        waitFor(() -> !union.roles.containsKey(host.uid));
        // The tab's pull-to-refresh: no application waits any more, and its tab shows no count.
        leaving.fetchSignOutApplyList();
        waitFor(() -> leaving.mAdapterJujube.getData().isEmpty());
        assertNull(leavingCount());
    }

    /** The count shown on the leave applications' tab (the third), or null. */
    private View leavingCount() {
        // Index 2 is the third title in the navigator's container; a null badge view means the tab
        // shows no count.
        return ((BadgePagerTitleLayout) page.get().navigator.getTitleContainer().getChildAt(2)).getBadgeView();
    }

    /** Opens the president's data page by class name and gives its tab of that kind. */
    private <T extends Fragment> T openTab(Class<T> tab) {
        // The intent names the component explicitly, as when the page is opened by class name, and
        // the controller is kept in page for leavingCount.
        page = Robolectric.buildActivity(PresidentCheckDataActivityOrange.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), PresidentCheckDataActivityOrange.class.getName())).setup();
        // Takes the first attached fragment of the requested class; get() throws
        // NoSuchElementException if the page never attached such a tab.
        return tab.cast(page.get().getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get());
    }

    /** The tab's list laid out, and its first row. */
    private static View firstRow(Fragment tab, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // The list needs a measure and layout pass before any view holder exists, and the first
        // data row sits after any header views.
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
    }
}
