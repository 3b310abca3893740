/*
 * Opens a guild's page by its id in two screens: GuildAgencyV2Activity with its fragment, and the
 * older GuildAgencyActivityMango. Each checks that the guild's header and its manager lists fill
 * in from the backend. Each test signs in the future manager first and the president last, so the
 * president is the viewer. The manager joins with role 3 before the page opens.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;

import backend.Store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.SignedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GuildAgencyV2Fragment;
import unnamed.ItemViewBinding;

/** U4: a guild's page, opened by its id as the room and profile screens open it, shows the guild and, to its president, its managers. */
@RunWith(RobolectricTestRunner.class)
public class GuildAgencyV2ActivityTest extends SignedInScreenTest<GuildAgencyV2Activity> {

    @Test
    public void presidentSeesTheGuildAndItsManagers() throws Exception {
        Store.User manager = signIn("5562952");
        Store.Union union = backend.store.newUnion(signIn("5562951"), "Bay Agency");
        union.join(manager.uid, 3);
        // unionUid is put as an int, so the union's long id is narrowed.
        page = Robolectric.buildActivity(GuildAgencyV2Activity.class,
                new Intent().putExtra("unionUid", (int) union.id)).setup();
        // The activity's first fragment holds the header binding and the manager list.
        GuildAgencyV2Fragment fragment = (GuildAgencyV2Fragment) page.get().getSupportFragmentManager().getFragments().get(0);
        ItemViewBinding header = (ItemViewBinding) fragment.headerBinding.getValue();
        waitFor(() -> "Bay Agency".contentEquals(header.coinText.getText()));
        assertEquals(String.valueOf(union.erbanNo), header.titleText.getText().toString());
        // Two members, the president and the joined manager, over 1000.
        assertEquals("2/1000", header.nameText.getText().toString());
        // The adapter is checked to be a BaseQuickAdapter before the cast; its one entry is the
        // joined manager.
        waitFor(() -> fragment.getAgencyEntry().recyclerView.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) fragment.getAgencyEntry().recyclerView.getAdapter()).getData().size() == 1);
    }

    @Test
    public void olderGuildPageShowsTheManagersInBothAdminRows() throws Exception {
        Store.User manager = signIn("5562954");
        Store.Union union = backend.store.newUnion(signIn("5562953"), "Elm Agency");
        union.join(manager.uid, 3);
        // The explicit class name aims the intent at the older screen, with the same unionUid
        // extra.
        GuildAgencyActivityMango screen = open(GuildAgencyActivityMango.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), GuildAgencyActivityMango.class.getName())
                        .putExtra("unionUid", (int) union.id));
        waitFor(() -> screen.headerBinding.rcyAdmin2.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) screen.headerBinding.rcyAdmin2.getAdapter()).getData().size() == 1);
        // Once rcyAdmin2 holds its manager, rcyAdmin is read without waiting and must hold the
        // same single entry.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) screen.headerBinding.rcyAdmin.getAdapter()).getData().size());
    }
}
