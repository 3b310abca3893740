/*
 * Checks that a guild president can remove a member from the member list, using the in-process
 * backend store as both the data to seed and the result to check. A guild is created, a second
 * account joins it, and the first account is signed in again. The screen is then built with a
 * guild bean whose only store-linked value is the union id. One member row is put into its adapter
 * directly, then the test presses the row's delete button and the dialog's positive button, and
 * polls the store until the member's role entry is gone while the owner's remains.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuildInfoResponse;
import com.dorranix.live.BackendTest;

/** U13: the president removes a member from the guild's member list. */
@RunWith(RobolectricTestRunner.class)
public class PresidentCheckDataActivityBananaTest extends BackendTest {

    @Test
    public void presidentRemovesAMember() throws Exception {
        // newUnion takes the first signed-in account; the last assert expects union.ownerUid to
        // keep a role, so the owner is not removed along with the member.
        Store.Union union = backend.store.newUnion(signIn("5562931"), "Lake Agency");
        Store.User member = signIn("5562932");
        union.join(member.uid, 2);
        // The member's sign-in came last, so the first account is signed in again before the
        // screen is built.
        signIn("5562931");
        Gson gson = new Gson();
        // Only unionInfo.id comes from the store; concatenating union.id makes the page address
        // this guild rather than a fixed one.
        GuildInfoResponse guildBean = gson.fromJson("{\"code\":200,\"data\":{\"guildStatus\":1,\"unionRole\":1,\"unionInfo\":{\"id\":"
                + union.id + "}}}", GuildInfoResponse.class);
        PresidentCheckDataActivityBanana screen = Robolectric.buildActivity(PresidentCheckDataActivityBanana.class,
                new Intent().putExtra("guildBean", guildBean)).setup().get();
        // The row carries the member's real uid, so the delete it triggers names this member in
        // the store.
        List<Object> rows = new ArrayList<>();
        rows.add(gson.fromJson("{\"uid\":" + member.uid + ",\"nick\":\"m\"}",
                PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean.class));
        // Rows, layout, tap and confirm in one main-thread turn: the page's own list answers, landing in a later turn, replace the rows.
        screen.adapter.setNewData((List) rows);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1000, 2000);
        // BaseQuickAdapter counts header views in adapter positions, so the first data row sits at
        // getHeaderLayoutCount(), e.g. position 1 with one header.
        screen.recyclerView.findViewHolderForAdapterPosition(screen.adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) screen.getLoadingDialog().dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal answers asynchronously, so the test polls before asserting.
        waitFor(() -> !union.roles.containsKey(member.uid));
        assertFalse(union.roles.containsKey(member.uid));
        assertTrue(union.roles.containsKey(union.ownerUid));
    }
}
