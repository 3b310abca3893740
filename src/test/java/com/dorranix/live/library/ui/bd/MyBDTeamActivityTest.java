package com.dorranix.live.library.ui.bd;

import static org.junit.Assert.assertEquals;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.loadProfile;
import static com.dorranix.live.TestApp.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.data.bean.bd.BDInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.InviteBdDialog;

/** U24, U25: a BD invites an agent by ID from its team page, and the team lists the agent. */
@RunWith(RobolectricTestRunner.class)
public class MyBDTeamActivityTest extends SignedInScreenTest<MyBDTeamActivity> {

    @Test
    public void bdInvitesAnAgentWhoJoinsTheTeam() throws Exception {
        Store.User agent = signIn("5562972");
        agent.nick = "Agent Kai";
        Store.User bd = signIn("5562971");
        // The main screen loads the signed-in user's profile after login; the invite reads it.
        loadProfile(bd, "BD Lee");
        page = Robolectric.buildActivity(MyBDTeamActivity.class).setup();
        MyBDTeamActivity screen = page.get();
        screen.findViewById(R.id.tv_invite).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("invite_bd_dialog") != null);
        InviteBdDialog dialog = (InviteBdDialog) screen.getSupportFragmentManager().findFragmentByTag("invite_bd_dialog");
        View sheet = dialog.requireView();
        ((EditText) sheet.findViewById(R.id.et_invite_id)).setText(String.valueOf(agent.erbanNo));
        sheet.findViewById(R.id.tv_search).performClick();
        waitFor(() -> ((TextView) sheet.findViewById(R.id.tv_found_user)).getText().toString().contains("Agent Kai"));
        sheet.findViewById(R.id.tv_invite_send).performClick();
        waitFor(() -> screen.getString(R.string.bd_invite_sent).equals(ShadowToast.getTextOfLatestToast()));
        screen.refreshList();
        waitFor(() -> screen.adapter.getData().size() == 1);
        BDInfoBean member = (BDInfoBean) screen.adapter.getData().get(0);
        assertEquals(agent.uid, member.getUid());
        assertEquals(agent.erbanNo, member.getPrettyId());
    }
}
