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
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.InviteBdDialog;

/** U24, U25: a BD opens its team page from the Me tab's BD row, invites an agent by ID there, and the team lists the agent. */
@RunWith(RobolectricTestRunner.class)
public class MyBDTeamActivityTest extends SignedInScreenTest<MyBDTeamActivity> {

    @Test
    public void bdInvitesAnAgentWhoJoinsTheTeam() throws Exception {
        Store.User agent = signIn("5562972");
        agent.nick = "Agent Kai";
        Store.User bd = signIn("5562971");
        bd.bdType = 2;
        // The main screen loads the signed-in user's profile after login; the invite reads it.
        loadProfile(bd, "BD Lee");
        // The Me tab shows a BD its BD row, which leads to the BD pages and the team.
        MainActivityApple main = open(MainActivityApple.class, null);
        main.switchTab(3);
        waitFor(() -> main.findViewById(R.id.ly_mine_menu_bd) != null && main.findViewById(R.id.ly_mine_menu_bd).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ly_mine_menu_bd).performClick();
        BDMainActivity bdPages = open(BDMainActivity.class, RoomMorePanel.started(main, BDMainActivity.class));
        bdPages.findViewById(R.id.tv_my_bd_team).performClick();
        page = Robolectric.buildActivity(MyBDTeamActivity.class, RoomMorePanel.started(bdPages, MyBDTeamActivity.class)).setup();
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
